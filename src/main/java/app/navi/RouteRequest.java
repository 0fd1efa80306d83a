/*
 * Public-field request for a route query: points, heading, vehicle, zoom, strategy and mode.
 * payload stays null until set.
 */
package app.navi;

import aa.RouteDetail;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class RouteRequest {

    public LatLng startPoint;

    public LatLng destination;

    public List<LatLng> viaPoints;

    public RouteDetail detail;

    public float bearing;

    public String vehicle;

    public byte[] payload = null;

    public float zoomLevel;

    public int strategy;

    public int mode;
}
