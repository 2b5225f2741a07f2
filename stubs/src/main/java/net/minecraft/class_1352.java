/* Stand-in for Minecraft's Goal; the stand-in keeps goals and does not run them. */
package net.minecraft;

public abstract class class_1352 {
}
