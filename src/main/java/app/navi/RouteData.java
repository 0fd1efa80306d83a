/*
 * Public-field route state passed to NaviMapController.buildRoute. pathPoints, routeId and
 * sections start null, while the other lists start empty.
 */
package app.navi;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    public static final int NO_INDEX = -1;

    public ArrayList<LatLng> pathPoints;
    public ArrayList<RouteSectionWithName> namedSections = new ArrayList<>();
    /**
     * Starts at NO_INDEX (-1), whereas passedIndex has no initializer and so starts at 0.
     */
    public int matchedIndex = NO_INDEX;
    public LatLng anchorPoint = null;
    public int segmentCount = 0;
    public int passedCount = 0;
    public String routeId;
    public ArrayList<RouteSection> sections;
    public boolean recalcNeeded = false;
    public int passedIndex;
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    public ArrayList<LatLng> guidePoints = new ArrayList<>();
    public ArrayList<Long> sectionIds = new ArrayList<>();
}
