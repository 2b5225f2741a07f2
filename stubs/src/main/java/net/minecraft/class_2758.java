/* Stand-in for Minecraft's IntProperty: whole numbers from min to max. */
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    private final int min;
    private final int max;

    private class_2758(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    public static class_2758 method_11867(String name, int min, int max) {
        // Minecraft, unlike here, rejects min < 0 or max <= min.
        return new class_2758(name, min, max);
    }

    public int min() {
        return min;
    }

    @Override
    public boolean isValid(Integer value) {
        return value >= min && value <= max;
    }
}
