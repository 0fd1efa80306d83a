/*
 * Shared constants for the location SDK: small integer flags and codes, durations, configuration
 * key strings, endpoint strings, record type numbers, and three mutable static switches that any
 * code in the process can read and write. Many of the int flags share the same value, so code that
 * compares against them cannot tell, for example, ZERO_FLAG_A from ZERO_MODE.
 */
package xx;

/**
 * 地图定位常量库
 */
public class LocationConstants {

    /**
     * NEG_ONE_FLAG, NEG_ONE_VALUE and INVALID_VALUE all hold -1, so a check against any one of
     * them also accepts the other two.
     */
    public static final int NEG_ONE_FLAG = -1;
    public static final int ZERO_FLAG_A = 0;
    public static final int ONE_FLAG_C = 1;
    public static final int ZERO_FLAG_B = 0;
    public static final int ZERO_FLAG_C = 0;
    public static final int ONE_FLAG_D = 1;
    public static final int ZERO_FLAG_G = 0;
    public static final int ZERO_FLAG_H = 0;
    public static final int ZERO_FLAG_I = 0;
    public static final int ZERO_FLAG_J = 0;
    public static final int ZERO_CODE = 0;
    public static final int ONE_CODE = 1;
    public static final int TWO_CODE = 2;
    public static final int FIVE_CODE = 5;
    public static final int TEN_CODE = 10;
    public static final int ZERO_VALUE_I = 0;
    public static final int ONE_VALUE = 1;
    public static final int NEG_ONE_VALUE = -1;
    public static final int NONE_VALUE = 0;
    public static final int ON_VALUE = 1;
    public static final int INVALID_VALUE = -1;
    //0,1,2 标记
    public static final int ZERO_STATUS = 0;
    public static final int ZERO_MODE = 0;
    public static final int ONE_MODE = 1;
    public static final int TWO_MODE = 2;
    //时间
    public static final int DURATION_3000_MS = 3 * 1000;
    public static final int DURATION_5000_MS = 5 * 1000;
    public static final int DURATION_10000_MS = 10 * 1000;
    public static final int DURATION_20000_MS = 20 * 1000;
    /**
     * 10 * 60 * 1000 = 600000 ms, well within the int range of about 2.1 billion.
     */
    public static final int TEN_MINUTES_MS = 10 * 60 * 1000;
    /**
     * Unlike the constants above, the hour values are in seconds (3600 and 7200), so combining
     * them with the _MS values needs a factor of 1000.
     */
    public static final int ONE_HOUR_SECONDS = 60 * 60;
    public static final int TWO_HOURS_SECONDS = 2 * 60 * 60;

    /**
     * These static flags are not final: they are plain shared state, start as false, can be
     * changed by any code, and nothing here synchronizes access to them.
     */
    public static boolean SDK_READY_FLAG = false;
    public static boolean debugEnabled = false;

    //关键词
    public static final String GNSS_DATA_CDN_URL = "https://cdn.vendor.example/static/gnss_data/";
    /**
     * The network endpoints are compile-time strings, so changing one needs a rebuild.
     */
    public static final String WIFI_CELL_UPLOAD_URL = "https://storage-a.vendor.example/map/loc/wificell/collection";
    public static final String WIFI_CELL_COLLECTION_URL = "https://storage-b.vendor.example/map/loc/wificell/collection";
    /**
     * These are remote configuration keys; some pairs hold the same string, so either name reads
     * the same entry.
     */
    public static final String VDR_CHANGE_GPS_BEARING_KEY = "vdr_change_gps_bearing";
    public static final String SFC_MAP_DRIVE2_KEY = "sfc_map_drive2";
    public static final String VDR_SENSOR_SAMPLE_KEY = "loc_sdk_vdr_sensor_sample";
    public static final String NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";
    public static final String FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";
    public static final String SIGNAL_LEVEL_KEY = "didi_signal_level";
    public static final String GPS_SOURCE_KEY = "didi_gps_source";
    public static final String LOC_ESKF_GROUP_KEY = "loc_eskf_group";
    public static final String NMEA_ENABLE_KEY = "nmea_enable";
    /**
     * Same text as LOC_ESKF_GROUP_KEY; likewise, SAMPLE_TIME_KEY_2 matches SAMPLE_TIME_KEY and
     * GROUP_KEY_2 matches GROUP_KEY.
     */
    public static final String LOC_ESKF_GROUP_KEY_ALT = "loc_eskf_group";
    public static final String GROUP_KEY = "group";
    public static final String SAMPLE_TIME_KEY = "sample_time";
    public static final String SAMPLE_TIME_KEY_2 = "sample_time";
    public static final String ESKF_EXPERIMENT_KEY = "map_loc_duid_locsdk_use_eskf_experiment";
    public static final String SFC_ESKF_EXPERIMENT_KEY = "map_loc_duid_sfc_locsdk_use_eskf_experiment";
    public static final String SAMPLE_KEY = "sample";
    public static final String GROUP_KEY_2 = "group";
    public static final String DEVICE_TYPE_VERSION_CONTROL_KEY = "eskf_device_type_version_control";
    public static final String DEVICE_TYPE_KEY = "device_type";
    public static final String OMEGA_UPLOAD_CONTROL_KEY = "eskf_omega_upload_control";
    public static final String ESKF_MINI_SYSTEM_EXPERIMENT_KEY = "locsdk_eskf_mini_system_experiment";
    public static final String FILTER_INVALID_LOC_KEY = "vdrsdk_filter_invalid_loc";
    public static final String GNSS_ENABLE_KEY = "gnss_enable";
    public static final String GNSS_STATUS_ENABLE_KEY = "gnss_status_enable";
    public static final String ORDER_TRACE_STRATEGY_KEY = "order_trace_strategy";
    public static final String SENSOR_DELAY_KEY = "sensor_delay";
    public static final String DELAY_TIME_KEY = "delay_time";
    public static final String LOST_GPS_ENABLE_KEY = "lost_gps_enable";

    /**
     * The record type numbers 13, 14 and 15 are distinct, so a check on the record type selects
     * exactly one of these three.
     */
    public static final int RECORD_TYPE_GNSS = 13;
    public static final int RECORD_TYPE_IMU = 14;
    public static final int RECORD_TYPE_WIFI = 15;


    public static final String NAV_RG_MAX_SIZE_KEY = "nav_rg_max_size";
    public static final String CONTINUOUS_FREQUENCY_THRESHOLD_KEY = "continuous_frequency_threshold";
    public static final String GNSS_BLOCK_COUNT_THRESHOLD_KEY = "gnss_block_continuous_count_threshold";
    /**
     * Another mutable static switch that defaults to false, like SDK_READY_FLAG and debugEnabled.
     */
    public static boolean testMode = false;
    public static final String TIME_DIFF_THRESHOLD_KEY = "time_diff_threshold";

}
