/*
 * Fallback implementation of FusionLocationProvider that does no fusion: it stores a status
 * integer and a listener, reports itself disabled, and ignores the sensor, GNSS, Wi-Fi, link,
 * raw-data and configuration callbacks. onBluetoothLocation is the one method that reaches the
 * listener: it copies the incoming fix, converts its coordinates and passes the copy on. setLogger
 * has a process-wide effect because it writes a static field. A fix that arrives while no listener
 * is set is dropped, not queued.
 */
package app.flp;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;

import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;

public class DefaultLocationProvider extends FusionLocationProvider{
    /**
     * Starts at -1 until setState is called; getStatus returns whatever was last stored, with no
     * check against the STATUS_ constants.
     */
    public int state = -1;
    public LocationListener locationListener;
    @Override
    public int getStatus() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setLocationListener(LocationListener listener) {
        this.locationListener = listener;
    }

    @Override
    public void setBuildInfo(FlpOptions.Config buildInfo) {

    }

    @Override
    public void onSensorTimes(long[] sensorTimes, long systemTimeMs) {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onGpsStatus(GpsStatus gpsStatus, long systemTimeMs) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void onLinkInfo(VDRLinkInfo vdrLinkInfo) {

    }

    @Override
    public void setLevel(int level) {

    }

    @Override
    public void updateConfig(boolean filter, Map<String, String> config) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onLocationUpdate(Location location) {

    }

    @Override
    public void onTimeout(long timeout, String provider) {

    }

    @Override
    public void setTag(String tag) {

    }

    @Override
    public VDRLinkInfo getLinkInfo() {
        // Returns null, so callers must handle an absent link.
        return null;
    }

    @Override
    public void onWifiLocation(DidiWifiLocation wifiLocation) {

    }

    @Override
    public void setLogger(Logger logger) {
        // Writes a static field, so the logger applies to every FlpLog user and not just this
        // provider, and a later call replaces it.
        com.didi.flp.utils.FlpLog.logger = logger;
    }

    @Override
    public void setPoints(GeoPoint[] points) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void onRawData(byte[] data) {

    }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public void setHdopLimit(int hdopLimit) {

    }

    @Override
    public void onRequest(long systemTimeMs) {

    }

    @Override
    public void onGnssStatus(GnssStatus gnssStatus, long systemTimeMs) {

    }

    @Override
    public void onEvent(int eventID, String value, String extra) {

    }

    @Override
    public void onBluetoothLocation(Location location) {
        if (locationListener != null) {
            Location loc = null;
            // On API 25 (N_MR1) and below, the copy constructor is guarded: a failure is logged
            // and leaves loc null, so the fix is dropped. Newer levels copy without a guard.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                try {
                    loc = new Location(location);
                } catch (Exception e) {
                    logging.LocLog.getInstance().error("cloneLocation fail:" + e.getMessage());
                }
            } else {
                loc = new Location(location);
            }
            // Working on a copy leaves the caller's Location untouched. convert receives
            // longitude, latitude and altitude, and its result is read as [0] longitude and [1]
            // latitude; the copy keeps its original altitude.
            if (loc != null) {
                double[] coordinate = geo.CoordinateUtils.convert(loc.getLongitude(), loc.getLatitude(), loc.getAltitude());
                loc.setLongitude(coordinate[0]);
                loc.setLatitude(coordinate[1]);
                locationListener.onLocationChanged(loc);
            }
        }
    }

    @Override
    public void setTimestamp(int accuracy) {

    }

}
