/*
 * Reports tracking events by ID: reportEvent wraps one ID string in a new map under the key
 * "eventid" and passes it to EventTracker.trackEvent. The class constants are the IDs callers
 * pass, but the method accepts any string, not only these.
 */
package util;

import com.didi.safety.god.http.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    public static final String EVENT_ID_101001 = "101001";
    public static final String EVENT_ID_101002 = "101002";
    public static final String EVENT_ID_101013 = "101013";
    public static final String EVENT_ID_101010 = "101010";
    public static final String EVENT_ID_101012 = "101012";
    public static final String EVENT_ID_101020 = "101020";
    public static final String EVENT_ID_101040 = "101040";
    public static final String EVENT_ID_101041 = "101041";
    public static final String EVENT_ID_101030 = "101030";
    public static final String EVENT_ID_101021 = "101021";
    public static final String EVENT_ID_101022 = "101022";
    public static final String EVENT_ID_101023 = "101023";
    public static final String EVENT_ID_101024 = "101024";
    public static final String EVENT_ID_101033 = "101033";
    public static final String EVENT_ID_101034 = "101034";
    public static final String EVENT_ID_101032 = "101032";
    public static final String EVENT_ID_101036 = "101036";
    public static final String EVENT_ID_101037 = "101037";
    public static final String EVENT_ID_101042 = "101042";
    public static final String EVENT_ID_101051 = "101051";


    /**
     * Builds a new map on each call, so no state is shared between reports; a null eventId is
     * stored as a null value, since HashMap accepts null values.
     */
    public static void reportEvent(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventid", eventId);
        EventTracker.trackEvent(map);
    }
}
