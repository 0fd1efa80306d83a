/*
 * Process-wide logger that forwards messages to a settable LogSink; getInstance always returns the
 * single instance created by LoggerHolder.
 */
package xx;

public class VdrLogger {

    public LogSink logSink;

    public static VdrLogger getInstance() {
        return LoggerHolder.getInstance();
    }

    public void setLogSink(LogSink sink) {
        // Passing null turns logging off.
        logSink = sink;
    }

    public VdrLogger() {
    }

    /**
     * 重要信息输出到LogSink
     */
    public void logEvent(String message) {
        // With no sink set every message is dropped.
        if (logSink != null) {
            logSink.logEvent(message);
        }
    }

    /**
     * 非关键信息打印到LogSink
     */
    public void logMessage(String message) {
        if (logSink != null) {
            // Goes to the sink's log method, not to logEvent.
            logSink.log(message);
        }
    }

    public static class LoggerHolder {

        public static VdrLogger instance = new VdrLogger();

        public static VdrLogger getInstance() {
            return instance;
        }
    }
}
