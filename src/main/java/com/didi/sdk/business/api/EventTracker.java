/*
 * A singleton that sends named events, with or without attributes, to the analytics SDK.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * The business modules' analytics events, sent through Omega.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        Omega.trackEvent(eventId, attrs);
    }

    public void trackSimpleEvent(String eventId) {
        // The same as trackEvent with null attributes.
        Omega.trackEvent(eventId, null);
    }
}
