/*
 * A single-method listener; each new Location arrives through onLocationChanged.
 */
package app.flp;

import android.location.Location;

/**
 * Receives the locations a fused-location provider gives out.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
