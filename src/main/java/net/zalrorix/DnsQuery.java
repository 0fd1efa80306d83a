/*
 * Looks up the CNAME of one host over UDP by hand. buildQuery joins a DnsMessage header, the
 * label-encoded name and a DnsQuestion. query sends this to port 53 of dnsServer and parses the
 * reply with DnsReader. decodeName turns the answer's labels back into dotted text in resultName.
 * Until query succeeds, resultName stays the empty string; a timeout, a wrong id, an error code or
 * a parse failure all leave it empty.
 */
package net.zalrorix;

import monitor.DebugLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class DnsQuery {
    public static final int QUERY_TIMEOUT_MS = 5000;
    public String hostName;
    public String dnsServer;
    public String resultName = "";

    public DnsQuery(String hostName, String dnsServer) {
        this.hostName = hostName;
        this.dnsServer = dnsServer;
    }

    public String getResultName() {
        return resultName;
    }

    /**
     * Joins the arrays in argument order into one new array sized to their total length.
     */
    public static byte[] concat(byte[]... all) {
        int totlen = 0;

        for (int i = 0; i < all.length; ++i) {
            totlen += all[i].length;
        }

        byte[] res = new byte[totlen];
        int pos = 0;

        for (int i = 0; i < all.length; ++i) {
            System.arraycopy(all[i], 0, res, pos, all[i].length);
            pos += all[i].length;
        }

        return res;
    }

    public void query() {
        byte[] queryBytes;
        DatagramSocket socket = null;

        try {
            int hostLen = hostName.length();
            // record type 5 (CNAME)
            queryBytes = buildQuery(hostName, (short) 5);

            socket = new DatagramSocket();
            // an unanswered query gives up after this many milliseconds
            socket.setSoTimeout(QUERY_TIMEOUT_MS);
            DatagramPacket pkt = new DatagramPacket(
                queryBytes,
                queryBytes.length,
                new InetSocketAddress(dnsServer, 53));

            socket.send(pkt);

            // a UDP DNS answer is at most 512 bytes
            byte[] rbuf = new byte[512];
            DatagramPacket rpkt = new DatagramPacket(rbuf, 512);
            socket.receive(rpkt);

            // getData returns the whole 512-byte buffer, so bytes past the received length stay
            // zero, and the code below indexes into it directly.
            byte[] packet = rpkt.getData();
            if (packet == null) {
                return;
            }
            DnsReader reader = new DnsReader(packet);
            reader.seek(0);
            int responseId = reader.readUnsignedShort();
            // Rebuilds the sent id big-endian from the first two query bytes; a reply with any
            // other id is dropped.
            int queryId = ((queryBytes[0] & 0xff) << 8) | (queryBytes[1] & 0xff);
            if (responseId != queryId) {
                return;
            }
            reader.seek(2);
            int flags = reader.readUnsignedShort();

            reader.seek(6);
            // no answer records
            if (reader.readUnsignedShort() == 0) {
                return;
            }
            if (rcodeOf(flags) != 0) {
                return;
            }

            // The offset assumes one question and a two-byte name pointer in the first answer. The
            // header (12), the encoded name (hostLen + 2) and the type and class (4) end at
            // hostLen + 18. Then the pointer, type, class and TTL (2 + 2 + 2 + 4) put RDLENGTH at
            // hostLen + 28 and RDATA at hostLen + 30; e.g. host "a.bc" puts RDLENGTH at 32.
            reader.seek(hostLen + 28);
            int iLen = reader.readUnsignedShort();
            byte[] addr = new byte[iLen];

            System.arraycopy(packet, hostLen + 30, addr, 0, addr.length);
            byte b1 = addr[addr.length - 2];
            byte b2 = addr[addr.length - 1];

            // a 0xC0 byte before the last marks a compression pointer to the rest of the name, whose
            // labels run up to a zero byte; a name without one ends in its own zero byte
            if (b1 == -64) {
                // The pointer offset comes only from the second byte; e.g. 0xC0 0x0C points to
                // offset 12, where the query name starts right after the header. The labels found
                // there are appended after the RDATA labels, minus the two pointer bytes.
                int start = b2 & 0xff;
                int end = start;
                while (packet[end] != 0) {
                    end++;
                }
                byte[] lp = new byte[addr.length - 2 + end - start];
                System.arraycopy(addr, 0, lp, 0, addr.length - 2);
                System.arraycopy(packet, start, lp, addr.length - 2, end - start);
                decodeName(new String(lp));
            } else {
                // Dropping the last byte removes the terminating zero before decoding.
                decodeName(new String(addr, 0, addr.length - 1));
            }

        } catch (Exception e) {
            DebugLog.log("cname : " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early returns and the receive timeout, so the
            // socket is always closed.
            if (socket != null) {
                socket.close();
            }
        }
    }

    public final int rcodeOf(int flags) {
        // Keeps only the low four bits, the response code; e.g. flags 0x8183 gives 3.
        return (flags << 28) >>> 28;
    }

    public final void decodeName(String encodedName) {
        StringBuilder lpSB = new StringBuilder();

        char[] sBuf = encodedName.toCharArray();
        int sLen = sBuf.length;

        int pos = 0;
        for (int pos2 = pos; pos2 < sBuf.length; ) {
            pos = pos2 + 1;
            int iLen = sBuf[pos2];
            for (int j = pos; j < pos + iLen; ++j) {
                lpSB.append(sBuf[j]);
            }
            pos2 = pos + iLen;
            if (pos2 != sLen) {
                lpSB.append(".");
            }
        }
        resultName = lpSB.toString();
    }

    /**
     * Only the question count is 1. The result is the 12-byte header, then the encoded name, then
     * the four type and class bytes.
     */
    public final byte[] buildQuery(String host, short type) {
        DnsMessage message = new DnsMessage();
        message.setFlag(6);
        message.setFlag(7);
        // header counts: questions, answers, authority records, additional records
        message.setCount((short) 0, (short) 1);
        message.setCount((short) 1, (short) 0);
        message.setCount((short) 2, (short) 0);
        message.setCount((short) 3, (short) 0);

        byte[] msg = message.toBytes();

        // class 1 (IN)
        DnsQuestion question = new DnsQuestion(type, (short) 1);
        byte[] name = encodeName(host).getBytes();

        return concat(msg, name, question.toBytes());
    }

    /**
     * The appended dot makes the last label get written like the others: each dot writes the
     * length of the label before it, then its chars, and a final zero ends the name. E.g. "ab.c"
     * becomes 2,a,b,1,c,0, which exactly fills the buffer of original length + 2.
     */
    public final String encodeName(String hostName) {
        hostName += '.';

        char[] buf = new char[hostName.length() + 1];

        char[] c = hostName.toCharArray();
        int wPos = 0;
        int lastDotPos = 0;
        for (int i = 0; i < c.length; ++i) {
            if (c[i] == '.') {
                // split found.
                // write length
                int l = i - lastDotPos;
                buf[wPos] = (char) l;
                ++wPos;

                //write string
                for (int j = lastDotPos; j < i; ++j) {
                    buf[wPos] = c[j];
                    ++wPos;
                }

                // update lastDotPos
                lastDotPos = i + 1;
            }
        }
        buf[wPos] = (char) 0;

        return String.valueOf(buf);
    }

}
