package com.didi.sdk.walknavigationline.model;

/**
 * Stand-in for the walk-navigation SDK's point, in degrees.
 */
public class DoubleGeo {
    public final double lat;
    public final double lng;

    public DoubleGeo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
