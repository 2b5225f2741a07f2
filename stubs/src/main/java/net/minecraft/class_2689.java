/* Stand-in for Minecraft's StateManager: the properties of a block and its default state. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    /** Stand-in for StateManager.Builder. */
    public static class class_2690<O, S> {
        private final class_2248 block;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(class_2248 block) {
            this.block = block;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        @SuppressWarnings("unchecked")
        public class_2689<O, S> build() {
            Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (class_2769<?> property : properties) {
                // Int properties start at their minimum as in Minecraft; any other property gets
                // null, where Minecraft uses its first value.
                values.put(property, property instanceof class_2758 ints ? ints.min() : null);
            }
            return new class_2689<>((S) new class_2680(block, values));
        }
    }
}
