// Stand-in for the game (not served here): MinecraftServer, with one world.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    /** A player joins: it enters the world and the player list, then JOIN fires. */
    public class_3222 join() {
        class_3222 player = new class_3222(world);
        playerManager.method_14571().add(player);
        // The packet sender is null here.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, this);
        return player;
    }

    /** Ticks each living entity of the world, then fires END_SERVER_TICK. */
    public void tick() {
        for (class_1309 entity : List.copyOf(world.entities)) {
            if (entity.method_5805()) entity.method_5773();
        }
        // Only END_SERVER_TICK fires; the game fires START_SERVER_TICK before ticking worlds.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
