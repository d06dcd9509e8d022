/*
 * Sends two chat messages to each player on join, a welcome line and a tip, colored with
 * section-sign codes.
 */
package net.telnefen.totemsevolution.event;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ModEvents {
    public static void registerEvents() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Both messages go only to the joining player, in this order.
            class_3222 player = handler.field_14140;
            
            // Mensaje en color dorado para Totem's Evolution
            player.method_7353(class_2561.method_43470("§6[Totem's Evolution] §f¡TYSM for using Totems Evolution v0.1.7 :D!"), false);
            
            // Mensaje informativo adicional
            player.method_7353(class_2561.method_43470("§7Tip: The power of §eGod §7is waiting for you."), false);
        });
    }
}
