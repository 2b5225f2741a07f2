/* Stand-in for Minecraft's ServerPlayerEntity. */
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world) {
        super(world);
        this.world = world;
    }

    /**
     * Stays the construction-time world, unlike the game's, which follows the player between
     * dimensions.
     */
    public class_3218 method_51469() {
        return world;
    }
}
