/* Stand-in for Minecraft's SoundEvents: the three the mod plays. */
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_20614 = class_6880.of(class_3414.method_47908(class_2960.method_60656("entity.generic.eat")));
    public static final class_3414 field_15061 = class_3414.method_47908(class_2960.method_60656("entity.chicken.step"));
    public static final class_3414 field_33433 = class_3414.method_47908(class_2960.method_60656("item.bone_meal.use"));

    private class_3417() {
    }
}
