/*
 * Describes one computed route: its id and point geometry, named sections, traffic status,
 * segments and alerts, bounds, toll and highway flags, time and distance figures, waypoints,
 * intersections and labels. Apart from setStateListener, each method is a getter that takes either
 * no arguments or one int. The last three getters are @Nullable, so callers must check what they
 * return for null.
 */
package aa;

import androidx.annotation.Nullable;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import route.AvoidCongestionDescriptor;
import route.RouteSegment;
import traffic.TrafficStatus;

import java.util.ArrayList;
import java.util.List;

public interface RouteInfo {
     String getRouteId();

     List<LatLng> getRoutePoints();

     List<RouteSectionWithName> getSectionNames();

     List<TrafficStatus> getTrafficStatus();

     /**
      * Both this and getTrafficEvent return raw byte arrays, and the interface gives no format for
      * them.
      */
     byte[] getExtendData();

     byte[] getTrafficEvent();

     String getAvoidEventId();

     String getRouteName();

     String getRouteDesc();

     String getDestName();

     String getDestPoiId();

     /**
      * Returns an ArrayList, as do getAlerts, getSegmentIndexes and getShapePoints, while the
      * other collection getters return List.
      */
     ArrayList<RouteSegment> getSegments();

     RouteArea.Bounds getBounds();

     /**
      * Indexed form of getBounds; the index range it accepts is not fixed by this interface.
      */
     RouteArea.Bounds getBoundsAt(int index);

     ArrayList<RouteSegment> getAlerts();

     /**
      * The only method that takes an object and returns nothing: it registers a RouteStateListener
      * instead of reporting data.
      */
     void setStateListener(RouteStateListener listener);

     boolean isHighway();

     boolean isTollRoute();

     int getTollCost();

     String getRouteTag();

     String getDisplayName();

     LineStatus getLineStatus();

     LatLng getViaPoint();

     LatLng getStartPoint();

     LatLng getEndPoint();

    int getState();

    int getRouteIndex();

     int getRouteColor();

     long getTimestamp();

     int getRemainingDistance();

     int getTime();

     long getDistance();

     int getSpeedLimit();

     long getTravelTime();

     int getStepCount();

     /**
      * One of only two getters here that take an argument; segment is an int, and the interface
      * gives no valid range for it.
      */
     int getSegmentLength(int segment);

     List<NavigationNodeDescriptor> getWayPoints();

     ArrayList<Integer> getSegmentIndexes();

     List<RouteIntersectionInfo> getIntersections();

     ArrayList<LatLng> getShapePoints();

     boolean isMainRoute();

     String getGuideText();

     String getRouteSummary();

    List<String> getRouteLabels();

    LatLng getCenterPoint();

     boolean isValid();

    /**
     * Each of these three getters may return null, so callers must check the result before using
     * it.
     */
    @Nullable
    List<ClickBlockBubbleParam> getBubbles();

    @Nullable
    FutureTrafficDescriptor getFutureTraffic();

    @Nullable
    AvoidCongestionDescriptor getAvoidCongestion();
}
