// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteElement, which no
// reachable registry serves. A plain stand-in written from the callers: one piece of a route, a
// straight (great-circle) stretch of at most a kilometre.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteElement {

    private final List<GeoCoordinate> geometry;

    RouteElement(GeoCoordinate from, GeoCoordinate to) {
        this.geometry = Collections.unmodifiableList(Arrays.asList(from, to));
    }

    public List<GeoCoordinate> getGeometry() {
        return geometry;
    }
}
