/*
 * Registers the mod's single status effect as totemsevolution:sun_blessing when the class is
 * initialized. The returned registry entry is kept in SUN_BLESSING, which is the form the client
 * passes to player.method_6059.
 */
package net.telnefen.totemsevolution.effect;

import net.telnefen.totemsevolution.TotemSEvolution;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {

    // Registramos el efecto y obtenemos su RegistryEntry (necesario para usarlo)
    public static final class_6880<class_1291> SUN_BLESSING = registerStatusEffect(
            "sun_blessing",
            new SunBlessingEffect(class_4081.field_18271, 0xFFD700) // Color Dorado
    );

    /**
     * Returns the registry entry produced by method_47985 rather than the raw effect object.
     */
    private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
        return class_2378.method_47985(
                class_7923.field_41174,
                class_2960.method_60655(TotemSEvolution.MOD_ID, name),
                statusEffect
        );
    }

    /**
     * Only logs; registration already happened in the static field initializer, which ran on first
     * access to this class.
     */
    public static void registerEffects() {
        TotemSEvolution.LOGGER.info("Registrando efectos para " + TotemSEvolution.MOD_ID);
    }
}
