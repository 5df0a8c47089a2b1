// Stand-in for the HERE Android SDK 3.x enum com.here.android.mpa.routing.RoutingError, which no
// reachable registry serves. A plain stand-in written from the callers; INVALID_PARAMETERS is what
// the stand-in router reports for a plan with fewer than two waypoints.
package com.here.android.mpa.routing;

public enum RoutingError {
    NONE,
    VIOLATES_OPTIONS,
    NO_CONNECTIVITY,
    GRAPH_DISCONNECTED,
    GRAPH_DISCONNECTED_CHECK_OPTIONS,
    OPERATION_NOT_ALLOWED,
    INVALID_PARAMETERS
}
