/* Stand-in for Minecraft's SpawnLocationTypes: on the ground means air here, a solid block below. */
package net.minecraft;

public final class class_9169 {
    public static final class_9168 field_48745 = (world, pos) -> world.method_8320(pos).method_26215() && world.method_8320(pos.method_10074()).method_26204().isSolid();

    private class_9169() {
    }
}
