/* Stand-in for Minecraft's Items: bone meal, and a hoe the launcher can give. */
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8324 = register("bone_meal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRON_HOE = register("iron_hoe", new class_1794(new class_1792.class_1793().method_7889(1)));

    private class_1802() {
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
    }
}
