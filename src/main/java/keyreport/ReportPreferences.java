/*
 * Wraps the private shared preferences file key_report in a lazily created process-wide instance
 * and exposes static accessors for two stored values: a long time for the first camera permission
 * request and a last-modified string for config fetches. Each accessor goes through getInstance,
 * so only the first call's context opens the preferences and later calls ignore theirs.
 */
package keyreport;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportPreferences {
    public static final String prefsName = "key_report";

    public static final String fetchConfigLastModifyKey = "fetch_config_last_modify";
    public static final String firstCamPermissionKey = "first_time_request_cam_per";

    public final SharedPreferences prefs;
    public static ReportPreferences instance;

    public ReportPreferences(Context context) {
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static synchronized ReportPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportPreferences.class) {
                if (instance == null) {
                    instance = new ReportPreferences(context);
                }
            }
        }
        return instance;
    }

    public static void setFirstCamPermissionTime(Context context, long time) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value, but a process crash before the write can lose it.
        getInstance(context).prefs.edit().putLong(firstCamPermissionKey, time).apply();
    }

    public static long getFirstCamPermissionTime(Context context) {
        // Returns 0 when nothing has been stored.
        return getInstance(context).prefs.getLong(firstCamPermissionKey, 0);
    }

    public static void setFetchConfigLastModify(Context context, String lastModify) {
        getInstance(context).prefs.edit().putString(fetchConfigLastModifyKey, lastModify).apply();
    }

    public static String getFetchConfigLastModify(Context context) {
        // Returns an empty string when nothing has been stored.
        return getInstance(context).prefs.getString(fetchConfigLastModifyKey, "");
    }
}
