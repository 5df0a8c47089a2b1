/*
 * Checked exception for a failed routing operation, carrying either the route segment and routing
 * error that failed, or a plain message and cause.
 */
package com.here.automotive.sdk.mobile.common.error;

import com.here.android.mpa.routing.RoutingError;
import com.here.automotive.sdk.mobile.route.RouteSegment;

/**
 * Routing operation failed
 */
public class RoutingFailureException extends Exception {
    private RouteSegment failedRouteSegment;
    private RoutingError routingError;

    /**
     * This constructor sets no message, so getMessage returns null; the message constructors below
     * leave both fields null instead.
     */
    public RoutingFailureException(RouteSegment failedRouteSegment, RoutingError routingError) {
        this.failedRouteSegment = failedRouteSegment;
        this.routingError = routingError;
    }

    public RouteSegment getFailedRouteSegment() {
        return failedRouteSegment;
    }

    public RoutingError getRoutingError() {
        return routingError;
    }

    public RoutingFailureException(String message) {
        super(message);
    }

    public RoutingFailureException(String message, Throwable cause) {
        super(message, cause);
    }

}
