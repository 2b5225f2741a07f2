/* Stand-in for Minecraft's WriteView: saved values by key. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void method_71469(String key, String value) {
        values.put(key, value);
    }

    public class_11368 toReadView() {
        return new class_11368(values);
    }
}
