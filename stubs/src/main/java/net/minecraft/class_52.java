/* Stand-in for Minecraft's LootTable: its pools, each rolled when a chest is filled. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    /**
     * Takes only a random source; the real table generates against a loot context.
     */
    public List<class_1799> generate(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) {
            pool.roll(random, loot);
        }
        return loot;
    }

    /** Stand-in for LootTable.Builder. */
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.build());
            return this;
        }

        public class_52 build() {
            return new class_52(List.copyOf(pools));
        }
    }
}
