/*
 * Writes to logcat under the tag LocSdk: log writes at info level through the shared instance, and
 * the static e methods write errors; a throwable with no message is logged as the text "null".
 */
package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.util.Log;

/**
 * Log of the location SDK.
 */
public class LogHelper {
    private static final String TAG = "LocSdk";
    public static final LogHelper instance = new LogHelper();

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
