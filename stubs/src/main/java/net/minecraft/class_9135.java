/* Stand-in for Minecraft's PacketCodecs: the boolean codec. */
package net.minecraft;

public final class class_9135 {
    /**
     * The only codec here, of the many the game provides.
     */
    public static final class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
        @Override
        public void encode(class_2540 buf, Boolean value) {
            buf.writeBoolean(value);
        }

        @Override
        public Boolean decode(class_2540 buf) {
            return buf.readBoolean();
        }
    };

    private class_9135() {
    }
}
