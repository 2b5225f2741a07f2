/*
 * Stand-in for Minecraft's World: blocks by position (stone below y = 64 unless set, air above),
 * one light level, entities, dropped stacks, and logs of the sounds and particles played.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public final List<class_1799> drops = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = class_5819.method_43047();
    private final MinecraftServer server;
    private int light = 15;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.y() < 64 ? class_2246.STONE : class_2246.field_10124).method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    /** Sets a state; with flag 1 each of the six neighbours is asked whether it still holds. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos).equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        // Shape updates follow flag 1 here; the real world runs them unless flag 16 is set, and
        // its flag 1 notifies neighbours instead.
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.offset(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, this, null, neighborPos, direction, pos, state, random);
                if (!updated.equals(neighbor)) {
                    method_8652(neighborPos, updated, flags);
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        if (method_8320(pos).method_26215()) {
            return false;
        }
        // The drop flag is ignored: no loot or break effects, unlike the real world.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** The blocks set by hand or by the game, with their states. */
    public Map<class_2338, class_2680> blocks() {
        return blocks;
    }

    public void setLight(int light) {
        this.light = light;
    }

    @Override
    public int method_22346(class_2338 pos, int ambientDarkness) {
        return light;
    }

    @Override
    public int method_22335(class_2338 pos, int ambientDarkness) {
        return light;
    }

    /** The y just above the highest solid block of the column. */
    public int topY(int x, int z) {
        int top = 64;
        for (class_2338 pos : blocks.keySet()) {
            if (pos.x() == x && pos.z() == z) {
                top = Math.max(top, pos.y() + 1);
            }
        }
        while (top > method_31607() && !method_8320(new class_2338(x, top - 1, z)).method_26204().isSolid()) {
            top--;
        }
        return top;
    }

    @Override
    public boolean method_8608() {
        return false;
    }

    @Override
    public int method_31607() {
        return -64;
    }

    @Override
    public int method_31600() {
        return 319;
    }

    @Override
    public class_5819 method_8409() {
        return random;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(player, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(String.format("%s at %.1f %.1f %.1f", sound, x, y, z));
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        // Always true here; the real world refuses an entity whose UUID is already present.
        entities.add(entity);
        return true;
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public List<class_1297> entities() {
        return List.copyOf(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Entities match by position here, not by bounding box overlap as in the real world.
            if (type.isInstance(entity) && box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321())) {
                T typed = type.cast(entity);
                if (predicate.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    /** Leaves a dropped stack on the world. */
    public void drop(class_1799 stack, double x, double y, double z) {
        drops.add(stack);
    }

    /**
     * One game tick: each block that ticks randomly gets its random tick, then each entity that
     * rides nothing ticks, followed by its passengers.
     */
    public void tick() {
        // Every stored block that ticks randomly is ticked on each call; the real server picks a
        // few random positions per chunk section each tick.
        for (Map.Entry<class_2338, class_2680> entry : new ArrayList<>(blocks.entrySet())) {
            class_2680 state = method_8320(entry.getKey());
            if (state.equals(entry.getValue()) && state.method_26204().method_9542(state)) {
                state.method_26204().method_9514(state, (class_3218) this, entry.getKey(), random);
            }
        }
        for (class_1297 entity : entities()) {
            if (!entity.method_31481() && entity.method_5854() == null) {
                entity.method_5773();
                for (class_1297 passenger : entity.method_5685()) {
                    passenger.method_5773();
                }
                entity.updatePassengers();
            }
        }
    }
}
