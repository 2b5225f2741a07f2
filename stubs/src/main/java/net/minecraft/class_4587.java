/* Stand-in for Minecraft's MatrixStack: keeps the scale applied to it. */
package net.minecraft;

public class class_4587 {
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float scaleZ = 1.0F;

    public void method_22905(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    @Override
    public String toString() {
        return scaleX + " " + scaleY + " " + scaleZ;
    }
}
