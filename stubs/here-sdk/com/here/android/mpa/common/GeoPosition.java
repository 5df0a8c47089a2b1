// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.GeoPosition, which no
// reachable registry serves. A plain stand-in written from the callers: a position fix built from
// an android.location.Location.
package com.here.android.mpa.common;

import android.location.Location;

public class GeoPosition {

    private final GeoCoordinate coordinate;

    public GeoPosition(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    static GeoPosition fromLocation(Location location) {
        return new GeoPosition(location.hasAltitude()
                ? new GeoCoordinate(location.getLatitude(), location.getLongitude(), location.getAltitude())
                : new GeoCoordinate(location.getLatitude(), location.getLongitude()));
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }
}
