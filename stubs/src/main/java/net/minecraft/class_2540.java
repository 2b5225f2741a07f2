/* Stand-in for Minecraft's PacketByteBuf: bytes written, then read back in order. */
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] bytes;
    private int readIndex;

    public void writeBoolean(boolean value) {
        written.write(value ? 1 : 0);
    }

    public boolean readBoolean() {
        if (bytes == null) {
            // Copied at the first read, so later writes are never read, unlike in a Netty buffer.
            bytes = written.toByteArray();
        }
        if (readIndex >= bytes.length) {
            throw new IndexOutOfBoundsException("No byte left to read at " + readIndex);
        }
        return bytes[readIndex++] != 0;
    }
}
