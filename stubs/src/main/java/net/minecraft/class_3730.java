/* Stand-in for Minecraft's SpawnReason: the whistle's reason, natural spawning and loading. */
package net.minecraft;

public enum class_3730 {
    field_16462,
    NATURAL,
    LOAD
}
