/*
 * Wraps a GeoLocation's coordinate in a RouteWaypoint through a static method, and offers a shared
 * instance that is created when its holder class first loads.
 */
package app.platform;

import com.here.android.mpa.routing.RouteWaypoint;
import com.here.automotive.sdk.mobile.place.GeoLocation;

public final class RouteWaypointFactory {
    protected RouteWaypointFactory() {
    }

    public static RouteWaypoint toRouteWaypoint(GeoLocation geoLocation) {
        return new RouteWaypoint(geoLocation.toGeoCoordinate());
    }

    public static RouteWaypointFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    static final class SingletonHolder {
        private static final RouteWaypointFactory INSTANCE = new RouteWaypointFactory();
    }
}
