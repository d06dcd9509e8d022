/*
 * Registers one creative item group under the mod's namespace that lists the six totem items, with
 * the godly totem as its icon and a translated title.
 */
package net.telnefen.totemsevolution.item;

import net.telnefen.totemsevolution.TotemSEvolution;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * Registered during class initialization; the icon supplier and entries lambda touch ModItems
     * only when they later run.
     */
    public static final class_1761 TOTEMS_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(TotemSEvolution.MOD_ID, "totems_group"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.GODLY_TOTEM))
                    .method_47321(class_2561.method_43471("itemgroup.totemsevolution.totems"))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in tier order, 1 through 6.
                        entries.method_45421(ModItems.UPGRADED_TOTEM);
                        entries.method_45421(ModItems.REFINED_TOTEM);
                        entries.method_45421(ModItems.ADVANCED_TOTEM);
                        entries.method_45421(ModItems.MYTHICAL_TOTEM);
                        entries.method_45421(ModItems.GODLY_TOTEM);
                        entries.method_45421(ModItems.ASCENDED_TOTEM);
                    }).method_47324());

    /**
     * Only logs; calling it forces the static group field to be created and registered.
     */
    public static void registerItemGroups() {
        TotemSEvolution.LOGGER.info("Registrando grupos de items para totemsevolution");
    }
}
