/* Stand-in for Minecraft's RegistryEntry: a handle on a registered value. */
package net.minecraft;

@FunctionalInterface
public interface class_6880<T> {
    T comp_349();

    static <T> class_6880<T> of(T value) {
        return () -> value;
    }
}
