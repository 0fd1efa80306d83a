/*
 * Carries the outcome of a location request: a numeric code with an optional sub-code, a message,
 * a free-form detail, a source, a trace id, a timestamp and the time the request took. The class
 * constants offer the code values, two provider names and Chinese message texts that callers can
 * put into errMsg. Nothing here maps a code to a message, so the caller sets both. A new instance
 * starts at ERROR_CODE_0 with a null message, detail and source, and toString prints only errNo
 * and errMsg.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class ErrInfo {
    /**
     * ERROR_CODE_0 is the default errNo; the other codes are offered for callers, and this class
     * never checks them.
     */
    public final static int ERROR_CODE_0 = 0;
    public final static int ERROR_CODE_1000 = 1000;
    public final static int ERROR_CODE_1 = 1;
    public final static int ERROR_CODE_2 = 2;
    public final static int ERROR_CODE_4 = 4;
    public final static int ERROR_CODE_101 = 101;
    public final static int ERROR_CODE_102 = 102;
    public final static int ERROR_CODE_103 = 103;
    public final static int ERROR_CODE_104 = 104;
    public final static int ERROR_CODE_105 = 105;
    public final static int ERROR_CODE_106 = 106;
    public final static int ERROR_CODE_107 = 107;
    public final static int ERROR_CODE_108 = 108;
    public final static int ERROR_CODE_201 = 201;
    public final static int ERROR_CODE_202 = 202;
    public final static int ERROR_CODE_301 = 301;
    public final static int ERROR_CODE_302 = 302;
    public final static int ERROR_CODE_303 = 303;
    public final static int ERROR_CODE_304 = 304;
    public final static int ERROR_CODE_305 = 305;
    public final static int ERROR_CODE_306 = 306;
    /**
     * Provider name strings; setSource accepts any string, so these values are not enforced.
     */
    public final static String PROVIDER_TENCENT = "tencent";
    public final static String PROVIDER_DIDI = "didi";

    /**
     * Several texts are identical: OTHER_REASON, LOCATION_FAILED and UNKNOWN_FAILURE share one
     * text, and REQUEST_EXCEPTION and REQUEST_FAILURE share another, so comparing errMsg strings
     * cannot tell those constants apart.
     */
    public final static String ERROR_MSG_NETWORK_CONNECTION = "网络连接错误，请检查网络。";
    public final static String ERROR_MSG_BAD_RESPONSE = "网络请求返回结果异常。";
    public final static String ERROR_MSG_OTHER_REASON = "其他原因引起的定位失败。";
    public final static String MSG_SUCCESS = "成功。";
    public final static String ERROR_MSG_NO_PERMISSION_AND_GPS = "无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。";
    public final static String ERROR_MSG_NO_PERMISSION = "无定位权限，请授予应用定位相关权限。";
    public final static String MSG_LOCATION_SWITCH_ON = "定位开关已开启。";
    public final static String ERROR_MSG_NO_SERVER_LOCATION = "服务器没有返回位置信息。";
    public final static String MSG_BACKGROUND_PERMISSION_GRANTED = "后台已有定位权限。";
    public final static String ERROR_MSG_REQUEST_EXCEPTION = "网络请求出现异常。";
    public final static String ERROR_MSG_NO_BACKGROUND_PERMISSION = "后台无定位权限，请授予应用定位相关权限。";
    public final static String ERROR_MSG_LOCATION_FAILED = "其他原因引起的定位失败。";
    public final static String ERROR_MSG_REQUEST_GENERAL = "网络请求常规错误。";
    public final static String ERROR_MSG_NO_WIFI_OR_CELL = "无法获取用于定位的wifi热点或基站信息。";
    public final static String ERROR_MSG_MODULE_UNAUTHORIZED = "业务模块没有被授权。";
    public final static String MSG_PERMISSION_GRANTED = "用户已授予应用定位相关权限。";
    public final static String ERROR_MSG_APP_UNAUTHORIZED = "应用没有被授权。";
    public final static String ERROR_MSG_REQUEST_QUEUE_FULL = "网络请求队列已满。";
    public final static String ERROR_MSG_LOCATION_SWITCH_OFF = "无定位权限，请开启定位开关和GPS。";
    public final static String ERROR_MSG_REQUEST_FAILURE = "网络请求出现异常。";
    public final static String ERROR_MSG_UNKNOWN_FAILURE = "其他原因引起的定位失败。";

    /**
     * Public mutable fields; the accessors below do no checks, so any int and null strings are
     * accepted.
     */
    public int errNo = ERROR_CODE_0;
    public String errMsg = null; // 错误码描述
    public int subErrNo = 0;
    public String detail = null; // 错误详细描述
    /**
     * Neither constructor sets this, so it stays 0 until setTimestamp is called.
     */
    public long timestamp;
    /**
     * Duration passed to setCostTime; 0 when it was never set.
     */
    public long costTime = 0;

    public String source = null;
    public String traceId;
    public ErrInfo() {

    }

    /**
     * Sets only the code, so errMsg stays null and toString gives, for example, {errNo=101,
     * errMsg=null}.
     */
    public ErrInfo(int errno) {
        errNo = errno;
    }

    /**
     * Omits subErrNo, detail, source, traceId and timing, so two errors that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "{" +
                "errNo=" + errNo +
                ", errMsg=" + errMsg +
                '}';
    }

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public int getSubErrNo() {
        return subErrNo;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrNo(int errNo) {
        this.errNo = errNo;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getCostTime() {
        return costTime;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public void setSubErrNo(int subErrNo) {
        this.subErrNo = subErrNo;
    }

    public String getDetail() {
        return detail;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
