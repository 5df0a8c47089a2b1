// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.UMRouter (public
// transport routing), which no reachable registry serves. A plain stand-in written from the one
// caller (the charging route calculator): it builds the same straight-line route as CoreRouter,
// at the public transport speed, and reports on the calling thread.
package com.here.android.mpa.routing;

import com.here.android.mpa.urbanmobility.ErrorCode;

import java.util.Collections;

public class UMRouter {

    public interface Listener {

        void onProgress(int percentage);

        void onCalculateRouteFinished(UMCalculateResult result, ErrorCode error);
    }

    public UMRouter() {
    }

    /**
     * A plan with fewer than two waypoints gets INVALID_PARAMETERS and no results.
     */
    public void calculateRoute(RoutePlan plan, Listener listener) {
        Route route = StraightLineRouting.build(plan, RouteOptions.TransportMode.PUBLIC_TRANSPORT);
        listener.onProgress(100);
        UMCalculateResult result = route == null
                ? new UMCalculateResult(Collections.<UMRouteResult>emptyList(), ErrorCode.INVALID_PARAMETERS)
                : new UMCalculateResult(Collections.singletonList(new UMRouteResult(route)), ErrorCode.NONE);
        listener.onCalculateRouteFinished(result, result.getError());
    }
}
