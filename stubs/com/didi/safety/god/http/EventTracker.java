package com.didi.safety.god.http;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the safety SDK's event tracker, which can't be had here: each event goes to the
 * log under the tag "SafetyEvent" instead of the safety server.
 */
public class EventTracker {

    public static void trackEvent(Map<String, Object> event) {
        Log.i("SafetyEvent", String.valueOf(event));
    }
}
