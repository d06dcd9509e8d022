/*
 * Client entry point: it installs a world-render listener that draws particles around the local
 * player while SUN_BLESSING is active, and it registers ModTotemRenderer's tick listener.
 */
package net.telnefen.totemsevolution.client;

import net.telnefen.totemsevolution.effect.ModEffects;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class TotemSEvolutionClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        registerClientParticles();

        ModTotemRenderer.register();
    }

    public static void registerClientParticles() {
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            class_310 mc = class_310.method_1551();
            // Salir si no hay mundo o el juego está en pausa
            if (mc.field_1687 == null || mc.field_1724 == null || mc.method_1493()) return;

            class_746 player = mc.field_1724;
            // This runs after entities are drawn on every rendered frame, so particle count
            // follows frame rate; the effect is checked on the client copy of the player.
            if (player.method_6059(ModEffects.SUN_BLESSING)) {

                float radius = 6.0f; // Radio del aura
                double posX = player.method_23317();
                double posY = player.method_23318() + 0.1;
                double posZ = player.method_23321();

                // Partículas por tick
                for (int i = 0; i < 5; i++) {
                    // Each of the five particles takes a random angle on a circle of radius 6 at
                    // the player's height plus 0.1, so the particles lie on the rim only. For
                    // example, angle π/2 places one at (posX, posZ + 6).
                    double angle = Math.random() * 2 * Math.PI;
                    double x = posX + radius * Math.cos(angle);
                    double z = posZ + radius * Math.sin(angle);

                    mc.field_1687.method_8406(class_2398.field_11240, x, posY, z, 0, 0, 0);
                }
            }
        });
    }
}
