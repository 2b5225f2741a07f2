/*
 * Stand-in for Minecraft's LootPool: it rolls its count; each roll passes its conditions and then
 * yields one of its entries, chosen at random.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_44 rolls;
    private final List<class_219> conditions;
    private final List<class_77> entries;

    private class_55(class_44 rolls, List<class_219> conditions, List<class_77> entries) {
        this.rolls = rolls;
        this.conditions = conditions;
        this.entries = entries;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    void roll(class_5819 random, List<class_1799> loot) {
        for (int roll = 0; roll < (int) rolls.value(); roll++) {
            // Conditions are tested on every roll and entries picked with equal odds; the real
            // pool tests its conditions once and picks by entry weight.
            if (!entries.isEmpty() && conditions.stream().allMatch(condition -> condition.test(random))) {
                loot.add(new class_1799(entries.get(random.method_43048(entries.size())).item()));
            }
        }
    }

    /** Stand-in for LootPool.Builder. */
    public static class class_56 {
        private class_44 rolls = class_44.method_32448(1.0F);
        private final List<class_219> conditions = new ArrayList<>();
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_219 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        class_55 build() {
            return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries));
        }
    }
}
