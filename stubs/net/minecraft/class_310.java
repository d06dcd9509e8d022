// Stand-in for the game (not served here): [MinecraftClient].
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_1937 field_1687;
    public class_746 field_1724;
    public class_757 field_1773;
    public boolean paused;

    public static class_310 method_1551() {
        return instance;
    }

    public boolean method_1493() {
        return paused;
    }

    /** Joins as the given server player: a client world, its client player and a new renderer. */
    public void connect(class_3222 player) {
        field_1687 = new class_1937(true);
        field_1724 = new class_746(field_1687, player);
        field_1773 = new class_757();
    }

    public void tick() {
        // Only START_CLIENT_TICK fires; the game also fires END_CLIENT_TICK after ticking.
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
    }

    public void renderFrame() {
        // Listeners get a null context here.
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(null);
    }
}
