/*
 * Holds a DNS message header (a random id, flag bits and four section counts) and writes it in the
 * 12-byte big-endian wire form that DnsQuery puts before its question.
 */
package net.zalrorix;

import java.security.SecureRandom;
import java.util.Random;

public class DnsMessage {
    public short id;
    public short flags;
    public short[] counts;

    // bit positions count from the most significant bit
    public static short setBit(short me, int pos, boolean value) {
        // pos 7 maps to 1 << 8 and pos 6 to 1 << 9, so setting both gives flags 0x0300.
        return value ? (short) (me | (1 << (15 - pos))): (short) (me & (~(1 << (15 - pos))));
    }

    public static Random random = new SecureRandom();

    public DnsMessage() {
        reset();
    }

    public void setFlag(int pos) {
        flags = setBit(flags, pos, true);
    }

    public byte[] toBytes() {
        byte[] r = new byte[12];
        short mid = id;
        r[0] = (byte) (mid >> 8);
        r[1] = (byte) mid;
        mid = flags;
        r[2] = (byte) (mid >> 8);
        r[3] = (byte) mid;

        int pos = 4;
        for (int i = 0; i < 4; ++i) {
            mid = counts[i];
            r[pos] = (byte) (mid >> 8);
            r[pos + 1] = (byte) mid;
            pos += 2;
        }

        return r;
    }

    public void setCount(short sec, short v) {
        counts[sec] = v;
    }

    public final void reset() {
        counts = new short[4];
        flags = 0;
        // nextInt(32767) yields 0 to 32766, which always fits a non-negative short; all instances
        // share one SecureRandom.
        id = (short) random.nextInt(32767);
    }

}
