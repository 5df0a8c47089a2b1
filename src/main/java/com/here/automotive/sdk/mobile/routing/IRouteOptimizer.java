/*
 * A contract for route optimizers that take a multimodal route and a capacity model and return
 * either one result or a list of alternatives. Both calls may throw the routing failure
 * exceptions, and cancelOptimization asks a running optimization to stop.
 */
package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.common.error.RoutingPartialFailureException;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;

import java.util.List;

public interface IRouteOptimizer {
    void cancelOptimization();

    @NonNull
    RouteOptimizationResult optimizeRoute(@NonNull MultimodalRoute route, @NonNull CapacityModel capacityModel, boolean forceAddDetourForNonEvStops) throws RoutingPartialFailureException, RoutingFailureException;

    @NonNull
    List<RouteOptimizationResult> optimizeRouteWithAlternatives(@NonNull MultimodalRoute route, @NonNull CapacityModel capacityModel, boolean forceAddDetourForNonEvStops, int numberOfResults) throws RoutingFailureException, RoutingPartialFailureException;
}
