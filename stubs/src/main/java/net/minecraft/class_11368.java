/* Stand-in for Minecraft's ReadView: saved values read back by key. */
package net.minecraft;

import java.util.Map;

public class class_11368 {
    private final Map<String, String> values;

    public class_11368(Map<String, String> values) {
        this.values = Map.copyOf(values);
    }

    public String method_71428(String key, String fallback) {
        return values.getOrDefault(key, fallback);
    }
}
