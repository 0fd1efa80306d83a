/*
 * Replaces generic route labels for display. A current route gets the current-route label, other
 * generic labels at an index below 3 get the second-route label, and anything else passes through.
 */
package h3;

public class RouteNames {
    public static final String candidateLabel = "备选";
    public static final String currentRouteLabel = "当前路线";
    public static final String route2Label = "路线二";

    public static final String route1Label = "路线一";
    public static final String route3Label = "路线三";

    public static String resolveLabel(boolean isCurrentRoute, int index, String name) {
        if (isRouteLabel(name)) {
            if (isCurrentRoute) {
                return currentRouteLabel;
            }
            return index < 3 ? route2Label : name;
        }

        return name;
    }

    public static boolean isRouteLabel(String name) {
        return route1Label.equals(name)
                || route2Label.equals(name)
                || route3Label.equals(name)
                || name.contains(candidateLabel);
    }
}
