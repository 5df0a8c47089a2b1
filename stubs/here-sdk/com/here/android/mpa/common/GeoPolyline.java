// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.GeoPolyline, which no
// reachable registry serves. A plain stand-in written from the callers: an ordered list of points.
package com.here.android.mpa.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoPolyline {

    private final List<GeoCoordinate> points;

    public GeoPolyline(List<GeoCoordinate> points) {
        this.points = new ArrayList<>(points);
    }

    public int getNumberOfPoints() {
        return points.size();
    }

    public List<GeoCoordinate> getAllPoints() {
        return Collections.unmodifiableList(points);
    }

    /**
     * The smallest box holding every point, or null for a polyline without points.
     */
    public GeoBoundingBox getBoundingBox() {
        if (points.isEmpty()) {
            return null;
        }
        double top = -90.0;
        double bottom = 90.0;
        double left = 180.0;
        double right = -180.0;
        for (GeoCoordinate point : points) {
            top = Math.max(top, point.getLatitude());
            bottom = Math.min(bottom, point.getLatitude());
            left = Math.min(left, point.getLongitude());
            right = Math.max(right, point.getLongitude());
        }
        return new GeoBoundingBox(new GeoCoordinate(top, left), new GeoCoordinate(bottom, right));
    }
}
