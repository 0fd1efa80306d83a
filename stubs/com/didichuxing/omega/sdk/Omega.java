package com.didichuxing.omega.sdk;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Omega analytics SDK, which can't be had here: each event goes to the log
 * under the tag "Omega" instead of the analytics server.
 */
public class Omega {

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Log.i("Omega", eventId + " " + attrs);
    }
}
