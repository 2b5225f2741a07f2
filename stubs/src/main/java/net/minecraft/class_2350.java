/* Stand-in for Minecraft's Direction; the mod names only UP. */
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0),
    field_11036(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    public final int dx;
    public final int dy;
    public final int dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** up, down, north, south, west or east. */
    public static class_2350 byName(String name) {
        return name.equalsIgnoreCase("up") ? field_11036 : valueOf(name.toUpperCase());
    }
}
