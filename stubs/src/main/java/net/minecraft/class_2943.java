/* Stand-in for Minecraft's TrackedDataHandlerRegistry: the value types of tracked data. */
package net.minecraft;

public final class class_2943 {
    public static final Handler<Integer> field_13327 = new Handler<>();
    public static final Handler<Boolean> field_13323 = new Handler<>();

    private class_2943() {
    }

    /** Stand-in for TrackedDataHandler. */
    public static final class Handler<T> {
    }
}
