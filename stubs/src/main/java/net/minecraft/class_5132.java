/* Stand-in for Minecraft's DefaultAttributeContainer: base values by attribute. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    /**
     * Keeps only base values; the real container holds attribute instances that can carry
     * modifiers.
     */
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    public double get(class_6880<class_1320> attribute) {
        Double value = values.get(attribute.comp_349());
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349().name());
        }
        return value;
    }

    /** Stand-in for DefaultAttributeContainer.Builder. */
    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute.comp_349(), value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
