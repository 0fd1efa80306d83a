/*
 * Holds the string keys, file-name prefixes, limit-entry names and numeric sizes and timeouts that
 * the report code refers to by name instead of repeating literals. Every member is a public static
 * final constant with a literal initializer, so the class keeps no state and needs no instance or
 * call order. These are compile-time constants, so Java copies each value into the classes that
 * use it; a changed value only takes effect in code recompiled against this class.
 */
package monitor;

/**
 * Keys, prefixes and limits shared by the report code.
 */
public class ReportKeys {
    /**
     * The short lowercase keys here and below are the exact strings that appear in output.
     * Renaming a Java field is harmless, but editing its value changes the key that is produced.
     */
    public static final String KEY_DP = "dp";
    public static final String KEY_B = "b";
    public static final String KEY_BP = "bp";
    public static final String KEY_SS = "ss";
    public static final String KEY_LOC = "loc";
    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String KEY_LOGCAT = "logcat";
    public static final String KEY_RID = "rid";
    public static final String KEY_SEQ = "seq";
    public static final String KEY_OID = "oid";
    public static final String KEY_UID = "uid";
    public static final String KEY_UTK = "utk";
    public static final String KEY_CITY_ID = "cityid";
    public static final String KEY_MSV = "msv";
    public static final String KEY_SV = "sv";
    public static final String KEY_DM = "dm";
    public static final String KEY_UDID = "udid";
    public static final String KEY_ADID = "adid";
    public static final String KEY_AKEY = "akey";
    public static final String KEY_USID = "usid";
    public static final String KEY_UCID = "ucid";
    public static final String KEY_CPU_ABI = "cpuabi";
    public static final String KEY_CH = "ch";
    public static final String KEY_MID = "mid";
    public static final String KEY_TC = "tc";
    public static final String KEY_GLB = "glb";
    public static final String KEY_CCC = "ccc";
    public static final String KEY_ISI = "isi";
    public static final String KEY_UO = "uo";
    public static final String KEY_COI = "coi";
    public static final String KEY_LE = "le";
    public static final String KEY_DCC = "dcc";
    public static final String KEY_FILE_TYPE = "file_type";
    public static final String KEY_GPSI = "gpsi";
    /**
     * These values mix upper and lower case, unlike the all-lowercase keys above, and must be kept
     * exactly as spelled.
     */
    public static final String KEY_FLUTTER_SDK_VERSION = "masFlutterSDKVersion";
    public static final String KEY_PLATFORM_VERSION = "platformVersion";
    public static final String KEY_IS_EMBED = "isEmbed";
    public static final String KEY_IS_RELEASE = "isRelease";
    public static final String KEY_TYPE = "type";

    public static final String SNIPER_TAG = "OMGSniper";
    public static final String FLUTTER_PAGE_EVENT = "tech_pub_flutter_page_en";

    /**
     * MSG_KEY_OID and MSG_KEY_SEQ hold the same strings as KEY_OID and KEY_SEQ. They are separate
     * constants, so editing one pair does not change the other.
     */
    public static final String MSG_KEY_MSG_ID = "msgid";
    public static final String MSG_KEY_OID = "oid";
    public static final String MSG_KEY_SEQ = "seq";

    /**
     * This is a standard charset name, so it can be passed to Java's charset lookups such as
     * Charset.forName or String.getBytes(String).
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * The four sequence keys share the "_seq" suffix and differ only in their leading part.
     */
    public static final String KEY_C_SEQ = "c_seq";
    public static final String KEY_A_SEQ = "a_seq";
    public static final String KEY_L_SEQ = "l_seq";
    public static final String KEY_CE_SEQ = "ce_seq";

    /**
     * These constants are names of limit entries, not numbers; the limit values themselves are not
     * defined in this class.
     */
    public static final String UPPER_LIMIT_CRASH = "upper_limit_crash";
    public static final String UPPER_LIMIT_ANR = "upper_limit_anr";
    public static final String UPPER_LIMIT_NATIVE_CRASH = "upper_limit_native_crash";

    public static final String UPPER_LIMIT_LAG = "upper_limit_lag";

    public static final String UPPER_LIMIT_CPU_OVERLOAD = "upper_limit_cpu_overload";
    public static final String UPPER_LIMIT_MEM_OVERLOAD = "upper_limit_mem_overload";
    /**
     * The trailing "_key" here, and "_event_key" below, are part of the stored string and must be
     * kept.
     */
    public static final String UPPER_LIMIT_SOCKET = "upper_limit_socket_key";
    public static final String UPPER_LIMIT_TRAFFIC = "upper_limit_traffic_key";
    public static final String UPPER_LIMIT_CDN_DETECT_OVERLOAD = "upper_limit_cdn_detect_overload";
    public static final String UPPER_LIMIT_CDN_DETECT_ODAY = "upper_limit_cdn_detect_oday";

    public static final String UPPER_LIMIT_THREAD_COUNT = "upper_limit_thread_count_event_key";
    public static final String UPPER_LIMIT_DISK_DETECT_COUNT = "upper_limit_disk_detect_count_event_key";

    public static final String KEY_PATCH_VERSION = "patch_version";

    /**
     * The suffix starts with a hyphen, so appending it directly to "x" gives "x-IMPROVE" without
     * adding a separator.
     */
    public static final String SUFFIX_IMPROVE = "-IMPROVE";

    public static final String NET_KEY_URL = "url";
    public static final String NET_KEY_UP = "up";
    public static final String NET_KEY_DOWN = "down";
    public static final String NET_KEY_TIME = "time";

    /**
     * Several NET_KEY_ values use camelCase, such as stateCode, errorCode and reuseCon. Case is
     * part of the key, so each must be matched exactly as written.
     */
    public static final String NET_KEY_STATE_CODE = "stateCode";
    public static final String NET_KEY_METHOD = "method";
    public static final String NET_KEY_ERROR_CODE = "errorCode";

    public static final String NET_KEY_HTTPDNS = "httpdns";

    public static final String NET_KEY_TRACE_ID = "traceid";
    public static final String NET_KEY_REUSE_CON = "reuseCon";
    public static final String NET_KEY_CON_STATE = "conState";
    public static final String NET_KEY_PROTOCOL_NAME = "protocolName";
    public static final String NET_KEY_SCHEME = "scheme";

    public static final String NET_KEY_IP = "ip";

    public static final String NET_KEY_WAN_TYPE = "wanType";
    public static final String NET_KEY_CARRIER = "carrier";

    public static final String NET_KEY_ERR_TRACE = "errTrace";

    public static final String NET_KEY_LOCAL_ERROR = "localError";
    public static final String KEY_STATE = "state";

    public static final String KEY_NT_APP_STATE = "nt_appState";

    public static final String KEY_CLASS = "class";

    public static final String KEY_INFO = "info";
    /**
     * Code should compare app state against these two constants rather than retyped literals, so
     * that every use stays consistent with the value stored here.
     */
    public static final String APP_STATE_BACKGROUND = "background";
    public static final String APP_STATE_FOREGROUND = "forground";


    /**
     * This is an uppercase placeholder value, distinct from the lowercase keys in this class.
     */
    public static final String VALUE_UNKNOWN = "UNKNOWN";


    public static final String KEY_TAGS = "tags";

    public static final String KEY_FH =  "fh";

    public static final String KEY_DE =  "de";

    /**
     * 8192 bytes is 8 * 1024, a common read-buffer size.
     */
    public static final int BUFFER_SIZE =  8192;

    /**
     * 1048576 is 1024 * 1024 bytes. For example, a length of 3145728 divided by ONE_MB gives 3.
     */
    public static final int ONE_MB =  1048576;

    public static final String KEY_OC =  "oc";

    public static final String KEY_OAN =  "oan";

    public static final String KEY_A =  "a";

    public static final String KEY_ASI =  "asi";

    public static final String KEY_AVN =  "avn";

    public static final String KEY_CP =  "cp";

    public static final String KEY_NT =  "nt";

    public static final String KEY_CSS =  "css";

    public static final String KEY_SMI =  "smi";

    public static final String KEY_NC =  "nc";

    public static final String KEY_AV =  "av";

    public static final String KEY_OT =  "ot";

    public static final String KEY_OV =  "ov";

    public static final String KEY_CVN =  "cvn";

    public static final String KEY_OVN =  "ovn";

    public static final String KEY_NAV =  "nav";

    public static final String KEY_TIME_ZONE =  "timeZone";

    public static final String NAME_OMEGA =  "omega";

    public static final String NAME_DYC_PLUGIN =  "dycplugin";

    public static final String REMOTE_CONF_FILE =  "remote.conf";

    public static final String KEY_PH =  "ph";

    public static final String KEY_SST =  "sst";

    /**
     * Each file-name prefix ends with an underscore, so joining one directly to an id such as "42"
     * gives "mas_l_42". All seven prefixes begin with "mas_", so checking that start alone cannot
     * tell them apart.
     */
    public static final String PREFIX_MAS_L =  "mas_l_";

    public static final String PREFIX_MAS_C =  "mas_c_";

    public static final String PREFIX_MAS_OOM =  "mas_oom_";

    public static final String KEY_L =  "l";

    public static final String PREFIX_MAS_CE =  "mas_ce_";

    public static final String PREFIX_MAS_A =  "mas_a_";

    public static final String PREFIX_MAS_NC =  "mas_nc_";

    public static final String PREFIX_MAS_DE =  "mas_de_";

    public static final String KEY_PPH =  "pph";

    public static final String KEY_MI =  "mi";

    public static final String KEY_C =  "c";

    public static final String KEY_PT =  "pt";

    public static final String KEY_CE =  "ce";

    /**
     * STREAM_BUFFER_SIZE has the same value as BUFFER_SIZE, 8192, but is its own constant, so
     * either can be changed without affecting the other.
     */
    public static final int STREAM_BUFFER_SIZE =  8192;

    public static final String NAME_MASSDK =  "massdk";

    public static final String KEY_AST =  "ast";

    public static final String KEY_NI =  "ni";

    public static final String KEY_M =  "m";

    public static final String KEY_IF =  "if";

    /**
     * 30000 milliseconds is 30 seconds.
     */
    public static final int TIMEOUT_MS =  30000;

    public static final String KEY_AL =  "al";

    public static final String KEY_ISSUE =  "issue";

    /**
     * INTERVAL_MS has the same number as TIMEOUT_MS but is kept separate, so changing the interval
     * does not alter the timeout.
     */
    public static final int INTERVAL_MS =  30000;

    public static final String KEY_AN =  "an";

}
