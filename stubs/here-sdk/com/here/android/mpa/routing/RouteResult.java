// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteResult, which no
// reachable registry serves. A plain stand-in written from the callers: a calculated route and the
// options it had to violate (the stand-in router never violates any).
package com.here.android.mpa.routing;

import java.util.EnumSet;

public final class RouteResult {

    public enum ViolatedOption {
        BLOCKED_ROADS
    }

    private final Route route;
    private final EnumSet<ViolatedOption> violatedOptions;

    RouteResult(Route route, EnumSet<ViolatedOption> violatedOptions) {
        this.route = route;
        this.violatedOptions = violatedOptions;
    }

    public Route getRoute() {
        return route;
    }

    public EnumSet<ViolatedOption> getViolatedOptions() {
        return violatedOptions;
    }
}
