/*
 * Writes debug messages to the Android log under a fixed tag.
 */
package monitor;

import android.util.Log;

/**
 * Debug log of the monitor code.
 */
public class DebugLog {
    private static final String TAG = "monitor";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
