// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteWaypoint, which no
// reachable registry serves. A plain stand-in written from the callers: a point of a RoutePlan; a
// stop waypoint ends a leg (a STOPOVER in the route's maneuvers), a via waypoint is only passed.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

public class RouteWaypoint {

    public enum Type {
        STOP_WAYPOINT,
        VIA_WAYPOINT
    }

    private final GeoCoordinate originalPosition;
    private Type waypointType = Type.STOP_WAYPOINT;

    public RouteWaypoint(GeoCoordinate position) {
        this.originalPosition = position;
    }

    public GeoCoordinate getOriginalPosition() {
        return originalPosition;
    }

    public RouteWaypoint setWaypointType(Type type) {
        waypointType = type;
        return this;
    }

    public Type getWaypointType() {
        return waypointType;
    }
}
