/*
 * Keeps the listener and status it is given and ignores every other input; each location passed to
 * onLocationUpdate goes straight to the listener, or nowhere before setLocationListener is called,
 * and getLinkInfo gives null.
 */
package com.didi.flp.v3;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import app.flp.FlpOptions;
import app.flp.FusionLocationProvider;
import app.flp.LocationListener;
import app.flp.Logger;

import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;

/**
 * Stand-in for the V3 fused-location engine, a native engine that is not rebuilt: it takes its
 * inputs and passes each system location on to the listener unchanged.
 */
public class FusionLocationProviderV3 extends FusionLocationProvider {
    private LocationListener listener;
    private int status;

    public FusionLocationProviderV3(Context context) {
    }

    @Override public int getStatus() { return status; }
    @Override public void setState(int newStatus) { status = newStatus; }
    @Override public void setLocationListener(LocationListener listener) { this.listener = listener; }
    @Override public void setBuildInfo(FlpOptions.Config buildInfo) { }
    @Override public void onSensorTimes(long[] sensorTimes, long systemTimeMs) { }
    @Override public boolean isEnabled() { return true; }
    @Override public void onGpsStatus(GpsStatus gpsStatus, long systemTimeMs) { }
    @Override public void reset() { }
    @Override public void onLinkInfo(VDRLinkInfo vdrLinkInfo) { }
    @Override public void setLevel(int level) { }
    @Override public void updateConfig(boolean filter, Map<String, String> config) { }
    @Override public void onResume() { }
    @Override public void onLocationUpdate(Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
    @Override public void onTimeout(long timeout, String provider) { }
    @Override public void setTag(String tag) { }
    @Override public VDRLinkInfo getLinkInfo() { return null; }
    @Override public void onWifiLocation(DidiWifiLocation wifiLocation) { }
    @Override public void setLogger(Logger logger) { }
    @Override public void setPoints(GeoPoint[] geoPoints) { }
    @Override public void onPause() { }
    @Override public void clear() { }
    @Override public void onRawData(byte[] data) { }
    @Override public void setMode(int mode) { }
    @Override public void setHdopLimit(int hdopLimit) { }
    @Override public void onRequest(long systemTimeMs) { }
    @Override public void onGnssStatus(GnssStatus gnssStatus, long systemTimeMs) { }
    @Override public void onEvent(int eventID, String value, String extra) { }
    @Override public void setTimestamp(int accuracy) { }
    @Override public void onBluetoothLocation(Location location) { }
}
