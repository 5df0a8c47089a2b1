// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteTta, which no
// reachable registry serves. A plain stand-in written from the callers: a travel time in seconds.
package com.here.android.mpa.routing;

public final class RouteTta {

    private final int duration;

    RouteTta(int duration) {
        this.duration = duration;
    }

    /**
     * The travel time in seconds.
     */
    public int getDuration() {
        return duration;
    }
}
