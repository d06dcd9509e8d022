/*
 * Holds registry keys for three enchantments in the mod namespace. The enchantments themselves are
 * resolved at runtime from the world's registry, as EnchantmentHandler does, and register does
 * nothing.
 */
package net.telnefen.totemsevolution.enchantment;

import net.telnefen.totemsevolution.TotemSEvolution;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MEnchantments {
    /**
     * Key paths differ from field names: SOLAR_VITALITY names primordial_vitality, and the other
     * two use god_ paths.
     */
    public static final class_5321<class_1887> SOLAR_VITALITY = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(TotemSEvolution.MOD_ID, "primordial_vitality")
    );

    public static final class_5321<class_1887> SOLAR_EVASION = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(TotemSEvolution.MOD_ID, "god_evasion")
    );

    public static final class_5321<class_1887> SOLAR_RADIANCE = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(TotemSEvolution.MOD_ID, "god_radiance")
    );

    public static void register() {

    }
}
