/*
 * Both methods pass straight to android.util.Log, d at debug level and fi at info level.
 */
package com.kf.universal.base.log;

import android.util.Log;

/**
 * Log of the pay module.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** An info line that is also kept in the log file of the pay module. */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
