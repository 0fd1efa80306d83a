/*
 * Holds the platform Location by reference without copying it, so later changes to that object
 * show through getLocation; null is accepted.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

/**
 * A location from the system's location service.
 */
public class OSLocationWrapper {
    private final Location location;

    public OSLocationWrapper(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
