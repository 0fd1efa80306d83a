/*
 * Abstract contract for a fused location provider, plus a process-wide factory. On the first call,
 * getInstance builds one implementation: the V3 provider when ApolloProxy reports isV3Enabled() as
 * true, and DefaultLocationProvider otherwise, logging which was picked. The choice is made once,
 * so later calls return the same object even if the switch changes. Subclasses take raw inputs
 * through the on* callbacks, take settings through the set* methods and updateConfig, and get
 * their result target from setLocationListener.
 */
package app.flp;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.flp.utils.ApolloProxy;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;

import java.util.Map;

/**
 * LocationProvider 抽象类
 */
public abstract class FusionLocationProvider {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ONE = 1;

    public static final int MODE_NONE = 0;


    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;

    public static final int MODE_ZERO = 0;
    public static final int MODE_TWO_CONST = 2;

    /**
     * volatile makes the object assigned inside the lock visible to threads that read it in the
     * unsynchronized first check of getInstance.
     */
    public static volatile FusionLocationProvider instance = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance is built, and
     * the inner test stops two threads that both saw null from each creating a provider. The
     * context is used only on the first call, and only by the V3 branch.
     */
    public static FusionLocationProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (FusionLocationProvider.class) {
                if (instance == null) {
                    if (ApolloProxy.getInstance().isV3Enabled()) {
                        instance = new com.didi.flp.v3.FusionLocationProviderV3(context);
                        LogHelper.instance.log("[FusionLocationProvider] getInstance => v3");
                    } else {
                        instance = new DefaultLocationProvider();
                        LogHelper.instance.log("[FusionLocationProvider] getInstance => Default");
                    }
                }
            }
        }
        return instance;
    }

    public abstract int getStatus();

    public abstract void setState(int newStatus);

    public abstract void setLocationListener(LocationListener listener);

    @Deprecated
    public abstract void setBuildInfo(FlpOptions.Config buildInfo);

    public abstract void onSensorTimes(final long[] sensorTimes, final long systemTimeMs);

    public abstract boolean isEnabled();

    public abstract void onGpsStatus(GpsStatus gpsStatus, long systemTimeMs);

    public abstract void reset();

    public abstract void onLinkInfo(VDRLinkInfo vdrLinkInfo);

    public abstract void setLevel(int level);

    public abstract void updateConfig(boolean filter, Map<String, String> config);

    public abstract void onResume();

    public abstract void onLocationUpdate(Location location);

    public abstract void onTimeout(long timeout, String provider);

    public abstract void setTag(String tag);

    public abstract VDRLinkInfo getLinkInfo();

    public abstract void onWifiLocation(DidiWifiLocation wifiLocation);

    public abstract void setLogger(Logger logger);

    public abstract void setPoints(GeoPoint[] geoPoints);

    public abstract void onPause();

    public abstract void clear();

    public abstract void onRawData(byte[] data);

    public abstract void setMode(int mode);

    public abstract void setHdopLimit(int hdopLimit);

    public abstract void onRequest(long systemTimeMs);

    public abstract void onGnssStatus(GnssStatus gnssStatus, long systemTimeMs);

    public abstract void onEvent(int eventID, String value, String extra);

    public abstract void setTimestamp(int accuracy);

    public abstract void onBluetoothLocation(Location location);
}
