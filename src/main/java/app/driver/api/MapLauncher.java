/*
 * Launch contract taking a Context plus a target point given as latitude, longitude and an address
 * string.
 */
package app.driver.api;

import android.content.Context;

import annotation.Keep;

@Keep
public interface MapLauncher {

    void start(Context context, double lat, double lng, String address);
}
