/*
 * Thin wrapper over android.util.Log that fixes the tag at construction, so each level method
 * takes only the message.
 */
package logger;

import android.util.Log;

/**
 * A named logger that writes to the Android log under its tag.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }

    public void warn(String msg) {
        Log.w(tag, msg);
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }

    public void verbose(String msg) {
        Log.v(tag, msg);
    }
}
