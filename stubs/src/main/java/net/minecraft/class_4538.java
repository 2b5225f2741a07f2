/* Stand-in for Minecraft's WorldView. */
package net.minecraft;

public interface class_4538 extends class_1922 {
    int method_22346(class_2338 pos, int ambientDarkness);

    int method_22335(class_2338 pos, int ambientDarkness);

    boolean method_8608();

    int method_31607();

    int method_31600();
}
