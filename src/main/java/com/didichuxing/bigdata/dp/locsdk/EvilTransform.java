/*
 * Decides whether a longitude/latitude point counts as out of a fixed region and supplies
 * coordinate math. isOutOfChinaCoordinate combines a rectangular bounding box with
 * point-in-polygon tests against coarse outlines built in the static block, so a point inside the
 * box still counts as out when it falls in the TAIWAN_REGIONS or JAPAN_REGIONS polygons.
 * transformLat and transformLon are pure polynomial-plus-sine functions of their inputs.
 * toPlaneCoordinates and calcDistance project a point onto a flat grid around an origin to get
 * planar offsets and a straight-line distance. All state is static, and the outline lists are
 * filled once at class load.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EvilTransform {
    public static final double a = 6378245.0;
    public static final double ee = 0.00669342162296594323;
    public static int counter;
    public static final double pi = 3.14159265358979324;

    /**
     * Rings of (longitude, latitude) pairs; each ring is closed implicitly because
     * isPointInPolygons pairs the last vertex with the first. The lists are public and mutable, so
     * adding to them changes every later lookup.
     */
    public static List<Pair<Double, Double>> TAIWAN_ISLAND_OUTLINE = new ArrayList<>();
    public static List<Pair<Double, Double>> KINMEN_OUTLINE = new ArrayList<>();
    public static List<List<Pair<Double, Double>>> TAIWAN_REGIONS = new ArrayList<>();

    public static List<Pair<Double, Double>> JAPAN_ISLAND_OUTLINE = new ArrayList<>();
    public static List<List<Pair<Double, Double>>> JAPAN_REGIONS = new ArrayList<>();

    static {
        //台湾
        TAIWAN_ISLAND_OUTLINE.add(new Pair<>(121.600456, 25.522615));
        TAIWAN_ISLAND_OUTLINE.add(new Pair<>(122.424431, 24.866503));
        TAIWAN_ISLAND_OUTLINE.add(new Pair<>(121.336784, 21.053744));
        TAIWAN_ISLAND_OUTLINE.add(new Pair<>(119.425163, 23.684774));
        KINMEN_OUTLINE.add(new Pair<>(118.187034, 24.435898));
        KINMEN_OUTLINE.add(new Pair<>(118.436286, 24.547123));
        KINMEN_OUTLINE.add(new Pair<>(118.520744, 24.426520));
        KINMEN_OUTLINE.add(new Pair<>(118.254325, 24.362735));
        TAIWAN_REGIONS.add(TAIWAN_ISLAND_OUTLINE);
        TAIWAN_REGIONS.add(KINMEN_OUTLINE);

        JAPAN_ISLAND_OUTLINE.add(new Pair<>(140.522690, 45.644768));
        JAPAN_ISLAND_OUTLINE.add(new Pair<>(149.179916, 45.644768));
        JAPAN_ISLAND_OUTLINE.add(new Pair<>(144.785385, 35.817813));
        JAPAN_ISLAND_OUTLINE.add(new Pair<>(130.634995, 29.343875));
        JAPAN_ISLAND_OUTLINE.add(new Pair<>(127.470932, 32.768800));
        JAPAN_REGIONS.add(JAPAN_ISLAND_OUTLINE);
    }

    public static boolean isInJapan(double wgLon, double wgLat) {
        return isPointInPolygons(wgLon, wgLat, JAPAN_REGIONS);
    }

    /**
     * A null wrapper returns false (not out), and a null inner Location does the same through
     * isOutOfChina.
     */
    public static boolean isOutOfChinaWrapper(OSLocationWrapper osLocationWrapper) {
        if (null == osLocationWrapper) {
            return false;
        }
        return isOutOfChina(osLocationWrapper.getLocation());
    }

    /**
     * Deterministic polynomial and sine terms with no range checks; Math.sqrt(Math.abs(x)) keeps
     * negative x defined. At (0, 0) every sine term is zero, so the result is -100.
     */
    public static double transformLat(double x, double y) {
        double ret = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20 * Math.sin(6 * x * pi) + 20 * Math.sin(2 * x * pi)) * 2 / 3;
        ret += (20 * Math.sin(y * pi) + 40 * Math.sin(y / 3 * pi)) * 2 / 3;
        ret += (160 * Math.sin(y / 12 * pi) + 320 * Math.sin(y * pi / 30)) * 2 / 3;
        return ret;
    }

    /**
     * Same shape as transformLat, but its whole sine series runs over x and the constant is 300,
     * so (0, 0) gives 300.
     */
    public static double transformLon(double x, double y) {
        double ret = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20 * Math.sin(6 * x * pi) + 20 * Math.sin(2 * x * pi)) * 2 / 3;
        ret += (20 * Math.sin(x * pi) + 40 * Math.sin(x / 3 * pi)) * 2 / 3;
        ret += (150 * Math.sin(x / 12 * pi) + 300 * Math.sin(x / 30 * pi)) * 2 / 3;
        return ret;
    }

    public static boolean isInTaiwan(double wgLon, double wgLat) {
        return isPointInPolygons(wgLon, wgLat, TAIWAN_REGIONS);
    }

    /**
     * 大地投影坐标系 课使用一下公式将经纬度坐标转换为平面坐标
     *
     * @param lngOrigin 坐标原点经度
     * @param latOrigin 坐标原点纬度
     * @param lng       待转换坐标经度
     * @param lat       待转换坐标纬度
     */
    public static double[] toPlaneCoordinates(double lngOrigin, double latOrigin, double lng, double lat) {
        double curLatRadians = Math.PI * latOrigin / 180.0;                              //将纬度转化为弧度 (method of changing degrees to radians)

        // The radius shrinks linearly from 6378137 at latitude 0 to 6356725 at 90 and uses the
        // origin latitude for both axes; for example, latOrigin 45 gives 6356725 + 10706 =
        // 6367431.
        double earthRadius = 6356725 + ((21412 * (90 - latOrigin)) / 90);                //(M=6356725+(21412*(90-纬度)/90))
        double flatX = (lng * Math.PI / 180.0 - lngOrigin * Math.PI / 180.0) * (Math.cos(curLatRadians) * earthRadius); //(x=(经度换成弧度-中央经度换成弧度)*M*COS(纬度换成弧度))

        double flatY = curLatRadians;
        flatY = earthRadius * (lat * Math.PI / 180.0 - flatY);                          //（Y=M*(纬度换成弧度-原点纬度化成弧度)

        return new double[]{flatX, flatY};
    }

    /**
     * Uses the same projection as toPlaneCoordinates and returns the length of the offset: from
     * origin (0, 0), one degree east gives 0.0174533 * 6378137 ≈ 111319 with flatY 0.
     */
    public static double calcDistance(double lngOrigin, double latOrigin, double lng, double lat) {
        double curLatRadians = Math.PI * latOrigin / 180.0;
        double earthRadius = 6356725 + ((21412 * (90 - latOrigin)) / 90);
        double flatX = (lng * Math.PI / 180.0 - lngOrigin * Math.PI / 180.0) * (Math.cos(curLatRadians) * earthRadius);

        double flatY = curLatRadians;
        flatY = earthRadius * (lat * Math.PI / 180.0 - flatY);
        double distance = Math.sqrt(flatX * flatX + flatY * flatY);
        return distance;
    }

    /**
     * true: 坐标在多边形内部
     * <p>
     * false: 坐标在多边形外部
     *
     * @param polygons 判断点所在的多边形, 多边形内包含子多边形是允许的
     * @return true 向上射线与多边形边的交点数为奇数, 否则 false
     */
    public static boolean isPointInPolygons(double pointLon, double pointLat,
                                     List<List<Pair<Double, Double>>> polygons) {
        // Crossings are stored as (pointLon, y) in a set, so a crossing that two edges share at a
        // vertex counts once.
        Set<Pair<Double, Double>> intersectPoints = new HashSet<>();
        boolean inside = false;

        for (List<Pair<Double, Double>> ring : polygons) {
            int len = ring.size();
            int i = 0;

            // j trails i, so the first edge joins the last vertex to the first and each ring
            // closes without a repeated vertex; an empty ring adds no edges.
            for (int j = len - 1; i < len; j = i++) {
                double lon1 = ring.get(j).first;
                double lon0 = ring.get(i).first;
                double lat1 = ring.get(j).second;
                double lat0 = ring.get(i).second;

                // 至少一个端点的纬度高于该点
                if (!(pointLat >= lat0 && pointLat >= lat1)) {
                    // 点的经度不在边两端点的经度之间时跳过
                    if ((lon1 - pointLon) * (pointLon - lon0) < 0.0f) {
                        continue;
                    }
                    // Edges whose longitudes differ by less than about 1e-7 are skipped, which
                    // avoids dividing by nearly zero.
                    double denominator = lon1 - lon0;
                    if (Math.abs(denominator) < 1.000000011686097403568152e-7) {
                        continue;
                    }
                    // Interpolates the edge's latitude at pointLon: an edge from (0, 0) to (2, 4)
                    // at pointLon 1 gives (1*4 + 1*0) / 2 = 2.
                    double lat = (pointLon - lon0) * lat1 + (lon1 - pointLon) * lat0;

                    double y = lat / denominator;

                    // Only crossings strictly above the point and within the edge's latitude span
                    // count, which casts a ray upward.
                    if (y > pointLat && (lat1 - y) * (y - lat0) >= 0.0f) {
                        intersectPoints.add(new Pair<>(pointLon, y));
                    }
                }
            }
        }

        int inCount = intersectPoints.size();
        // An odd crossing count means inside; no rings or no crossings give false.
        inside = (inCount % 2 == 1);

        return inside;
    }

    public static boolean isOutOfChina(Location location) {
        if (null == location) {
            return false;
        }
        return isOutOfChinaCoordinate(location.getLongitude(), location.getLatitude());
    }

    public static boolean isOutOfChinaBox(double wgLon, double wgLat){
        // The comparisons are strict, so points exactly on the box edges count as inside the box.
        return wgLon < 72.004 || wgLon > 137.8347 || wgLat < 0.8293 || wgLat > 55.8271;
    }

    public static boolean isOutOfChinaCoordinate(double wgLon, double wgLat){
        // Short-circuits: the polygon tests run only for points inside the box, and there a hit in
        // either outline makes the point count as out.
        return isOutOfChinaBox(wgLon, wgLat) || isInTaiwan(wgLon, wgLat) || isInJapan(wgLon, wgLat);
    }
}
