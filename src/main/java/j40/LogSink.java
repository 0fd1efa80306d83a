/*
 * Level-based logging target with an extra three-part feature event.
 */
package j40;

public interface LogSink {

    void debug(String message);

    void error(String message);

    void warn(String message);

    void info(String message);

    void verbose(String message);

    void logFeature(String feature, String event, String extra);

}
