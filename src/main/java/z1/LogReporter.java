/*
 * Process-wide singleton that sends events through one ReportClient. init must run first: it
 * builds the client from the config and the device id, then sends CODE_1. Every report method
 * funnels into reportWithExtras, which sends nothing while the client is null.
 */
package z1;

import android.content.Context;
import android.util.Log;

import gz.Checks;

import java.util.HashMap;
import java.util.Map;

import py.LogUtil;

import y1.ReportConfig;

public class LogReporter {

    public ReportClient client;

    /**
     * The instance is created when Holder is first loaded, on the first getInstance call, and the
     * JVM's class-init lock guards that step.
     */
    public static final class Holder {
        public static final LogReporter instance = new LogReporter();
    }

    public static LogReporter getInstance() {
        return Holder.instance;
    }

    public void report(String eventId, Map<String, Object> map) {
        reportWithExtras(eventId, map, null);
    }

    public void reportException(Exception e) {
        HashMap<String, Object> extra = new HashMap<>();
        // getMessage may be null. The full trace goes under the key st.
        extra.put("desc", e.getMessage());
        extra.put("st", Log.getStackTraceString(e));
        reportWithExtras(ReportCode.CODE_MINUS_110, extra, null);
    }

    public void reportWithExtras(String eventId, Map<String, Object> attr_main, Map<String, Object> attr_extra) {
        Checks.check(client != null, "logReporter==null!!!");
        if (client != null) {
            client.send(eventId, attr_main, attr_extra);
        }
    }

    public void init(Context applicationContext, ReportConfig reportConfig) {
        LogUtil.init(applicationContext);
        client = new ReportClient(applicationContext,
                reportConfig.getToken(),
                reportConfig.getGreatId(),
                reportConfig.getChannel(), x1.Settings.getDeviceId()
        );

        reportStart();
    }

    public void reportEventId(String code) {
        reportWithExtras(code, null, null);
    }

    public void reportCode(String code, int interval) {
        HashMap<String, Object> extra = new HashMap<>();
        // The interval is stored under the key code. For example, reportCode("5", 300) sends event
        // 5 with the detail map {code=300}.
        extra.put("code", interval);
        reportWithExtras(code, extra, null);
    }


    public final void reportStart() {
        reportWithExtras(ReportCode.CODE_1, null, null);
    }
}
