/*
 * Contract for one log output. For each of five levels it takes a message with arguments, an
 * event, a throwable and an event map, and it reports whether that level is on. print, println and
 * write pass raw text or bytes through, and the header type can be read and set.
 */
package logger;

import com.didi.sdk.logging.HeaderType;

import java.util.Map;

/**
 * A destination of log lines, one method per level and kind.
 */
public interface LogPrinter {
    String getName();
    /**
     * Each message comes with its arguments separately; how they are combined is left to the
     * implementation.
     */
    void trace(String msg, Object... args);
    void debug(String msg, Object... args);
    void info(String msg, Object... args);
    void warn(String msg, Object... args);
    void error(String msg, Object... args);
    void traceEvent(String msg, Object... args);
    void debugEvent(String msg, Object... args);
    void infoEvent(String msg, Object... args);
    void warnEvent(String msg, Object... args);
    void errorEvent(String msg, Object... args);
    void traceThrowable(String msg, Throwable t);
    void debugThrowable(String msg, Throwable t);
    void infoThrowable(String msg, Throwable t);
    void warnThrowable(String msg, Throwable t);
    void errorThrowable(String msg, Throwable t);
    void traceEventMap(String msg, Map<?, ?> map);
    void debugEventMap(String msg, Map<?, ?> map);
    void infoEventMap(String msg, Map<?, ?> map);
    void warnEventMap(String msg, Map<?, ?> map);
    void errorEventMap(String msg, Map<?, ?> map);
    /**
     * Let callers skip building a message that this printer would drop.
     */
    boolean isTraceEnabled();
    boolean isDebugEnabled();
    boolean isInfoEnabled();
    boolean isWarnEnabled();
    boolean isErrorEnabled();
    void print(String s);
    void println(String s);
    void write(byte[] bytes);
    HeaderType getHeaderType();
    void setHeaderType(HeaderType headerType);
}
