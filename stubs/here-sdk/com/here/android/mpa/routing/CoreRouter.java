// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.CoreRouter, which no
// reachable registry serves. A plain stand-in written from the callers: it builds one straight-line
// route through the plan's waypoints (see StraightLineRouting) and reports it to the listener on
// the calling thread before calculateRoute returns.
package com.here.android.mpa.routing;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class CoreRouter implements Router<List<RouteResult>, RoutingError> {

    public interface Listener extends Router.Listener<List<RouteResult>, RoutingError> {
    }

    private DynamicPenalty dynamicPenalty = new DynamicPenalty();

    public CoreRouter() {
    }

    public void setDynamicPenalty(DynamicPenalty dynamicPenalty) {
        this.dynamicPenalty = dynamicPenalty;
    }

    /**
     * A plan with fewer than two waypoints gets INVALID_PARAMETERS and no routes.
     */
    @Override
    public void calculateRoute(RoutePlan plan, Router.Listener<List<RouteResult>, RoutingError> listener) {
        Route route = StraightLineRouting.build(plan);
        listener.onProgress(100);
        if (route == null) {
            listener.onCalculateRouteFinished(Collections.<RouteResult>emptyList(), RoutingError.INVALID_PARAMETERS);
        } else {
            listener.onCalculateRouteFinished(
                    Collections.singletonList(new RouteResult(route, EnumSet.noneOf(RouteResult.ViolatedOption.class))),
                    RoutingError.NONE);
        }
    }

    /**
     * Calculations finish inside calculateRoute, so there is never one left to cancel.
     */
    @Override
    public void cancel() {
    }
}
