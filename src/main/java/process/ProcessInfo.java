/*
 * Reads the current process's name from the kernel's cmdline file.
 */
package process;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Facts about the current process.
 */
public class ProcessInfo {

    /**
     * The name of the current process, read from /proc/self/cmdline.
     */
    public static String currentProcessName() throws IOException {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            // read returns -1 at end of file, and max keeps n at 0 then; only the first 256 bytes
            // are read.
            int n = Math.max(in.read(buf), 0);
            int end = 0;
            // cmdline separates its arguments with zero bytes, so the name ends at the first one.
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end, StandardCharsets.UTF_8).trim();
        }
    }
}
