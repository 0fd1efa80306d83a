/*
 * Updates how routes appear on the map. It recolours the segments of a chosen route line and
 * rebuilds the comparison bubbles for the routes that are not current. The navigation overlay
 * supplies route lines, the map and a refresh-blocked flag. The RouteManager supplies the route
 * list and per-route figures. Route ids arrive as strings and are parsed to long to match route
 * lines. Recolouring always runs in the same order: update segment indexes and colours, reapply
 * the texture if a size exists, then refresh the line.
 */
package h3;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.map.DidiMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteMarkerHelper {
    /**
     * Source of route lines and of the DidiMap, and consulted to decide whether bubble refresh is
     * blocked.
     */
    public final com.didi.hawiinav.outer.navigation.NavigationOverlay navigation;
    public final RouteManager routeManager;

    public RouteMarkerHelper(@NonNull com.didi.hawiinav.outer.navigation.NavigationOverlay navigation,
            @NonNull RouteManager routeManager) {
        this.navigation = navigation;
        this.routeManager = routeManager;
    }

    /**
     * Returns early when either list is null or the id is empty. The id is parsed on each
     * comparison with a non-null line, so a non-numeric id throws NumberFormatException there.
     * Only the first matching line is changed.
     */
    @MainThread
    public void selectRouteById(String routeId, ArrayList<Integer> colors, ArrayList<Integer> indexes) {
        com.didi.map.outer.model.NaviRouteLine next = null;
        if (colors == null || indexes == null) {
            return;
        }
        if (!TextUtils.isEmpty(routeId)) {
            List<com.didi.map.outer.model.NaviRouteLine> routeLines = this.navigation.getRouteLines();
            if (routeLines != null && !routeLines.isEmpty()) {
                Iterator<com.didi.map.outer.model.NaviRouteLine> it = routeLines.iterator();
                // When the iterator runs out, next is reset to null so that a missing id leads to
                // the early return below.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (next != null && next.getRouteId() == Long.valueOf(routeId).longValue()) {
                        break;
                    }
                }
                if (next == null) {
                    return;
                }
                // Walks the list up to its first null entry; the result is not used.
                Iterator<Integer> it2 = indexes.iterator();
                while (it2.hasNext() && it2.next() != null) {
                }
                // Refresh comes last so the line redraws with both the new segments and the
                // reapplied texture.
                next.getOptions().updateSegments(indexes, colors);
                // Elements 1 and 0 of the texture size are passed in that order; without a size
                // the texture is left as it is.
                if (next.getOptions().getTextureSize() != null) {
                    next.setTexture(next.getOptions().getTexture(),
                            next.getOptions().getTextureSize()[1],
                            next.getOptions().getTextureSize()[0]);
                }
                next.refresh();
            }
        }
    }

    /**
     * Unlike selectRouteById, this reads getRouteLineList and does not null-check colors or
     * indexes before delegating.
     */
    public final void selectRouteMarkers(String routeId, ArrayList<Integer> colors, ArrayList<Integer> indexes) {
        ArrayList<com.didi.map.outer.model.NaviRouteLine> routeLines = this.navigation.getRouteLineList();
        if (CollectionsUtils.isEmpty(routeLines)) {
            return;
        }
        applyMarkerSelection(routeLines, routeId, colors, indexes);
    }

    public DidiMap getDidiMap() {
        return this.navigation.getDidiMap();
    }

    // Any positive duration below one minute counts as one minute.
    public final long toMinutes(long seconds) {
        // Zero gives 1 because 0 < 60. From 60 up, integer division truncates, so 119 gives 1 and
        // 120 gives 2.
        if (seconds < 0) {
            return 0L;
        }
        if (seconds < 60) {
            return 1L;
        }
        return seconds / 60;
    }

    @MainThread
    public void refreshMultiRouteMarkers() {
        HWLog.info("nv_bubble", "refeshMultiRouteMarker---2");
        DidiMap didiMap = getDidiMap();
        // Checked before any RouteManager call, so a blocked refresh does no route work at all.
        if (this.navigation.isRefreshBlocked()) {
            return;
        }
        n3.NaviRoute currentRoute = this.routeManager.getCurrentRoute();
        int routeType = this.routeManager
                .getRouteType(Long.valueOf(currentRoute.getRouteId()));
        // For route types other than 2, the loop still builds and logs labels, but no bubble is
        // updated.
        int labelType = 1;
        if (routeType == 2) {
            labelType = 0;
        }
        if (this.routeManager == null || didiMap == null || didiMap.getBubbleManager() == null) {
            return;
        }
        long currentRouteId = Long.valueOf(currentRoute.getRouteId()).longValue();
        long currentEtaMinutes = toMinutes(this.routeManager.getRouteEtaSeconds(currentRouteId));
        long currentDistanceLeft = this.routeManager.getRouteDistanceLeft(currentRouteId);
        int currentTrafficLightCount = this.routeManager.getRouteTrafficLightCount(currentRouteId);
        int currentJamLength = this.routeManager.getRouteJamLength(currentRouteId);
        List<RouteItem> routeList = this.routeManager.getRouteList();
        if (routeList == null) {
            return;
        }
        int i = 0;
        while (i < routeList.size()) {
            RouteItem route = routeList.get(i);
            if (route != null && !TextUtils.isEmpty(route.getRouteId())) {
                long routeId = Long.valueOf(route.getRouteId()).longValue();
                if (currentRouteId != Long.valueOf(route.getRouteId()).longValue()) {
                    String routeTag = this.routeManager.getRouteTag(routeId);
                    long routeDistanceLeft = this.routeManager.getRouteDistanceLeft(routeId);
                    int routeTrafficLightCount = this.routeManager.getRouteTrafficLightCount(routeId);
                    int routeJamLength = this.routeManager.getRouteJamLength(routeId);
                    // Example: an alternative at 600 s (10 min) against a current route at 480 s
                    // (8 min) gives 2, so the first prefix is used with 2 appended. A negative
                    // difference takes the second prefix with its absolute value, and zero uses
                    // the fixed text.
                    long minutes = toMinutes(this.routeManager.getRouteEtaSeconds(routeId)) - currentEtaMinutes;
                    String etaDiffText = minutes == 0 ? "用时接近" : (minutes >= 0 ? "慢" : "快")
                            + Math.abs(minutes) + "分钟";
                    // Positive when the alternative has more distance left; the long difference is
                    // narrowed to int.
                    int distanceOffset = (int) (routeDistanceLeft - currentDistanceLeft);
                    int trafficLightOffset = routeTrafficLightCount - currentTrafficLightCount;
                    String roadNames = route.getRoadNames();
                    if (roadNames == null) {
                        roadNames = "";
                    }
                    // Commas and semicolons in road names become '&' so they cannot break the
                    // comma-separated label or the semicolon-separated suffix added below.
                    String label = etaDiffText + ","
                            + roadNames.replace(',', '&').replace(';', '&') + "," + routeTag;
                    List<z2.RouteModels.MarkerSection> markerSections = this.routeManager
                            .getRouteSections(routeId);
                    HWLog.info("mul", "refeshMultiRouteMarker_" + route.getRouteId()
                            + "type :" + labelType + ",roadName="
                            + label + "_markerSections:"
                            + (markerSections != null ? (Object) markerSections.size() : "null")
                            + "_isCharge:" + this.routeManager.isChargeRoute(routeId) + "tag=" + routeTag
                            + "jamDiff=" + Math.abs(routeJamLength - currentJamLength)
                            + "trafficLightCntOffset ="
                            + trafficLightOffset + "distanceOffset=" + distanceOffset);
                    TextLableOnRoute textLableOnRoute = new TextLableOnRoute();
                    textLableOnRoute.type = labelType;
                    textLableOnRoute.name = label;
                    textLableOnRoute.diffDistance = distanceOffset;
                    textLableOnRoute.diffTrafficLights = trafficLightOffset;
                    textLableOnRoute.routeID = routeId;
                    // chargeInfo receives the label as built above, before the suffix; for
                    // non-charge routes it is null.
                    if (!this.routeManager.isChargeRoute(routeId)) {
                        label = null;
                    }
                    textLableOnRoute.chargeInfo = label;
                    // Example: route 42, 300 more metres, one fewer light, type 0 gives a name
                    // ending in ";42;,300,-1,0".
                    textLableOnRoute.name += ";" + textLableOnRoute.routeID + ";," + textLableOnRoute.diffDistance + ","
                            + textLableOnRoute.diffTrafficLights + "," + textLableOnRoute.type;
                    if (!(route.bubbleMarker == null || labelType == 1)) {
                        didiMap.getBubbleManager().refeshMultiBubbleEta(routeId, textLableOnRoute);
                    }
                }
            }
            i++;
        }
    }

    /**
     * Every non-null line whose id equals the parsed id is updated, not only the first.
     */
    public final void applyMarkerSelection(List<com.didi.map.outer.model.NaviRouteLine> list, String routeId,
            ArrayList<Integer> colors, ArrayList<Integer> indexes) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (com.didi.map.outer.model.NaviRouteLine routeLine : list) {
            if (routeLine != null && routeLine.getRouteId() == com.didi.hawaii.utils.NumberParser
                    .toLong(routeId)) {
                routeLine.getOptions().updateSegments(indexes, colors);
                if (routeLine.getOptions().getTextureSize() != null) {
                    routeLine.setTexture(routeLine.getOptions().getTexture(),
                            routeLine.getOptions().getTextureSize()[1],
                            routeLine.getOptions().getTextureSize()[0]);
                }
                routeLine.refresh();
            }
        }
    }

}
