/* Stand-in for Minecraft's ModelPart: cuboids, children and a pose that can be reset. */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    /**
     * Only the three rotations can be posed here; the real part also has pivot, scale and
     * visibility fields.
     */
    public float field_3654;
    public float field_3675;
    public float field_3674;
    private final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 defaultTransform;

    public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 defaultTransform) {
        this.cuboids = cuboids;
        this.children = children;
        this.defaultTransform = defaultTransform;
        resetTransform();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Map<String, class_630> children() {
        return children;
    }

    /** Back to the transform the part was built with, children included. */
    public void resetTransform() {
        field_3654 = defaultTransform.pitch();
        field_3675 = defaultTransform.yaw();
        field_3674 = defaultTransform.roll();
        children.values().forEach(class_630::resetTransform);
    }
}
