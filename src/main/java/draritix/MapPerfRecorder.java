/*
 * Collects one-time map start-up measurements (timestamps, coordinates, codes and ids) into one
 * shared key/value map and sends them as a single analytics event through Omega. Each record
 * method writes its values only while its guard key is absent, so the first observation wins and
 * later calls are ignored until reset clears the map. Every instance method is synchronized on the
 * singleton, so calls from different threads run one at a time. recordAnnotationUpdate triggers
 * reportEvent, which pads missing timestamps with -1 and sends the event at most once per reset.
 */
package draritix;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapPerfRecorder {

    /**
     * Created lazily by getInstance; being public and non-final it can also be replaced or set to
     * null directly, after which the next getInstance call builds a fresh recorder with an empty
     * map.
     */
    public static MapPerfRecorder instance;

    /**
     * Locks on the class rather than an instance, so two concurrent first calls cannot create two
     * recorders.
     */
    public static synchronized MapPerfRecorder getInstance() {
        if (instance == null) {
            instance = new MapPerfRecorder();
        }
        return instance;
    }

    /**
     * These strings are the attribute names placed in the event, so changing one changes the name
     * reported.
     */
    public static final String KEY_APP_LAUNCH_TIME = "app_launch_time";
    public static final String KEY_APP_LAUNCH_TYPE = "app_launch_type";
    /**
     * Launch-type values meant for recordAppLaunch, though that method accepts any string.
     */
    public static final String VALUE_COLD = "cold";
    public static final String VALUE_HOT = "hot";
    public static final String KEY_MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String KEY_MAP_VENDOR = "map_vendor";
    public static final String KEY_PRODUCT_ID = "productid";
    public static final String KEY_MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String KEY_MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String KEY_MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String KEY_MAP_CREATE_TIME = "map_create_time";
    public static final String KEY_MAP_SHOW_TIME = "map_show_time";
    public static final String KEY_LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String KEY_LOC_START_TIME = "loc_start_time";
    public static final String KEY_LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String KEY_LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String KEY_LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String KEY_LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String KEY_LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String KEY_LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String KEY_PIN_REQUEST_TIME = "pin_request_time";
    public static final String KEY_PIN_REQUEST_LNG = "pin_request_lng";
    public static final String KEY_PIN_RESPONSE_TIME = "pin_response_time";
    public static final String KEY_PIN_REQUEST_LAT = "pin_request_lat";
    public static final String KEY_PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String KEY_PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String KEY_PIN_RESPONSE_STATE = "pin_response_state";
    public static final String KEY_ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String KEY_ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String KEY_ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String KEY_MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String KEY_MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public static final String KEY_SPLASH_START_TIME = "splash_start_time";
    public static final String KEY_PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String KEY_PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String KEY_PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String KEY_PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String KEY_PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String KEY_PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String KEY_LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String KEY_LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String KEY_ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String KEY_INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String KEY_BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String KEY_BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String KEY_BUBBLE_SHOW_TIME = "bubble_show_time";

    /**
     * Holds mixed value types: Long timestamps, Integer codes and ids, Double coordinates, a
     * String launch type, and Integer -1 placeholders added by reportEvent. It is public and
     * mutable, so writes made outside the synchronized methods bypass the first-value-wins guards.
     */
    public Map<String, Object> values = new HashMap<>();
    /**
     * Set once the event is sent; only reset turns it back to false, so reportEvent sends at most
     * once between resets.
     */
    public boolean reported = false;

    /**
     * Unlike the other record methods this one takes any key and tests presence with containsKey;
     * the key and time go to PoiLog.log on every call even when an earlier value is kept. Example:
     * recording KEY_SPLASH_START_TIME at 1000 and again at 1500 logs both but keeps 1000.
     */
    public synchronized void recordTimestamp(String key) {
        long now = System.currentTimeMillis();
        PoiLog.log("Track", "%s=%s", key, now);
        if (!values.containsKey(key)) {
            values.put(key, now);
        }
    }

    public synchronized void recordMapVendor(int type) {
        if (values.get(KEY_MAP_VENDOR) == null) {
            values.put(KEY_MAP_VENDOR, type);
        }
    }

    /**
     * The product id and the time it was first added are stored together; a later call with a
     * different id changes neither.
     */
    public synchronized void recordProductId(int productId) {
        if (values.get(KEY_PRODUCT_ID) == null) {
            values.put(KEY_PRODUCT_ID, productId);
            values.put(KEY_ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (values.get(KEY_MAP_SHOW_TIME) == null) {
            values.put(KEY_MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The first launch type wins along with its time, so a "hot" call after a "cold" one leaves
     * "cold" and the cold time in place.
     */
    public synchronized void recordAppLaunch(String type) {
        if (values.get(KEY_APP_LAUNCH_TYPE) == null) {
            values.put(KEY_APP_LAUNCH_TYPE, type);
            values.put(KEY_APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (values.get(KEY_MAP_CREATE_TIME) == null) {
            values.put(KEY_MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (values.get(KEY_MAP_INITIALIZE_TIME) == null) {
            values.put(KEY_MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Only the longitude key guards the group, so lat and time are written only alongside it.
     * reportEvent fills KEY_PIN_REQUEST_TIME with -1 but not the longitude, so a request recorded
     * after the event has gone out still writes all three values, and they stay unsent until
     * reset.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (values.get(KEY_PIN_REQUEST_LNG) == null) {
            values.put(KEY_PIN_REQUEST_LNG, lng);
            values.put(KEY_PIN_REQUEST_LAT, lat);
            values.put(KEY_PIN_REQUEST_TIME, time);
        }
    }

    /**
     * The state code and time are kept with the first response's coordinates; the time comes from
     * the caller, not the clock.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (values.get(KEY_PIN_RESPONSE_LNG) == null) {
            values.put(KEY_PIN_RESPONSE_LNG, lng);
            values.put(KEY_PIN_RESPONSE_LAT, lat);
            values.put(KEY_PIN_RESPONSE_STATE, state);
            values.put(KEY_PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * Only the first annotation update is stored, but reportEvent runs on every call; once
     * reported is true, repeat calls only re-pad the map.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (values.get(KEY_ANNOTATION_UPDATE_LNG) == null) {
            values.put(KEY_ANNOTATION_UPDATE_LNG, lng);
            values.put(KEY_ANNOTATION_UPDATE_LAT, lat);
            values.put(KEY_ANNOTATION_UPDATE_TIME, time);
        }
        // Within this class this is the only call to reportEvent, so the event goes out when an
        // annotation update is recorded.
        reportEvent();
    }

    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (values.get(KEY_LOC_FIRST_SHOW_LNG) == null) {
            values.put(KEY_LOC_FIRST_SHOW_LNG, lng);
            values.put(KEY_LOC_FIRST_SHOW_LAT, lat);
            values.put(KEY_LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Keeps only the first location error; when none occurred, its time is sent as -1.
     */
    public synchronized void recordLocFirstError(int errCode) {
        if (values.get(KEY_LOC_FIRST_ERR_CODE) == null) {
            values.put(KEY_LOC_FIRST_ERR_CODE, errCode);
            values.put(KEY_LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if (values.get(KEY_LOCATIONPOI_RESPONSE_CODE) == null) {
            values.put(KEY_LOCATIONPOI_RESPONSE_CODE, code);
            values.put(KEY_LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The three pin-result slots are independent; each keeps its first coordinate pair and is
     * guarded on its latitude key.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (values.get(KEY_PIN_RESULT_LAT1) == null) {
            values.put(KEY_PIN_RESULT_LAT1, lat);
            values.put(KEY_PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (values.get(KEY_PIN_RESULT_LAT2) == null) {
            values.put(KEY_PIN_RESULT_LAT2, lat);
            values.put(KEY_PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (values.get(KEY_PIN_RESULT_LAT3) == null) {
            values.put(KEY_PIN_RESULT_LAT3, lat);
            values.put(KEY_PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * Clears every collected value and the sent flag, so later calls record fresh first values and
     * reportEvent can send again.
     */
    public synchronized void reset() {
        values.clear();
        reported = false;
    }

    /**
     * Fills missing timestamps with -1 and sends the collected values once.
     */
    public synchronized void reportEvent() {
        // Padding happens before the reported check, so the -1 placeholders are written on every
        // call and then block later timestamps behind the get()==null guards. Example: if
        // recordMapShow has not run when the event is sent, KEY_MAP_SHOW_TIME becomes -1 and a
        // later recordMapShow keeps that -1.
        if (values.get(KEY_MAP_CREATE_TIME) == null) {
            values.put(KEY_MAP_CREATE_TIME, -1);
        }
        if (values.get(KEY_MAP_INITIALIZE_TIME) == null) {
            values.put(KEY_MAP_INITIALIZE_TIME, -1);
        }
        if (values.get(KEY_LOC_FIRST_SHOW_TIME) == null) {
            values.put(KEY_LOC_FIRST_SHOW_TIME, -1);
        }
        if (values.get(KEY_MAP_SHOW_TIME) == null) {
            values.put(KEY_MAP_SHOW_TIME, -1);
        }
        if (values.get(KEY_PIN_REQUEST_TIME) == null) {
            values.put(KEY_PIN_REQUEST_TIME, -1);
        }
        if (values.get(KEY_PIN_RESPONSE_TIME) == null) {
            values.put(KEY_PIN_RESPONSE_TIME, -1);
        }
        if (values.get(KEY_ANNOTATION_UPDATE_TIME) == null) {
            values.put(KEY_ANNOTATION_UPDATE_TIME, -1);
        }
        if (values.get(KEY_ADD_PRODUCTID_TIME) == null) {
            values.put(KEY_ADD_PRODUCTID_TIME, -1);
        }
        if (values.get(KEY_LOC_FIRST_ERR_TIME) == null) {
            values.put(KEY_LOC_FIRST_ERR_TIME, -1);
        }
        if (values.get(KEY_INTERNAL_MAP_INITIALIZED_TIME) == null) {
            values.put(KEY_INTERNAL_MAP_INITIALIZED_TIME, -1);
        }

        // The whole map goes into one event named map_element_show_time, with the network type
        // added; reported is set only after trackEvent returns, so an exception there leaves it
        // false.
        if (!reported) {

            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }

    public synchronized void checkMap() {
        if (values == null) {
            return;
        }

    }
}
