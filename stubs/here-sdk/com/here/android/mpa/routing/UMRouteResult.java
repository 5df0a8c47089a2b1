// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.UMRouteResult, which no
// reachable registry serves. A plain stand-in written from the one caller: one public transport
// route.
package com.here.android.mpa.routing;

public final class UMRouteResult {

    private final Route route;

    UMRouteResult(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return route;
    }
}
