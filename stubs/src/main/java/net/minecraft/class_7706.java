/* Stand-in for Minecraft's ItemGroups: the keys of the tools and ingredients tabs. */
package net.minecraft;

public final class class_7706 {
    public static final class_5321<Object> field_41060 = new class_5321<>(class_2960.method_60656("item_group"), class_2960.method_60656("tools_and_utilities"));
    public static final class_5321<Object> field_41062 = new class_5321<>(class_2960.method_60656("item_group"), class_2960.method_60656("ingredients"));

    private class_7706() {
    }
}
