/*
 * A singleton that logs through android.util.Log, always under the one tag Business.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business modules' logger: writes to the Android log under one tag.
 */
public class BusinessLogger {
    private static final String TAG = "Business";
    private static final BusinessLogger INSTANCE = new BusinessLogger();

    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        // The caller's tag becomes a prefix of the message: info("Pay", "ok") logs "Pay ok" under
        // Business.
        Log.i(TAG, tag + " " + msg);
    }

    public void error(String tag, String msg, Throwable tr) {
        Log.e(TAG, tag + " " + msg, tr);
    }

    public void debug(String msg, Throwable tr) {
        // String.valueOf turns a null msg into the text null instead of failing.
        Log.d(TAG, String.valueOf(msg), tr);
    }

    public void info(String msg, Throwable tr) {
        Log.i(TAG, String.valueOf(msg), tr);
    }

    public void warn(String msg, Throwable tr) {
        Log.w(TAG, String.valueOf(msg), tr);
    }

    public void error(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
