/* Stand-in for Minecraft's AbstractBlock: the block behaviour the game calls, with plain defaults. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 {
    protected final boolean randomTicks;

    protected class_4970(class_2251 settings) {
        this.randomTicks = settings.randomTicks;
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>();
    }

    public abstract MapCodec<? extends class_2248> method_53969();

    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        // Empty, where Minecraft returns a stack of the block's item.
        return class_1799.EMPTY;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.FULL;
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected boolean method_9542(class_2680 state) {
        return randomTicks;
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    /** The fluid this block holds; none unless a block says otherwise. */
    protected class_3610 fluidState(class_2680 state) {
        return class_3610.EMPTY;
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        private boolean randomTicks;
        boolean solid = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            // Ignored here; Minecraft's settings store the registry key.
            return this;
        }

        public class_2251 method_9634() {
            this.solid = false;
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }
    }
}
