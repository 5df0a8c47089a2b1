// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.DynamicPenalty, which no
// reachable registry serves. A plain stand-in written from the callers: it keeps the traffic
// penalty mode (the stand-in router has no traffic data, so the mode changes no result).
package com.here.android.mpa.routing;

public class DynamicPenalty {

    private Route.TrafficPenaltyMode trafficPenaltyMode = Route.TrafficPenaltyMode.DISABLED;

    public DynamicPenalty() {
    }

    public void setTrafficPenaltyMode(Route.TrafficPenaltyMode mode) {
        trafficPenaltyMode = mode;
    }
}
