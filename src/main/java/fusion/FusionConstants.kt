package fusion

const val FUSION_UA = "FusionKit/2.0.0"

const val TRACE_ID_LENGTH = 11

/**
 * Error codes are strings and are not in numeric order of meaning, so compare them with string
 * equality rather than as numbers.
 */
const val ERROR_CODE_NO_MODULE = "403"
const val ERROR_CODE_NO_INTERFACE = "400"
const val ERROR_CODE_INVALID_ARGUMENTS = "401"
const val ERROR_CODE_CALLBACK = "402"

const val PRELOAD_TAG = "[PreLoadBackground]"

/**
 * 敏感参数CAT 监控常量
 */
const val FUSION_URL_SENSITIVE_PARAM:String = "fusion_url_sensitive_param"

/**
 * 敏感参数 键
 */
const val FUSION_URL_SENSITIVE_KRY:String = "param_key"

/**
 * 敏感参数 值
 */
const val FUSION_URL_SENSITIVE_VALUE:String = "param_value"

/** 敏感参数上报事件 key */
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
/** 敏感参数上报事件的 复杂属性集 key 敏感调用指定路径 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
/** 敏感参数上报事件的 复杂属性集 key 敏感参数额外说明 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
/** 敏感参数上报事件的 复杂属性集 key 区分是 fuision 还是 h5 端调用 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
/** 敏感参数上报事件的 复杂属性集 value fusion 侧调用 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1


/**
 * 离线包广播值 fusion_offline_event
 */
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER:String = "fusion_offline_event"
/**
 * 离线包广播值 -- fusion_offline_event_type
 */
const val FUSION_OFFLINE_EVENT_TYPE:String = "fusion_offline_event_type"

/**
 * 离线包广播值 -- 进行离线包下载消息
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG:Int = 10023

/**
 * 离线包的默认代码
 */
const val FUSION_OFFLINE_DEF_EVENT:String = "0"

/**
 * 离线包下载事件的代码
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"


/**
 * h5 端的头部头缓存方式
 */
const val FUSION_HEADER_KEY:String = "fusion_source"

/**
 * h5 端的头部头缓存值
 */
const val FUSION_HEADER_SOURCE_NET:String = "net"

/**
 * h5 端的头部头缓存值
 */
const val FUSION_HEADER_SOURCE_OFFLINE:String = "offline"

/**
 * 跨域访问的响应头名称
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
/**
 * h5 端的头部头缓存值
 */
const val FUSION_HEADER_SOURCE_CACHE:String = "cache"


/**
 * WebView 调试监控开关字段
 */
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

/**
 * 版本号
 */
const val VERSION = 202206

/**
 * RequestRecord 数组的第一个元素是响应 Metadata 的 Record
 */
const val ENTRY_METADATA = 0

/**
 * RequestRecord 数组的第二个元素是 responseBody 的缓存的 Record
 */
const val ENTRY_BODY = 1

/**
 * RequestRecord 数组的大小
 */
const val ENTRY_COUNT = 2



/**
 * 缓存目录的最大大小（MB）
 */
const val MAX_DIR_LEN_M = 150

/**
 * 缓存的目录名称，用于区别于其他的系统缓存
 */
const val HYBRID_DIR = "fusioncache"

/**
 * 不同机型的缓存大小
 */
const val MAX_SIZE_MULTIPLIER = 0.1f

/**
 * Any size multiplied by this becomes zero. For example, 0.0f * 200 MB gives 0, while
 * MAX_SIZE_MULTIPLIER gives 20 MB.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0f

/** 离线 **/
const val OFFLINE = 0x0001

/** 磁盘缓存 **/
const val DISK = 0x0002

/** 网络 **/
const val HTTP = 0x0003

/** webview 自身网络栈 **/
const val SYSTEM = 0x0004

/** 加载源 **/
const val ACTIVE = 0x0005

/**
 *白名单的属性名称
 */
const val WHITE_CHECKER = "whiteChecker"

/**
 *webAssembler 的属性名称
 */
const val WEB_ASSEMBLER = "webAssembler"

/**
 *webDelegate 的属性名称
 */
const val WEB_DELEGATE = "webDelegate"

/**
 * h5 端性能上报的事件类型
 */
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

/**
 * A format template with eight %s slots, filled in this order: webviewLoadTime, behavior_id,
 * launch_state, net_state, brand, async_load, login_state, prior_start_web. Pass exactly eight
 * arguments. The first slot is unquoted, so its value becomes a bare JavaScript expression. The
 * others sit inside single quotes, so a value containing a quote or a line break breaks the
 * script.
 */
const val UPLOAD_JS = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"
