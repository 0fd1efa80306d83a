/*
 * Section record with start and end points, start and end indexes and a step index; lanes and
 * turnType default to 0.
 */
package app.navi;

import com.didi.map.outer.model.LatLng;

public class RouteSection {
    public LatLng start;

    public LatLng end;

    public int endIndex;

    public int lanes = 0;

    public int stepIndex;

    public int startIndex;

    public int turnType = 0;
}
