package com.didi.map.core.point;

/**
 * Stand-in for the map engine's point; guide segments only hold it.
 */
public class GeoPoint {
}
