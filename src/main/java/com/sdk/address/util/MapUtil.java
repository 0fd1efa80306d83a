/*
 * Small map helpers: the bottom padding for the map view, the vendor tag and coordinate-system
 * names sent as request parameters, and the straight-line distance between two points.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

public class MapUtil {

    public static Padding getMapPadding(Context context){
        if(context == null){
            return new Padding(0, 0, 0, 200);
        }
        // With a context, the bottom padding is 22% of the screen height, truncated by the int
        // cast, so a 2000 px screen gives 440. A null context gives a fixed 200.
        return new Padding(0, 0, 0, (int) (SystemUtil.getScreenHeight() * 0.22));
    }

    /**
     * 返回地图供应商字符串
     * @param vendor 地图供应商
     * @return 供应商字符串
     */
    public static String getMapVendorName(MapVendor vendor) {
        String mapVendor = "";
        // Switching on a null vendor throws NullPointerException. A vendor not listed here returns
        // the empty string.
        switch (vendor) {
            case DIDI:
                mapVendor = "dmap";
                break;
            case TENCENT:
                mapVendor = "tmap";
                break;
            case GOOGLE:
                mapVendor = "gmap";
                break;
            case AMAP:
                mapVendor = "amap";
                break;
            default:
                break;
        }

        return mapVendor;
    }

    /**
     * 根据地图供应商，返回参数中的coordinate字段
     */
    public static String getCoordinateSystem(MapVendor vendor) {
        String coordinateSystem = "gcj02";
        // Only GOOGLE maps to wgs84; every other vendor, including null, gets gcj02.
        if (vendor == MapVendor.GOOGLE) {
            coordinateSystem = "wgs84";
        }

        return coordinateSystem;
    }

    /**
     * 计算两个点之间的距离
     */
    public static double getDistance(LatLng from, LatLng to) {
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0]. Both points must be
        // non-null.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
