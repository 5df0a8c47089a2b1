// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RoutePlan, which no
// reachable registry serves. A plain stand-in written from the callers: the ordered waypoints and
// the options of a route request.
package com.here.android.mpa.routing;

import java.util.ArrayList;
import java.util.List;

public class RoutePlan {

    private final List<RouteWaypoint> waypoints = new ArrayList<>();
    private RouteOptions routeOptions = new RouteOptions();

    public RoutePlan() {
    }

    public RoutePlan addWaypoint(RouteWaypoint waypoint) {
        waypoints.add(waypoint);
        return this;
    }

    public int getWaypointCount() {
        return waypoints.size();
    }

    public RouteWaypoint getWaypoint(int index) {
        return waypoints.get(index);
    }

    /**
     * A null options object is replaced by default options.
     */
    public RoutePlan setRouteOptions(RouteOptions options) {
        routeOptions = options != null ? options : new RouteOptions();
        return this;
    }

    public RouteOptions getRouteOptions() {
        return routeOptions;
    }
}
