/*
 * Writes a question's type and class as four big-endian bytes, the part that follows the encoded
 * name in a query.
 */
package net.zalrorix;

public class DnsQuestion {
    public short type;
    public short dnsClass;

    public DnsQuestion(short type, short dnsClass) {
        this.type = type;
        this.dnsClass = dnsClass;
    }

    public byte[] toBytes() {
        return new byte[]{
                (byte) (type >> 8),
                (byte) type,
                (byte) (dnsClass >> 8),
                (byte) dnsClass};
    }

}
