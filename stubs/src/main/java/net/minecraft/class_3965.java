/* Stand-in for Minecraft's BlockHitResult: the block and the face that was hit. */
package net.minecraft;

public record class_3965(class_2338 pos, class_2350 side) {
}
