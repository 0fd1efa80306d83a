/*
 * A plain data holder for one guidance segment, with public mutable fields and no logic: its place
 * in a sequence, a timestamp, text, distance, start and end GeoPoints, turn and lane data, and
 * numeric type and mode constants.
 */
package n3;

import com.didi.map.core.point.GeoPoint;

public class GuideSegment {
    public int index;
    public long timestamp;
    public String title;
    public int distance;
    public int count;
    public int status;
    public int flag;
    public GeoPoint startLocation;
    public GeoPoint endLocation;
    public int turnType;
    public int laneCount;

    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public int mode;
}
