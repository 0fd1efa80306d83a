/*
 * Abstract location provider API plus a lazily created, process-wide instance. The first
 * getInstance call builds the concrete provider from the application context and the handler;
 * later calls return that same instance and ignore their arguments. Subclasses implement the
 * lifecycle, input and settings methods, while getLastLocation and onPosition come with default
 * bodies.
 */
package xx;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didi.vdr.entity.FLPPosition;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didi.vdr.v2p.DidiVDRLocationProvider;

import java.util.Map;

public abstract class VdrLocationProvider {
    /**
     * Several state codes share values (STARTED and RUNNING are 1, PAUSED and SUSPENDED are 2,
     * UNKNOWN and IDLE are 0), so a stored state cannot tell the members of each pair apart.
     */
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_RESUMED = 4;
    public static final int STATE_SUSPENDED = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECOVERING = 5;
    public static final boolean ENABLE_DEBUG = BuildInfo.DEBUG;

    public static VdrLocationProvider instance = null;

    public static VdrLocationProvider getInstance(Context context, Handler handler, boolean isDebug) {
        if (instance == null) {
            synchronized (VdrLocationProvider.class) {
                if (instance == null) {
                    // The long-lived instance keeps the application context rather than the
                    // caller's context; a null context fails here.
                    instance = new DidiVDRLocationProvider(context.getApplicationContext(), handler);
                }
            }
        }
        return instance;
    }

    public abstract void start();

    public abstract void stop();

    public abstract void setMode(int mode);

    @Deprecated
    public abstract void setListener(VdrLocationListener listener);

    public abstract void setSensorMode(int sensorMode);

    public abstract void onSystemLocation(Location location);

    public abstract void onLinkInfo(VDRLinkInfo linkInfo);

    @Deprecated
    public abstract void setRoutePoints(GeoPoint[] geoPoints);

    /**
     * The default returns null, so callers must handle having no location unless a subclass
     * overrides this.
     */
    public DidiVDRLocation getLastLocation() {
        return null;
    }

    @Deprecated
    public abstract void reportEvent(boolean needChangeSensorMode, Map<String, String> eventInfo);

    public abstract void setDeviceId(String deviceId);

    public void onPosition(FLPPosition FLPPosition) {
    }

    public abstract boolean isRunning();

}
