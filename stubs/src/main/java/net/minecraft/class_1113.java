/* Stand-in for Minecraft's SoundInstance. */
package net.minecraft;

public interface class_1113 {
    class_2960 getId();

    default boolean method_26273() {
        return true;
    }

    /** Stand-in for SoundInstance.AttenuationType. */
    enum class_1114 {
        field_5478,
        LINEAR
    }
}
