/*
 * Writes formatted log lines to a per-day text file in a directory, as an implementation of the
 * LogPrinter interface. The handler thread and the directory are static, so all instances share
 * one background writer and the directory of the most recently constructed logger. info, warn,
 * error and the two throwable variants format a line on the caller's thread and post the write to
 * the handler thread, which appends lines in the order they were posted. The other logging methods
 * do nothing.
 */
package draritix;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.HeaderType;
import com.didi.sdk.logging.Level;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class PoiFileLogger implements logger.LogPrinter {

    /**
     * Both formats are shared static instances; TIME_FORMAT stamps each line on the caller's
     * thread, while DATE_FORMAT names the file on the handler thread.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static Handler handler;
    public static File logDir;

    /**
     * Each construction replaces the shared directory, but only the first starts the handler
     * thread.
     */
    public PoiFileLogger(File logDir) {
        PoiFileLogger.logDir = logDir;
        initHandler();
    }

    /**
     * The thread is started before its looper is taken, since getLooper waits until the started
     * thread has its looper ready.
     */
    private static void initHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("DrariTixFileLoggerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }

    private static void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    public static File getLogFile() {
        return buildLogFile();
    }

    /**
     * Returns null when level or msg is null or when String.format throws, such as on a pattern
     * that does not match args. Example: INFO with "poi %s" and "a" gives "12:00:01.250 I/poi a".
     */
    private static String formatLine(Level level, String msg, Object... args) {
        if (level == null || msg == null) {
            return null;
        }
        String attribute = null;
        try {
            String time = TIME_FORMAT.format(new Date());
            String levelName = level.name();
            attribute = String.format(Locale.getDefault(), msg, args);
            return time + " " + levelName.charAt(0) + "/" + attribute;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 将log追加到设备文件系统中
     */
    private static void appendLine(final String line) {
        // Posting keeps file I/O off the caller and runs writes one after another. A null line
        // makes writer.write throw and the catch swallows it, so the line is dropped after the
        // file has already been opened.
        handler.post(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutput = null;
                try {
                    // Opened in append mode and closed after each line, so earlier lines are kept
                    // and no stream stays open between writes.
                    fileOutput = new FileOutputStream(getLogFile(), true);
                    OutputStreamWriter writer = new OutputStreamWriter(fileOutput, "utf-8");
                    writer.write(line);
                    writer.write("\n");
                    writer.flush();
                    // Closing the writer also closes fileOutput; the close in finally covers the
                    // paths where the writer was never built or a write threw.
                    writer.close();
                } catch (Exception e) {
                } finally {
                    if (fileOutput != null) {
                        try {
                            fileOutput.close();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
    }

    /**
     * The name is "_draritix_" plus the current yyyyMMdd plus ".txt", so each day gets its own
     * file. The name is built when the write runs, so a line posted just before midnight can land
     * in the next day's file.
     */
    private static File buildLogFile() {
        StringBuilder sb = new StringBuilder();
        sb.append("_draritix_");
        sb.append(DATE_FORMAT.format(new Date()));
        sb.append(".txt");
        File file = new File(logDir, sb.toString());
        return file;
    }

    @Override
    public String getName() {
        return "TrackFileLogger";
    }

    @Override
    public void info(String msg, Object... args) {
        // Lines are dropped until a logger has been constructed, since construction is what sets
        // logDir and starts the handler.
        if (handler == null || logDir == null) {
            return;
        }
        String line = formatLine(Level.INFO, msg, args);
        appendLine(line);
    }

    @Override
    public void warn(String msg, Object... args) {
        if (handler == null || logDir == null) {
            return;
        }
        String line = formatLine(Level.WARN, msg, args);
        appendLine(line);
    }

    @Override
    public void error(String msg, Object... args) {
        if (handler == null || logDir == null) {
            return;
        }
        String line = formatLine(Level.ERROR, msg, args);
        appendLine(line);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void trace(String msg, Object... args) {

    }

    @Override
    public void infoEvent(String msg, Object... args) {

    }

    @Override
    public void errorEvent(String msg, Object... args) {

    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warnEvent(String msg, Object... args) {

    }

    @Override
    public void debug(String msg, Object... args) {

    }

    @Override
    public void traceEvent(String msg, Object... args) {

    }

    @Override
    public void debugEvent(String msg, Object... args) {

    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void infoThrowable(String msg, Throwable t) {

    }

    @Override
    public void debugThrowable(String msg, Throwable t) {

    }

    @Override
    public void warnThrowable(String msg, Throwable t) {
        if (handler == null || logDir == null) {
            return;
        }
        // The throwable is not written; msg still passes through String.format with no args, so a
        // format specifier in it can make formatLine return null and the line be dropped.
        String line = formatLine(Level.WARN, msg);
        appendLine(line);
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void errorThrowable(String msg, Throwable t) {
        if (handler == null || logDir == null) {
            return;
        }
        // Same as warnThrowable at error level: t is not written.
        String line = formatLine(Level.ERROR, msg);
        appendLine(line);
    }

    @Override
    public void traceThrowable(String msg, Throwable t) {

    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public void warnEventMap(String msg, Map<?, ?> map) {

    }

    @Override
    public void infoEventMap(String msg, Map<?, ?> map) {

    }

    @Override
    public void traceEventMap(String msg, Map<?, ?> map) {

    }

    @Override
    public void errorEventMap(String msg, Map<?, ?> map) {

    }

    @Override
    public void println(String s) {

    }

    @Override
    public void debugEventMap(String msg, Map<?, ?> map) {

    }

    @Override
    public void write(byte[] bytes) {

    }

    @Override
    public void print(String s) {

    }

    @Override
    public HeaderType getHeaderType() {
        return null;
    }

    @Override
    public void setHeaderType(HeaderType headerType) {


    }
}
