/*
 * Receiver for the logger's plain, warning and event messages.
 */
package xx;

public interface LogSink {

    public void log(String message);

    public void logWarning(String message);

    public void logEvent(String message);
}
