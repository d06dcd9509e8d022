/*
 * Defers one item-stack animation to the next client tick. showAnimation stores a copy of the
 * stack, and the listener installed by register polls it and hands it to mc.field_1773.
 */
package net.telnefen.totemsevolution.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class ModTotemRenderer {

    private static final Queue<class_1799> animationQueue = new ArrayDeque<>();

    public static void showAnimation(class_1799 stack) {
        // Clearing first keeps at most one pending stack, so only the latest request survives.
        animationQueue.clear();
        animationQueue.add(stack.method_7972());
    }

    public static void register() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (!animationQueue.isEmpty()) {
                // The stack is polled before the null check, so a request made while no player
                // exists is dropped rather than retried.
                class_1799 stackToAnimate = animationQueue.poll();
                class_310 mc = class_310.method_1551();
                if (mc.field_1724 != null && mc.field_1773 != null) {
                    mc.field_1773.method_3189(stackToAnimate);
                }
            }
        });
    }
}
