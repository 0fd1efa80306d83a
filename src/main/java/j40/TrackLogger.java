/*
 * Static front for logging through one shared LogSink. init installs DefaultLogSink once. Every
 * log method then checks TrackConfig.isLogEnabled() and that a sink exists before forwarding.
 * Calls made before init, or while logging is disabled, are dropped, not buffered.
 */
package j40;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;

import trackconfig.TrackConfig;

public class TrackLogger {

    /**
     * Public and static, so a sink assigned here before init is kept, because init only fills it
     * when null.
     */
    public static LogSink        sink;
    public static String                      FEATURE_HEARTBEAT = "heartBeat";
    public static String                      FEATURE_NETWORK  = "network";
    public static String                      FEATURE_INTERFACE = "interface";
    public static String                      FEATURE_RISK      = "risk";
    public static String                      FEATURE_DISTRACTION = "distraction";
    public static String                      FEATURE_OTHER     = "other";
    public static String                      FEATURE_JOLT  = "jolt";
    public static String                      FEATURE_APOLLO  = "Apollo";

    public static void init(ITrackerContext context) {
        // A null context installs nothing and leaves any current sink untouched.
        if (context == null) {
            return;
        }
        if (sink == null) {
            // For the DIDI_DESIGNATED_DRIVER app source no sink is installed. The sink stays null,
            // and every log method below silently does nothing.
            if (context.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
                sink = new DefaultLogSink();
            }
        }
    }

    public static void logDebug(String msg) {
        // The config flag is checked first, so nothing reaches the sink while logging is off, even
        // after init has run.
        if (TrackConfig.isLogEnabled() && sink != null) {
            sink.debug(msg);
        }
    }

    public static void logError(String msg) {
        if (TrackConfig.isLogEnabled() && sink != null) {
            sink.error(msg);
        }
    }

    public static void logWarn(String msg) {
        if (TrackConfig.isLogEnabled() && sink != null) {
            sink.warn(msg);
        }
    }

    public static void logInfo(String msg) {
        if (TrackConfig.isLogEnabled() && sink != null) {
            sink.info(msg);
        }
    }

    public static void logFeature(String feature, String event, String content) {
        if (TrackConfig.isLogEnabled() && sink != null) {
            sink.logFeature(feature, event, content);
        }
    }

    public static void logVerbose(String msg) {
        if (TrackConfig.isLogEnabled() && sink != null) {
            sink.verbose(msg);
        }
    }

}
