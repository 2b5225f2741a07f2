/* Stand-in for Minecraft's ParticleTypes: the two the mod spawns. */
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11204 = new class_2394("poof");
    public static final class_2394 field_11211 = new class_2394("happy_villager");

    private class_2398() {
    }
}
