/*
 * Builds a report payload for each event and hands it to the upload object created in the
 * constructor. Device details are read once at construction and reused, while brand is read again
 * on every send. Token, greatId and channel come from the caller; channel is stored but never
 * placed in the payload.
 */
package z1;

import android.content.Context;

import com.didi.greatwall.frame.report.LogReportParams;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.dfbasesdk.logupload2.twohundredtwentynineyfbdso_2;

import gz.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import s30.DeviceInfo;

public class ReportClient {

    public final String channel;
    public final String greatId ;
    public String token;
    public final Context context;
    public final twohundredtwentynineyfbdso_2 reporter;
    public String ddfp;
    public String model;
    public String clientOs;
    public String appVersion;
    public String userAgent;

    public ReportClient(Context context, String token, String greatId, String channel, String phone) {
        this.context = context;
        this.token = token;
        this.greatId = greatId;
        this.channel = channel;

        // The upload object is built from the phone argument, which LogReporter fills with the
        // device id.
        reporter = new twohundredtwentynineyfbdso_2(phone);
        reporter.twohundredtwentyninetsmcvwtr(phone,false);
        // Any exception stops the remaining reads. Later fields, such as ddfp, then stay null in
        // every payload.
        try {
            model = DeviceInfo.getModel();
            clientOs = "Android " + DeviceInfo.getOsVersion(context);
            appVersion = DeviceInfo.getAppVersion(context);
            // For OS version 13, device name devname and app version 1.0, this gives Android/13
            // devname/1.0.
            userAgent = String.format("Android/%s %s/%s", DeviceInfo.getOsVersion(context), DeviceInfo.getDeviceName(context), appVersion);
            ddfp = SystemUtil.getIMEI(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportCode(String code, int interval) {
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("code", interval);
        report(code, extra);
    }


    public void report(String code, Map<String, Object> params) {
        send(code, params, null);
    }

    public void reportEventId(String code) {
        report(code, null);
    }

    /**
     * attr_extra is not used here; only attr_main becomes the JSON event detail. A null map is
     * sent as the empty object {}.
     */
    public void send(String eventId, Map<String, Object> attr_main, Map<String, Object> attr_extra) {
        LogReportParams params = new LogReportParams();
        params.greatId = greatId;
        params.token = token;
        params.eventId = eventId;
        params.sdkVersion = "2.0.8.37";
        params.clientOS = clientOs;
        params.appVersion = appVersion;
        params.model = model;
        params.userAgent = userAgent;
        params.ddfp = ddfp;
        params.brand = DeviceInfo.getBrand();
        if (attr_main != null) {
            params.eventDetail = JsonUtil.toJson(attr_main);
        } else {
            params.eventDetail = "{}";
        }

        if (reporter != null) {
            reporter.twohundredtwentyninelhneczvgx(params);
        }
    }
}
