/*
 * Shifts a point by offsets computed through EvilTransform, unless EvilTransform reports it
 * outside China.
 */
package geo;

import com.didichuxing.bigdata.dp.locsdk.EvilTransform;

/**
 * Converts device (WGS-84) coordinates to the map's GCJ-02 ones.
 */
public class CoordinateUtils {

    /**
     * {lon, lat} in GCJ-02; outside China the point stays as it is. The altitude is not changed.
     */
    public static double[] convert(double lon, double lat, double alt) {
        // The input comes back unchanged here. alt is never read, and the result always has two
        // elements, longitude first.
        if (EvilTransform.isOutOfChinaCoordinate(lon, lat)) {
            return new double[]{lon, lat};
        }
        double dLat = EvilTransform.transformLat(lon - 105.0, lat - 35.0);
        double dLon = EvilTransform.transformLon(lon - 105.0, lat - 35.0);
        // radLat and magic depend only on latitude. The two divisors below turn the raw offsets
        // into shifts in degrees.
        double radLat = lat / 180.0 * EvilTransform.pi;
        double magic = 1 - EvilTransform.ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((EvilTransform.a * (1 - EvilTransform.ee)) / (magic * sqrtMagic) * EvilTransform.pi);
        // The divisor holds cos(radLat), so the same raw offset becomes a larger longitude shift
        // the farther the point lies from the equator.
        dLon = (dLon * 180.0) / (EvilTransform.a / sqrtMagic * Math.cos(radLat) * EvilTransform.pi);
        return new double[]{lon + dLon, lat + dLat};
    }
}
