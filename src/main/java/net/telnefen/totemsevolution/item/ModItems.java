/*
 * Builds and registers six tiered CustomTotemItem instances during class initialization, in
 * declaration order, each with a tier from 1 to 6 and an immutable List.of effect list. Each field
 * goes through registerItem, so it holds the registered instance.
 */
package net.telnefen.totemsevolution.item;

import java.util.List;

import net.telnefen.totemsevolution.TotemSEvolution;
import net.telnefen.totemsevolution.effect.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Durations are ticks written as seconds times 20, so 30 * 20 gives 600; the third argument is
     * zero-based, so 1 is level 2.
     */
    public static final class_1792 UPGRADED_TOTEM = registerItem("upgraded_totem", new CustomTotemItem(
            new class_1792.class_1793()
                    .method_7889(16)
                    .method_7894(class_1814.field_8907),
            1, // tier 1
            List.of(
                    new class_1293(class_1294.field_5907, 30 * 20, 1), // nivel 2
                    new class_1293(class_1294.field_5924, 30 * 20, 1), // nivel 2
                    new class_1293(class_1294.field_5918, 30 * 20, 0), // nivel 1
                    new class_1293(class_1294.field_5898, 30 * 20, 1) // nivel 2
            )
    ));

    /**
     * Durations grow by 5 seconds per tier through tier 4 (30, 35, 40, 45); tiers 5 and 6 use 50
     * and 60.
     */
    public static final class_1792 REFINED_TOTEM = registerItem("refined_totem", new CustomTotemItem(
            new class_1792.class_1793()
                    .method_7895(3)
                    .method_7894(class_1814.field_8907),
            2, // tier 2
            List.of(
                    new class_1293(class_1294.field_5907, 35 * 20, 1), // nivel 2
                    new class_1293(class_1294.field_5924, 35 * 20, 1), // nivel 2
                    new class_1293(class_1294.field_5918, 35 * 20, 0), // nivel 1
                    new class_1293(class_1294.field_5898, 35 * 20, 2), // nivel 3
                    new class_1293(class_1294.field_5904, 20 * 20, 0) // nivel 1
            )
    ));

    /**
     * From here the fifth effect is field_5922 for 100 ticks instead of field_5904.
     */
    public static final class_1792 ADVANCED_TOTEM = registerItem("advanced_totem", new CustomTotemItem(
            new class_1792.class_1793()
                    .method_7895(2)
                    .method_7894(class_1814.field_8903),
            3, // tier 3
            List.of(
                    new class_1293(class_1294.field_5907, 40 * 20, 2), // nivel 3
                    new class_1293(class_1294.field_5924, 40 * 20, 2), // nivel 3
                    new class_1293(class_1294.field_5918, 40 * 20, 0), // nivel 1
                    new class_1293(class_1294.field_5898, 40 * 20, 3), // nivel 4
                    new class_1293(class_1294.field_5922, 5 * 20, 0) // nivel 1
            )
    ));

    /**
     * Every amplifier is one higher than in tier 3 except field_5918, which stays at 0.
     */
    public static final class_1792 MYTHICAL_TOTEM = registerItem("mythical_totem", new CustomTotemItem(
            new class_1792.class_1793()
                    .method_7895(2)
                    .method_7894(class_1814.field_8904),
            4, // tier 4
            List.of(
                    new class_1293(class_1294.field_5907, 45 * 20, 3), // nivel 4
                    new class_1293(class_1294.field_5918, 45 * 20, 0), // nivel 1
                    new class_1293(class_1294.field_5924, 45 * 20, 3), // nivel 4
                    new class_1293(class_1294.field_5898, 45 * 20, 4), // nivel 5
                    new class_1293(class_1294.field_5922, 5 * 20, 1) // nivel 2
            )
    ));

    /**
     * The top two tiers drop to three effects and are the only ones using ModEffects.SUN_BLESSING;
     * reading it here initializes ModEffects first if it has not run yet.
     */
    public static final class_1792 GODLY_TOTEM = registerItem("godly_totem", new CustomTotemItem(
            new class_1792.class_1793()
                    .method_7895(1)
                    .method_7894(class_1814.field_8904),
            5, // tier 5
            List.of(
                    new class_1293(ModEffects.SUN_BLESSING, 50 * 20, 0), // nivel 1 custom
                    new class_1293(class_1294.field_5907, 50 * 20, 3), // nivel 4
                    new class_1293(class_1294.field_5910, 50 * 20, 1) // nivel 2
            )
    ));

    /**
     * Every amplifier is one higher than in tier 5, and the duration rises to 60 seconds (1200
     * ticks).
     */
    public static final class_1792 ASCENDED_TOTEM = registerItem("ascended_totem", new CustomTotemItem(
            new class_1792.class_1793()
                    .method_7895(1)
                    .method_7894(class_1814.field_8904),
            6, // tier 6
            List.of(
                    new class_1293(ModEffects.SUN_BLESSING, 60 * 20, 1), // nivel 2 custom
                    new class_1293(class_1294.field_5907, 60 * 20, 4), // nivel 5
                    new class_1293(class_1294.field_5910, 60 * 20, 2) // nivel 3
            )
    ));

    /**
     * Returns the item it was given so it can be assigned straight to a field; the id is MOD_ID
     * plus name.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(TotemSEvolution.MOD_ID, name), item);
    }

    /**
     * Only logs; invoking it loads the class, which runs the static registrations above once.
     */
    public static void registerModItems() {
        TotemSEvolution.LOGGER.info("Registrando items para totemsevolution");
    }

}
