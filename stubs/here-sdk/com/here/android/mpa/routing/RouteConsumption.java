// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteConsumption, which no
// reachable registry serves. A plain stand-in written from the callers: the energy, in the units
// of the consumption parameters (Wh), used on each element of a route.
package com.here.android.mpa.routing;

public final class RouteConsumption {

    private final int[] consumption;

    RouteConsumption(int[] consumption) {
        this.consumption = consumption;
    }

    /**
     * The energy used on the route element with this index.
     */
    public int getConsumption(int elementIndex) {
        return consumption[elementIndex];
    }
}
