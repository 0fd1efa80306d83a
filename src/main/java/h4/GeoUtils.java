package h4;

import android.location.Location;

import com.didi.map.outer.model.LatLng;

/**
 * Geometry on the earth.
 */
public class GeoUtils {

    /** The distance between two points, in metres. */
    public static double distance(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
