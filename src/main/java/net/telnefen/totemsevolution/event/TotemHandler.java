/*
 * Lets a player survive death by spending a CustomTotemItem. The death hook scans the main hand,
 * the off hand and then the main inventory, and it stops at the first totem. tryUseTotem spends
 * that stack, and activateTotem sets health to 1, applies the totem's own effects, plays a sound,
 * spawns particles and queues the animation. Returning false from the hook keeps the player alive.
 */
package net.telnefen.totemsevolution.event;

import net.telnefen.totemsevolution.client.ModTotemRenderer;
import net.telnefen.totemsevolution.item.CustomTotemItem;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TotemHandler {
    public static void registerEvent() {
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            // check if the entity is a player
            if (entity instanceof class_1657 player) {
                //revisar por tótems la mano principal, la secundaria y luego el inventario principal
                if (tryUseTotem(player, player.method_5998(class_1268.field_5808))) return false;
                // The main hand wins over the off hand, and both win over inventory slots, so a
                // held totem is always the one spent.
                if (tryUseTotem(player, player.method_5998(class_1268.field_5810))) return false;

                // The scan stops at the first inventory stack holding a totem; later totems are
                // untouched.
                for (class_1799 stack : player.method_31548().field_7547) {
                    if (tryUseTotem(player, stack)) return false;
                }

                // With no totem found, returning true lets the death proceed; non-players take the
                // same path below.
                return true;
            }
            return true;
            });
        }

        private static boolean tryUseTotem(class_1657 player, class_1799 stack) {

            if (!stack.method_7960() && stack.method_7909() instanceof CustomTotemItem totemItem) {
                // A tier 1 totem shrinks its stack by one; higher tiers call method_7970 with 1,
                // the player and a slot from method_6058 instead.
                if (totemItem.getTierLevel() == 1) {
                    stack.method_7934(1);
                } else {
                    stack.method_7970(1, player, class_1657.method_56079(player.method_6058()));
                }
                // activateTotem works from totemItem, not the stack, so it still runs correctly
                // after the last item has been spent.
                activateTotem(player, totemItem);
                return true;
            }
            return false;
        }

        private static void activateTotem(class_1657 player, CustomTotemItem totemItem) {
            player.method_6033(1.0f);
            player.method_6012();

            // A new class_1293 is built from each stored effect before it is applied to the
            // player.
            for (class_1293 effect : totemItem.getEffects()) {
                // nuevos efectos según el tótem
                player.method_6092(new class_1293(effect));
            }

            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14931, class_3419.field_15248, 1.0f, 1.0f);

            if (player.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(
                        class_2398.field_11220,
                        player.method_23317(),
                        player.method_23318() + 1.0,
                        player.method_23321(),
                        100,  // Cantidad de partículas (aumenta para un efecto más denso)
                        0.5,  // Difusión X
                        0.5,  // Difusión Y
                        0.5,  // Difusión Z
                        0.15  // Velocidad/Extensión de las partículas
                );
            }

            // Both branches queue a fresh one-item stack of the totem with ModTotemRenderer; the
            // server branch also calls method_8421 with byte 35.
            if (player.method_37908().method_8608()) {
                ModTotemRenderer.showAnimation(new class_1799(totemItem));
            } else {
                ModTotemRenderer.showAnimation(new class_1799(totemItem));
                player.method_37908().method_8421(player, (byte) 35);
            }

        }
}
