/*
 * Stand-in for Minecraft's ClientPlayerEntity. The stand-in runs single-player in one process, so
 * the client's player is the server's player object itself.
 */
package net.minecraft;

public class class_746 extends class_3222 {
    public class_746(class_3218 world) {
        super(world);
    }
}
