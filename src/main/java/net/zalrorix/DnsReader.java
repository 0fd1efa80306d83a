/*
 * Reads big-endian unsigned values from a wrapped packet at offsets chosen with seek.
 */
package net.zalrorix;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DnsReader {
    public ByteBuffer buffer;

    public DnsReader(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    public int readUnsignedByte() {
        return buffer.get() & 0xff;
    }

    public int position() {
        return buffer.position();
    }

    /**
     * Moves to an absolute offset and restores the full limit; the Buffer casts bind these calls
     * to Buffer's own methods.
     */
    public void seek(int offset) {
        ((Buffer) buffer).position(offset);
        ((Buffer) buffer).limit(buffer.capacity());
    }

    public int readUnsignedShort() {
        return buffer.getShort() & 0xffff;
    }

}
