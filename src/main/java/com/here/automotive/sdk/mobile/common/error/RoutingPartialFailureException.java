/*
 * Checked exception for a routing run that only partly failed. It carries the list of calculated
 * route segments, which the caller reads back through getCalculatedRouteSegments.
 */
package com.here.automotive.sdk.mobile.common.error;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.routing.CalculatedRouteSegment;

import java.util.List;

/**
 * Routing operation partially failed
 */
public class RoutingPartialFailureException extends Exception {
    private final List<CalculatedRouteSegment> calculatedRouteSegments;

    public RoutingPartialFailureException(@NonNull List<CalculatedRouteSegment> calculatedRouteSegments, String message) {
        super(message);
        // The null check runs after super because Java requires the super call first; the list is
        // stored as given, not copied, so later changes to it show through the getter.
        ValueHolder.RouteTagHelper.checkNotNull("calculatedRouteSegments must not be null", calculatedRouteSegments);
        this.calculatedRouteSegments = calculatedRouteSegments;
    }

    public List<CalculatedRouteSegment> getCalculatedRouteSegments() {
        return calculatedRouteSegments;
    }

    public RoutingPartialFailureException(@NonNull List<CalculatedRouteSegment> calculatedRouteSegments, String message, Throwable cause) {
        super(message, cause);
        ValueHolder.RouteTagHelper.checkNotNull("calculatedRouteSegments must not be null", calculatedRouteSegments);
        this.calculatedRouteSegments = calculatedRouteSegments;
    }
}
