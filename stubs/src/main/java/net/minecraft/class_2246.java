/* Stand-in for Minecraft's Blocks: air and farmland, and the stone and water the launcher sets. */
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10362 = register("farmland", new class_2344(class_4970.class_2251.method_9637()));
    /**
     * Water here is a plain block that only reports a water fluid state, unlike Minecraft's fluid
     * block.
     */
    public static final class_2248 WATER = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        protected class_3610 fluidState(class_2680 state) {
            return class_3610.WATER;
        }
    });

    private class_2246() {
    }

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(path), block);
    }
}
