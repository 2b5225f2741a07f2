/* Stand-in for Minecraft's MinecraftServer: one overworld and its players. */
package net.minecraft.server;

import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_3324 playerManager = new class_3324();

    public Iterable<class_3218> method_3738() {
        return List.of(overworld);
    }

    public class_3218 overworld() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** One server tick: the world, then the END_SERVER_TICK listeners. */
    public void tick() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
