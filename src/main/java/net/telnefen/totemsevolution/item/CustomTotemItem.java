/*
 * Item type that carries a fixed tier number and a list of effect instances, both stored once at
 * construction and returned unchanged by the getters. It also adds a translated description line
 * to the tooltip and returns false from method_7870 for every stack.
 */
package net.telnefen.totemsevolution.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class CustomTotemItem extends class_1792 {
    /**
     * Tier ordinal; ModItems assigns 1 through 6.
     */
    private final int tierLevel;
    private final List<class_1293> effects;

    public CustomTotemItem(class_1792.class_1793 settings, int tierLevel, List<class_1293> effects) {
        super(settings);
        this.tierLevel = tierLevel;
        this.effects = effects;
    }

    public int getTierLevel() {
        return this.tierLevel;
    }

    public List<class_1293> getEffects() {
        return this.effects;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Agregar texto personalizado al tooltip desde lang
        tooltip.add(class_2561.method_43471(this.method_7876() + ".desc")
                .method_27692(class_124.field_1080));

        // Runs after the add, so the description line comes before anything the superclass
        // appends.
        super.method_7851(stack, context, tooltip, type); // Conserva lo demás
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        // Evita que los encantamientos hagan el efecto de brillo
        return false;
    }
}
