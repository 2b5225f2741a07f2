/* Stand-in for Minecraft's SpawnLocation: whether a position suits a spawn. */
package net.minecraft;

@FunctionalInterface
public interface class_9168 {
    boolean isSpawnPositionOk(class_4538 world, class_2338 pos);
}
