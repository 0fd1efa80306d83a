/*
 * Three levels of text output: general log lines, errors and debug messages.
 */
package app.flp;

/**
 * This is a logging sink. DefaultLocationProvider.setLogger stores it in a static field shared by
 * all users.
 */
public interface Logger {
    void log(String msg);

    void error(String err);

    void debug(String msg);
}
