/*
 * Single-method lookup returning a list of RouteSection values for a route id string.
 */
package app.navi;

import java.util.List;

public interface RouteProvider {
    List<RouteSection> loadSections(String routeId);
}
