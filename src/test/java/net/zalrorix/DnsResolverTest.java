package net.zalrorix;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsResolverTest {

    /** Answers one query on 127.0.0.1:53 with a CNAME whose rdata is {@code rdata}. */
    private static Thread answerOnce(DatagramSocket server, byte[] rdata, int rcode) {
        Thread t = new Thread(() -> {
            try {
                byte[] buf = new byte[512];
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                server.receive(in);
                // For a.b.cn the query is 24 bytes: a 12-byte header, then the name at 12 to 19
                // (so "b.cn" starts at 14 and "cn" at 16), then QTYPE and QCLASS.
                byte[] q = Arrays.copyOf(buf, in.getLength());
                // 0xC0 12 points at the question name; type 5 is CNAME, class 1 is IN, TTL is 60,
                // and the rdata length's high byte is 0, so rdata must stay under 256 bytes.
                byte[] answer = {(byte) 0xC0, 12, 0, 5, 0, 1, 0, 0, 0, 60, 0, (byte) rdata.length};
                byte[] r = DnsQuery.concat(q, answer, rdata);
                // 0x81 sets QR and RD, and the next byte sets RA with the rcode in its low four
                // bits; byte 7 is the low byte of ANCOUNT, which counts the one record.
                r[2] = (byte) 0x81;
                r[3] = (byte) (0x80 | rcode);
                r[7] = 1;
                server.send(new DatagramPacket(r, r.length, in.getSocketAddress()));
            } catch (Exception ignored) {
            }
        });
        t.start();
        return t;
    }

    private static String resolveWith(byte[] rdata, int rcode) throws Exception {
        try (DatagramSocket server = new DatagramSocket(53, InetAddress.getByName("127.0.0.1"))) {
            Thread t = answerOnce(server, rdata, rcode);
            String name = DnsResolver.resolve("https://a.b.cn/path", "127.0.0.1,127.0.0.2");
            // Closing the socket after this bounded wait also ends a receive that is still blocked
            // because no query came.
            t.join(5000);
            return name;
        }
    }

    @Test
    public void resolvesTheCnameThroughTheFirstGivenServer() throws Exception {
        // "x" then a pointer to "cn" in the question name (12 + "\1a\1b" = offset 16)
        assertEquals("x.cn", resolveWith(new byte[]{1, 'x', (byte) 0xC0, 16}, 0));
    }

    @Test
    public void cnameNamesAreReadWhole() throws Exception {
        // a pointer to "b.cn" (offset 14), a name without a pointer, and an answer past 100 bytes
        assertEquals("edge.b.cn", resolveWith(new byte[]{4, 'e', 'd', 'g', 'e', (byte) 0xC0, 14}, 0));
        assertEquals("cdn.edge.net", resolveWith(new byte[]{3, 'c', 'd', 'n', 4, 'e', 'd', 'g', 'e', 3, 'n', 'e', 't', 0}, 0));
        byte[] longName = new byte[84];
        Arrays.fill(longName, (byte) 'z');
        longName[0] = 40;
        longName[41] = 40;
        longName[82] = (byte) 0xC0;
        longName[83] = 16;
        // The rdata starts at 36 (24-byte query plus 12-byte record header), so the reply is 120
        // bytes: two 40-byte labels, then the pointer to "cn".
        assertEquals("z".repeat(40) + "." + "z".repeat(40) + ".cn", resolveWith(longName, 0));
    }

    @Test
    public void anErrorAnswerGivesNoName() throws Exception {
        // The CNAME in the answer is valid, so the empty result comes from rcode 3 alone.
        assertEquals("", resolveWith(new byte[]{1, 'x', (byte) 0xC0, 16}, 3));
    }

    @Test
    public void anUnansweredQueryGivesNoName() throws Exception {
        try (DatagramSocket server = new DatagramSocket(53, InetAddress.getByName("127.0.0.1"))) {
            String[] name = new String[1];
            Thread t = new Thread(() -> name[0] = DnsResolver.resolve("https://a.b.cn/path", "127.0.0.1"));
            t.start();
            // If resolve had not returned within 15 s, name[0] would still be null and the
            // assertion would fail, so this also bounds the resolver's own wait.
            t.join(15000);
            assertEquals("", name[0]);
        }
    }

    @Test
    public void anUrlWithoutHostIsNotLookedUp() {
        assertEquals("", DnsResolver.resolve("", "127.0.0.1"));
        assertEquals("", DnsResolver.resolve("not a url", "127.0.0.1"));
    }

    @Test
    public void queryAsksForTheCnameOfTheHostWithRecursion() {
        byte[] q = new DnsQuery("a.b.cn", "127.0.0.1").buildQuery("a.b.cn", (short) 5);
        DnsReader reader = new DnsReader(q);
        reader.seek(2);
        // 0x0300 has RD (0x0100) set and QR clear; the next read is expected to be QDCOUNT at
        // offset 4.
        assertEquals(0x0300, reader.readUnsignedShort());
        assertEquals(1, reader.readUnsignedShort());
        assertEquals("\1a\1b\2cn\0", new String(q, 12, 8));
        reader.seek(20);
        assertEquals(5, reader.readUnsignedShort());
        assertEquals(1, reader.readUnsignedShort());
    }
}
