/*
 * Central table of constants: configuration key strings, small integer codes for kinds, types,
 * levels, indexes, states, sources and flags, model file names, JSON punctuation and timing
 * values. The keys are laid out so that a top-level entry key is followed by the shorter field
 * keys listed under it. As a result, several constants share the same text, such as "enable" or
 * "group". Nothing here computes at run time. The derived timing values are fixed at class load
 * from BASE_INTERVAL_SEC, except four timeouts that are mutable statics.
 */
package app.flp;

/**
 * 配置项的key及常量
 */
public class FlpKeys
{

    /** 网络状态配置key */
    public static final String FLP_NET_STATUS_CONFIG_KEY = "flp_sdk_net_work_status_config";

    /** 网络状态配置开关key */
    public static final String ENABLE_NET_STATUS_KEY = "enable";

    /** 网络状态配置最小间隔key */
    public static final String MIN_INTERVAL_KEY = "min_interval";

    /**
     * Plain numeric aliases whose value equals the number in the name; what each kind means is
     * decided by the code that compares against them.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;

    /**
     * Values run 0 to 8 and then 11 to 16; there are no constants for 9 or 10, so a switch over
     * these has no named case for them.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_ELEVEN = 11;
    public static final int TYPE_TWELVE = 12;
    public static final int TYPE_THIRTEEN = 13;
    public static final int TYPE_FOURTEEN = 14;
    public static final int TYPE_FIFTEEN = 15;
    public static final int TYPE_SIXTEEN = 16;

    /**
     * LEVEL_TWO_ALT below repeats the value 2 of LEVEL_TWO, so the two cannot be told apart in a
     * comparison.
     */
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    public static final int LEVEL_TWO_ALT = 2;

    public static final int INDEX_ZERO = 0;
    public static final int INDEX_ONE = 1;
    public static final int INDEX_TWO = 2;
    public static final int INDEX_THREE = 3;
    public static final int INDEX_FOUR = 4;

    // { 模型文件
    public static final String RANK_LINK_MODEL_FILE = "rank_link_v5.model";
    /**
     * Bare file names with no directory part; the version is part of the string itself.
     */
    public static final String RECALL_LINK_MODEL_FILE = "recall_link_v4.model";
    public static final String OBS_MODEL_FILE = "obs_flp4.model";
    public static final String GPS_QUALITY_MODEL_FILE = "gps_quality_flp4.model";
    // } 模型文件

    public static final byte STATE_ONE = 1;
    /**
     * Declared as byte, unlike the int codes above, so they fit byte fields or arrays without a
     * cast; together with STATE_ONE the set covers -1 to 4.
     */
    public static final byte STATE_TWO = 2;
    public static final byte STATE_THREE = 3;
    public static final byte STATE_FOUR = 4;
    public static final byte STATE_NEGATIVE = -1;
    public static final byte STATE_ZERO = 0;

    public static final String GNSS_IMU_NOT_ALIGNED_BT_KEY = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";

    public static final String ESKF_ERROR_CODE_BT_KEY = "pub_eskf_error_code_bt";

    /**
     * 定位增强实验key
     */
    public static final String MAP_LOC_DUID_LOC_ENHANCE_EXPERIMENT_KEY
            = "map_loc_duid_locsdk_loc_enhance_experiment";

    /**
     * 融合策略参数key
     */
    public static final String FUSION_STRATEGY_KEY = "flpsdk_fusion_strategy";

    // Fusion Strategy

    /**
     * 开关key
     */
    public static final String ENABLE_FUSION_KEY = "enable";

    /**
     * 采样时间key
     */
    public static final String SAMPLE_TIME_KEY = "sample_time";

    public static final String VDR_STATIC_KEY = "vdr_static";

    /**
     * 卫星数key
     */
    public static final String NSAT_NUM_KEY = "nSatNum";

    /**
     * 卫星信噪比key
     */
    public static final String SNR_KEY = "Snr";

    /**
     * 连续隧道卫星数key
     */
    public static final String CONTINUOUS_TUNNEL_NSAT_NUM_KEY = "continuous_tunnel_nSatNum";

    /**
     * 定位丢失时ESKF输出控制key
     */
    public static final String LOC_LOST_ESKF_OUTPUT_CONTROL_KEY = "loc_lost_eskf_output_control";

    /**
     * 是否使用蓝牙绝对定位key
     */
    public static final String USE_BLUETOOTH_ABSOLUTE_LOC_KEY = "flpsdk_use_bluetooth_absolute_loc";

    /**
     * 开关key
     */
    public static final String ENABLE_BT_REL_TIME_KEY = "enable";

    /**
     * GNSS相对变化间隔key
     */
    public static final String GNSS_RELATIVE_CHANGE_INTERVAL_KEY = "gnss_relative_change_interval";

    /**
     * GNSS相对阈值key
     */
    public static final String GNSS_RELATIVE_THRESHOLD_KEY = "gnss_relative_threshold_value";

    /**
     * GNSS绝对阈值key
     */
    public static final String GNSS_ABSOLUTE_THRESHOLD_VALUE_KEY = "gnss_absolute_threshold_value";

    /**
     * 是否使用蓝牙定位相对时间key
     */
    public static final String USE_BT_LOC_RELATIVE_TIME_KEY = "flpsdk_use_bt_loc_relative_time";

    /**
     * GNSS遮挡识别key
     */
    public static final String GNSS_SHADE_IDENTIFY_KEY = "flpsdk_gnss_shade_identify";

    // V3 Driver Strategy

    /**
     * V3司机端策略key
     */
    public static final String V3_STRATEGY_DRIVER_KEY = "flp_sdk_v3_strategy_driver";

    /**
     * 是否应用定位key
     */
    public static final String APPLY_LOC_KEY = "apply_loc";

    /**
     * 是否应用融合key
     */
    public static final String APPLY_FUSION_KEY = "apply_fusion";

    /**
     * 融合最大间隔key
     */
    public static final String FUSION_MAX_INTERVAL_KEY = "fusion_max_interval";

    /**
     * 融合最小间隔key
     */
    public static final String FUSION_MIN_INTERVAL_KEY = "fusion_min_interval";

    /**
     * 是否应用vdr key
     */
    public static final String APPLY_VDR_KEY = "apply_vdr";

    /**
     * no fusion by link direction key
     */
    public static final String NO_FUSION_BY_LINK_DIRECTION_KEY = "no_fusion_by_link_direction";

    /**
     * no fusion by vdr angle key
     */
    public static final String NO_FUSION_BY_VDR_ANGLE_KEY = "no_fusion_by_vdr_angle";

    /**
     * no fusion by gps bearing
     */
    public static final String NO_FUSION_BY_GPS_BEARING_KEY = "no_fusion_by_gps_bearing";

    public static final String VDR_LOC_ERROR_KEY = "vdr_loc_error";

    public static final String VDR_LOC_INVALID_KEY = "vdr_loc_invalid";

    public static final String UPDATE_GPS_ERROR_KEY = "flp_update_gps_error";

    /**
     * 手机类型key
     */
    public static final String PHONE_TYPE_KEY = "phone_type";

    /**
     * omega上报时间缓冲key
     */
    public static final String PUSH_OMEGA_TIME_BUFFER_KEY = "push_omega_time_buffer";

    /**
     * 更新隧道key
     */
    public static final String UPDATE_TUNNEL_KEY = "flpsdk_update_tunnel";

    /**
     * 读取fishbone key
     */
    public static final String READ_FISHBONE_KEY = "flpsdk_read_fishbone";

    /**
     * 是否使用融合定位key
     */
    public static final String USE_FUSION_LOC_KEY = "flpsdk_use_fusion_loc";

    public static final String REQUEST_APOLLO_AB_KEY = "flpsdk_request_apollo_ab";

    /**
     * mm距离限制key
     */
    public static final String MM_DIST_LIMIT_KEY = "mm_dist_limit";

    /**
     * 过滤隧道中无卫星的GPS key
     */
    public static final String FILTER_TUNNEL_GPS_NO_SAT_KEY = "flpsdk_filter_tunnel_gps_without_satellites";

    /**
     * 使用蓝牙定位过滤GPS key
     */
    public static final String FILTER_GPS_USING_BT_LOC_KEY = "flpsdk_filter_gps_using_bt_loc";

    /**
     * Uses the flp_sdk_ prefix, while its neighbours use flpsdk_ or flp_. String map lookups match
     * exactly, so each prefix must stay as written.
     */
    public static final String GPS_OUT_TUNNEL_KEY = "flp_sdk_gps_out_tunnel";

    /**
     * 出隧道时使用定位key
     */
    public static final String USE_LOC_EXITING_TUNNEL_KEY = "flp_use_loc_exiting_tunnel";

    /**
     * 隧道内使用定位key
     */
    public static final String USE_LOC_IN_TUNNEL_KEY = "flp_use_loc_in_tunnel";

    /**
     * 过滤最大角度key
     */
    public static final String FILTER_ANGLE_MAX_KEY = "FILTER_ANGLE_MAX";

    /**
     * Like FILTER_ANGLE_MAX_KEY, these filter keys are upper case, unlike most keys here. String
     * lookups are case-sensitive, so the case must be kept.
     */
    public static final String FILTER_SPEED_MAX_KEY = "FILTER_SPEED_MAX";
    /**
     * 过滤最大点数key
     */
    public static final String FILTER_COUNT_MAX_KEY = "FILTER_COUNT_MAX";
    /**
     * 过滤最大hdop key
     */
    public static final String FILTER_HDOP_MAX_KEY = "FILTER_HDOP_MAX";
    /**
     * 定位线角度变化最大值key
     */
    public static final String LINE_ANGLE_CHANGED_MAX_KEY = "LOC_LINE_ANGLE_CHANGED_MAX";

    /**
     * 定位线点数key
     */
    public static final String LOC_LINE_COUNT_KEY = "LOC_LINE_COUNT";

    // #################################### Vdr Interface Control ###########################################

    /** VDR过滤坏GPS key */
    public static final String VDR_FILTER_BAD_GPS_KEY = "didi_vdr_filter_bad_gps";

    /** 定位卫星数key */
    public static final String DIDI_FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";

    /** GGA信息中的hdop key */
    public static final String DIDI_NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";

    /** 信号强度key */
    public static final String DIDI_SIGNAL_LEVEL_KEY = "didi_signal_level";

    // #################################### Locsdk Interface Control ###########################################

    /** 开启蓝牙传输key */
    public static final String START_BLUETOOTH_TRANSFER_KEY = "locsdk_start_bluetooth_transfer";

    /** 寻找干扰源位置key */
    public static final String FIND_JAMMER_LOCATION_KEY = "locsdk_find_jammer_location_v2";

    // 分组key
    public static final String GROUP_KEY = "group";
    // 最大轨迹时间key
    public static final String MAX_TRACE_TIME_KEY = "max_trace_time";
    // 是否需要传感器轨迹key
    public static final String IS_NEED_SENSOR_TRACE_KEY = "is_need_sensor_trace";
    /** 是否拦截key */
    public static final String IS_INTERCEPT_KEY = "is_intercept";

    // ###################################### New Bad GPS Control #############################################
    public static final String NEW_BAD_GPS_KEY = "flp_sdk_new_bad_gps";

    // 成功后的时间间隔key
    public static final String SUCCESS_TIME_INTERVAL_KEY = "success_time_interval";

    // 失败后的时间间隔key
    public static final String FAIL_TIME_INTERVAL_KEY = "fail_time_interval";

    /**
     * Short field names lat, lon, stg, spd and dir. GROUP_KEY_ALT repeats the text of GROUP_KEY,
     * so both read the same field.
     */
    public static final String LAT_KEY = "lat";
    public static final String LON_KEY = "lon";
    public static final String STG_KEY = "stg";
    public static final String SPD_KEY = "spd";
    public static final String DIR_KEY = "dir";
    public static final String GROUP_KEY_ALT = "group";
    public static final String GNSS_RELATIVE_LINE_ANGLE_KEY = "gnss_relative_line_angle";

    /**
     * These four, together with ENABLE_NET_STATUS_KEY, ENABLE_FUSION_KEY, ENABLE_BT_REL_TIME_KEY
     * and ENABLE_VDR_KEY, all hold "enable". Because the strings are equal, the switch a lookup
     * reads depends only on the map it is applied to, not on which constant is chosen.
     */
    public static final String ENABLE_FLAG_KEY = "enable";
    public static final String ENABLE_V3_KEY = "enable";

    public static final String ENABLE_SWITCH_KEY = "enable";

    public static final String ENABLE_VDR_FILTER_KEY = "enable";

    public static final String VDR_B_KEY = "vdr_b";
    public static final String VDR_B_CONF_KEY = "vdr_b_conf";

    public static final String ACY_KEY = "acy";
    public static final String TIME_MS_KEY = "time_ms";
    public static final String TS_KEY = "ts";
    public static final String QUALITY_KEY = "quality";
    public static final String FUSED_KEY= "fused";


    /**
     * Single-character strings for the JSON delimiters { } [ ] : and the comma.
     */
    public static final String BRACE_OPEN = "{";
    public static final String BRACE_CLOSE = "}";
    public static final String BRACKET_OPEN = "[";
    public static final String BRACKET_CLOSE = "]";
    public static final String COLON = ":";
    public static final String COMMA = ",";
    /**
     * "gps" is the same text as Android's LocationManager.GPS_PROVIDER, so it compares equal to
     * Location.getProvider() for platform GPS fixes.
     */
    public static final String GPS_PROVIDER = "gps";
    public static final String DIDI_BT_LOC_SOURCE_KEY = "didi_bt_loc_source";
    public static final int SOURCE_ZERO = 0;
    public static final int SOURCE_ONE = 1;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final String DIDI_BT_LOC_ELAPSED_REALTIME_KEY = "didi_bt_loc_elapsed_realtime";



    // 时间间隔常量
    public static final long DEFAULT_TIMEOUT_MS = 10000;
    /**
     * DEFAULT_TIMEOUT_MS and SHORT_TIMEOUT_MS both equal 10000 ms (10 s); LONG_TIMEOUT_MS is 90000
     * ms (90 s).
     */
    public static final long LONG_TIMEOUT_MS = 90000;
    public static final long SHORT_TIMEOUT_MS = 10000;
    /**
     * HALF, LONG_TIMEOUT_SEC, DEFAULT, THREE_QUARTER, SHORT, TRIPLE, ONE_AND_HALF and SIXFOLD are
     * computed from this 20, so changing it rescales them all. MINUTE_INTERVAL_SEC is a literal 60
     * and equals TRIPLE_INTERVAL_SEC only while the base is 20.
     */
    public static final long BASE_INTERVAL_SEC = 20;
    public static final long HALF_INTERVAL_SEC = BASE_INTERVAL_SEC/2;
    /**
     * 7.5 * 20 is the double 150.0, and the cast gives 150. If a different base gave a fractional
     * product, the cast would truncate it: a base of 21 gives 157.5, which becomes 157.
     */
    public static final long LONG_TIMEOUT_SEC = (long) (7.5 * BASE_INTERVAL_SEC);
    public static final long MINUTE_INTERVAL_SEC = 60;
    public static final long DEFAULT_INTERVAL_SEC = BASE_INTERVAL_SEC;
    /**
     * Integer arithmetic runs left to right: 20 * 3 = 60, then 60 / 4 = 15. Grouping 3/4 first
     * would yield 0 and make the whole value 0.
     */
    public static final long THREE_QUARTER_INTERVAL_SEC = BASE_INTERVAL_SEC * 3/4;
    /**
     * Same value as HALF_INTERVAL_SEC, 10.
     */
    public static final long SHORT_INTERVAL_SEC = BASE_INTERVAL_SEC/2;
    public static final long TRIPLE_INTERVAL_SEC = BASE_INTERVAL_SEC*3;
    /**
     * 20 * 3 = 60, then 60 / 2 = 30; SIXFOLD below is 120.
     */
    public static final long ONE_AND_HALF_INTERVAL_SEC = BASE_INTERVAL_SEC*3/2;
    public static final long SIXFOLD_INTERVAL_SEC = BASE_INTERVAL_SEC*6;
    /**
     * 14 * 3600 = 50400 and 2 * 3600 = 7200 seconds, both int products widened to long.
     */
    public static final long FOURTEEN_HOURS_SECONDS = 14*3600;
    public static final long TWO_HOURS_SECONDS = 2*3600;

    public static final String ENABLE_VDR_KEY = "enable";
    public static final String ACC_LIMIT_KEY = "acc_limit";

    /**
     * Not final, unlike the constants above. These four timeouts (20 s, 60 s, 10 s, 30 s) can be
     * reassigned at run time, and later reads see the new value.
     */
    public static long SENSOR_WAIT_MS = 20000L;
    public static long SENSOR_TIMEOUT_MS = 60000L;
    public static long BUFFER_TIMEOUT_MS = 10000L;
    public static long TUNNEL_TIMEOUT_MS = 30000L;


    public static final String GNSS_INFO_VALID_TIME_KEY = "gnss_info_valid_time";

    public static final String NORMAL_MIN_INTERVAL_KEY = "normal_min_interval";
    public static final String NORMAL_MAX_INTERVAL_KEY = "normal_max_interval";

    public static final String SENSOR_TRACE_TEST_KEY = "flpsdk_sensor_trace_for_test";

    /**
     * 上传蓝牙定位统计信息key
     */
    public static final String UPLOAD_BT_LOC_STATS_KEY = "flpsdk_upload_bluetooth_location_4_statistics";

    public static final String IDENTIFY_TIME_KEY = "identify_time";

    /**
     * 高架路识别key
     */
    public static final String ELEVATED_ROAD_DETECTION_KEY = "vdrsdk_elevated_road_detaction";

    public static final String NLP_REQUEST_CONFIGURE_KEY = "flpsdk_nlp_request_configure";

    /**
     * Shares the map_loc_duid_locsdk_ prefix with the loc-enhance experiment key above; the
     * trailing 2 is part of the key text and must be kept for the lookup to match.
     */
    public static final String MAP_LOC_DUID_GNSS_EXPERIMENT_KEY = "map_loc_duid_locsdk_gnss_experiment2";

}
