/* Stand-in for Minecraft's ServerWorld: the one overworld of the stand-in server. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218(MinecraftServer server) {
        super(server);
    }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(String.format("%d %s at %.1f %.1f %.1f", count, particle, x, y, z));
        return count;
    }
}
