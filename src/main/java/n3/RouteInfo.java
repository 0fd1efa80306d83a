/*
 * Describes one route: names, a guidance object, a fee type with its derived text, and lists of
 * steps, waypoints, highlighted segments, notices and toll records. setFeeType is the one place
 * where feeType and guideText are kept in step. The stream methods override the parent's
 * serialization hooks. equals compares scalar and string fields first and then walks the steps and
 * highlightSegments lists pairwise, relying on RoutePoint.equals for each element.
 */
package n3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import z2.TollRecord;
import z2.RouteExtraInfo;

public class RouteInfo extends RouteBase {

    public z2.GuideInfo guide;
    public String guideText = "";   // 收费描述，由 setFeeType 设置
    public String startName;
    public String endName;

    public int version;

    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;

    public int priority;

    /**
     * Assigning this field directly leaves guideText unchanged, so use setFeeType to keep the two
     * consistent.
     */
    public int feeType = 0; // 1：全路段收费，2：部分路段收费

    /**
     * Fixed Chinese maneuver labels for turns, forks, roundabouts, main and side roads, start, end
     * and waypoint; no method in this class reads them.
     */
    public static final String TEXT_DRIVE_RIGHT_REAR = "向右后方行驶";
    public static final String TEXT_EXIT_ROUNDABOUT = "出环岛";
    public static final String TEXT_BEAR_LEFT = "偏左转";
    public static final String TEXT_ENTER_ROUNDABOUT = "进入环岛";
    public static final String TEXT_EXIT_MAIN_ROAD = "出主路";
    public static final String TEXT_DRIVE_LEFT_FRONT = "向左前方行驶";
    public static final String TEXT_BEAR_RIGHT = "偏右转";
    public static final String TEXT_DRIVE_RIGHT_FRONT = "向右前方行驶";
    public static final String TEXT_KEEP_LEFT = "靠左";
    public static final String TEXT_END = "终点";
    public static final String TEXT_TURN_RIGHT = "右转";
    public static final String TEXT_DRIVE_LEFT_REAR = "向左后方行驶";
    public static final String TEXT_TURN_LEFT_REAR = "左后转";
    public static final String TEXT_START = "起点";
    public static final String TEXT_ENTER_RIGHT_FORK = "进入右岔路";
    public static final String TEXT_U_TURN_LEFT = "左转调头";
    public static final String TEXT_STRAIGHT = "直行";
    public static final String TEXT_ENTER_LEFT_FORK = "进入左岔路";
    public static final String TEXT_ENTER_SIDE_ROAD = "进入辅路";
    public static final String TEXT_TURN_LEFT = "左转";
    public static final String TEXT_TURN_RIGHT_REAR = "右后转";
    public static final String TEXT_ENTER_MAIN_ROAD = "进入主路";
    public static final String TEXT_ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String TEXT_WAYPOINT = "途经点";
    public static final String TEXT_KEEP_RIGHT = "靠右";

    public String exitName = "";
    public boolean flagged = false;

    public int segmentCount;
    public ArrayList<RouteStep> steps;
    public ArrayList<RouteStep> waypoints;

    /**
     * The empty-string defaults for crossing, landmark, direction and exitName matter to equals,
     * which calls equals on the argument's copy of each field; if the argument holds null in any
     * of them, equals throws NullPointerException instead of returning false.
     */
    public String crossing = "";
    public String landmark = "";
    public String direction = "";

    public ArrayList<z2.RouteNotice> signs;
    public ArrayList<RouteStep> highlightSegments;
    public ArrayList<z2.RouteNotice> warnings;
    public ArrayList<RouteExtraInfo> extraInfos;

    public z2.GuideInfo getGuide() {
        return guide;
    }
    public void setGuide(z2.GuideInfo guide) {
        this.guide = guide;
    }

    /**
     * Stores the code and derives guideText from it: 1 gives the full-route toll text, 2 gives the
     * partial toll text, and any other value, such as 0 or 3, clears the text to empty.
     */
    public void setFeeType(int feeType) {
        this.feeType = feeType;
        if (feeType == 1) {
            guideText = "全路段收费";
        } else if (feeType == 2) {
            guideText = "部分路段收费";
        } else {
            guideText = "";
        }
    }

    public ArrayList<TollRecord> tollRecords;

    @Override
    public void writeTo(DataOutputStream stream) throws Exception {
    }

    @Override
    public void readFrom(DataInputStream stream) throws Exception {

    }

    public void parse(DataInputStream stream) throws Exception {
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-RouteInfo argument falls back to the parent's equals instead of returning
        // false here.
        if (obj == null || !(obj instanceof RouteInfo)) {
            return super.equals(obj);
        }

        RouteInfo route = (RouteInfo) obj;

        // The cheap field checks come first, so a mismatch returns before either list loop runs.
        if (route.feeType != feeType) {
            return false;
        }

        if (route.segmentCount != segmentCount) {
            return false;
        }

        if (route.address != address) {
            return false;
        }

        if (!route.direction.equals(direction)) {
            return false;
        }

        if (!route.exitName.equals(exitName)) {
            return false;
        }

        if (!route.landmark.equals(landmark)) {
            return false;
        }

        if (!route.crossing.equals(crossing)) {
            return false;
        }

        // extra is inherited from the parent, and a null extra on the argument throws here.
        if (!route.extra.equals(extra)) {
            return false;
        }

        // 任一列表为 null 时不比较
        if (route.steps == null || steps == null) {
        } else {
            // When both lists exist, their sizes must match and elements are compared by index, so
            // the same steps in a different order are unequal; two nulls at one index count as
            // equal, while a single null fails.
            if (route.steps.size() != steps.size()) {
                return false;
            } else {
                for (int i = 0; i < route.steps.size(); i++) {

                    RoutePoint p1 = route.steps.get(i);
                    RoutePoint p2 = steps.get(i);

                    if (p1 == null && p2 == null) {
                        continue;
                    }

                    if (p1 == null || p2 == null) {
                        return false;
                    }

                    // The address is checked before the full RoutePoint.equals, which compares
                    // address, tag and coordinate but not name.
                    if (!p1.address.equals(p2.address)) {
                        return false;
                    }

                    if (!p1.equals(p2)) {
                        return false;
                    }

                }
            }
        }

        // As with steps, a null list on either side skips this check, so a route whose lists are
        // null can equal one with populated lists if every other compared field matches.
        if (route.highlightSegments == null || highlightSegments == null) {

        } else {
            if (route.highlightSegments.size() != highlightSegments.size()) {
                return false;
            } else {
                for (int i = 0; i < route.highlightSegments.size(); i++) {

                    RoutePoint p1 = route.highlightSegments.get(i);
                    RoutePoint p2 = highlightSegments.get(i);

                    if (p1 == null && p2 == null) {
                        continue;
                    }

                    if (p1 == null || p2 == null) {
                        return false;
                    }

                    if (!p1.address.equals(p2.address)) {
                        return false;
                    }

                    if (!p1.equals(p2)) {
                        return false;
                    }

                }
            }
        }

        // Other fields are not compared, among them guide, startName, endName, version, priority,
        // flagged, waypoints, signs, warnings, extraInfos and tollRecords.
        return true;
    }
}
