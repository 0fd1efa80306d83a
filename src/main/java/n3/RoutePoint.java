/*
 * A named point with an address, a tag and a LatLng coordinate, plus a distance check against
 * another point. Equality ignores name. Copying comes in two forms: copy() keeps name but not
 * extra, while the copy constructor keeps extra but not name.
 */
package n3;

import com.didi.map.outer.model.LatLng;

public class RoutePoint extends s3.BaseEntity {

    public String name = "";
    public String address = "";
    public String tag = "";
    public LatLng coordinate;               //坐标,经纬度

    public static final int KIND_NONE = 0;

    public RoutePoint() {
    }

    /**
     * 是否在当前点指定范围内
     *
     * @param point   另点
     * @param maxDistance 距离上限
     * @return boolean
     */
    public boolean isWithinRange(RoutePoint point, int maxDistance) {
        // Returns false when either coordinate is missing; otherwise both are converted and
        // measured with GeoUtils, so a distance exactly equal to maxDistance still counts as in
        // range.
        if (coordinate == null || point.coordinate == null
                || yu.GeoUtils.INSTANCE.distance(yu.LatLngConverter.Companion.toLatLng(coordinate),
                yu.LatLngConverter.Companion.toLatLng(point.coordinate)) > maxDistance) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean equals(Object object) {
        RoutePoint p;
        // instanceof is false for null, so a null argument is unequal without any further checks.
        if (!(object instanceof RoutePoint)) {
            return false;
        } else {
            p = (RoutePoint) object;
        }
        if (!com.didi.hawaii.utils.ObjectUtil.isEqual(p.address, address)) {
            return false;
        }
        if (!com.didi.hawaii.utils.ObjectUtil.isEqual(p.tag, tag)) {
            return false;
        }
        if (!com.didi.hawaii.utils.ObjectUtil.isEqual(p.coordinate, coordinate)) {
            return false;
        }
        return true;
    }

    /**
     * Always builds a plain RoutePoint, even when called on a subclass such as RouteStep, and
     * leaves extra unset; the coordinate is copied into a new LatLng.
     */
    public RoutePoint copy() {
        RoutePoint p = new RoutePoint();
        p.name = name;
        p.address = address;
        p.tag = tag;
        if (null != coordinate) {
            p.coordinate = new LatLng(coordinate);
        }
        return p;
    }

    /**
     * name is not copied, extra is assigned by reference, and a set coordinate is passed to a new
     * LatLng.
     */
    public RoutePoint(RoutePoint p) {
        this.address = p.address;
        this.tag = p.tag;
        this.coordinate = p.coordinate == null ? null : new LatLng(p.coordinate);
        this.extra = p.extra;
    }
}
