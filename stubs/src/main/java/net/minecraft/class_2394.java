/* Stand-in for Minecraft's ParticleEffect: a named particle. */
package net.minecraft;

public record class_2394(String name) {
    @Override
    public String toString() {
        return name;
    }
}
