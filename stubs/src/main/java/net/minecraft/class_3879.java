/* Stand-in for Minecraft's Model: a root part. */
package net.minecraft;

public abstract class class_3879 {
    protected final class_630 root;

    protected class_3879(class_630 root) {
        this.root = root;
    }

    public class_630 getRootPart() {
        return root;
    }

    public final void method_63514() {
        root.resetTransform();
    }
}
