// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.Maneuver, which no
// reachable registry serves. A plain stand-in written from the callers: the stand-in route has one
// maneuver at each waypoint, holding the route elements that follow it up to the next waypoint: the
// start and via waypoints give NO_ACTION, intermediate stop waypoints STOPOVER, and the destination
// an END maneuver without elements.
package com.here.android.mpa.routing;

import java.util.Collections;
import java.util.List;

public final class Maneuver {

    public enum Action {
        NO_ACTION,
        STOPOVER,
        END
    }

    public enum TrafficDirection {
        LEFT,
        RIGHT
    }

    private final Action action;
    private final List<RouteElement> routeElements;
    private final TrafficDirection trafficDirection;

    Maneuver(Action action, List<RouteElement> routeElements, TrafficDirection trafficDirection) {
        this.action = action;
        this.routeElements = Collections.unmodifiableList(routeElements);
        this.trafficDirection = trafficDirection;
    }

    public Action getAction() {
        return action;
    }

    public List<RouteElement> getRouteElements() {
        return routeElements;
    }

    /**
     * The side of the road traffic keeps to where the maneuver is.
     */
    public TrafficDirection getTrafficDirection() {
        return trafficDirection;
    }
}
