/* Stand-in for Minecraft's MinecraftClient: the player, the options and the sound manager. */
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_315 field_1690 = new class_315();
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 getInstance() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
