/*
 * Sets up the mod's common side: onInitialize registers item groups, items, the status effect and
 * the server-side event handlers, then logs once. id builds identifiers under the MOD_ID
 * namespace.
 */
package net.telnefen.totemsevolution;

import net.telnefen.totemsevolution.effect.ModEffects;
import net.telnefen.totemsevolution.event.EnchantmentHandler;
import net.telnefen.totemsevolution.event.ModEvents;
import net.telnefen.totemsevolution.event.TotemHandler;
import net.telnefen.totemsevolution.item.ModItemGroups;
import net.telnefen.totemsevolution.item.ModItems;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TotemSEvolution implements ModInitializer {
    public static final String MOD_ID = "totemsevolution";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Item groups are registered before items. ModEffects.registerEffects only logs, but
        // touching ModEffects runs its static initializer, and that initializer is what registers
        // SUN_BLESSING.
        ModItemGroups.registerItemGroups();
        ModItems.registerModItems();

        // INICIALIZAMOS LOS EFECTOS
        ModEffects.registerEffects();

        // INICIALIZAMOS EL EVENTO DE SALVACIÓN
        TotemHandler.registerEvent();
        ModEvents.registerEvents();

        EnchantmentHandler.registerEvents();

        LOGGER.info("Totem's Evolution initialized successfully for Fabric 1.21.1!");
    }
    /**
     * Builds an identifier with MOD_ID as namespace, e.g. id("sun_blessing") yields
     * totemsevolution:sun_blessing.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
