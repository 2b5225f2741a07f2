/* Stand-in for Minecraft's EntityAttributes. */
package net.minecraft;

public final class class_5134 {
    /**
     * Bare named attributes, without the real ones' defaults or value ranges.
     */
    public static final class_6880<class_1320> field_23716 = class_6880.of(new class_1320("max_health"));
    public static final class_6880<class_1320> field_23717 = class_6880.of(new class_1320("follow_range"));
    public static final class_6880<class_1320> field_23719 = class_6880.of(new class_1320("movement_speed"));

    private class_5134() {
    }
}
