/*
 * Static helpers that turn transit client points and polylines into GeoCoordinate values, compare
 * two coordinates within a fixed tolerance, and scale metres to hundredths.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

import transitclient.model.GeoPoint;
import transitclient.model.GeoPolyline;

public class CoordinateUtils {
    /**
     * Keeps the altitude only when the point carries one; otherwise the two-argument GeoCoordinate
     * constructor is used.
     */
    public static GeoCoordinate toGeoCoordinate(GeoPoint point) {
        return point.altitude.isPresent()
                ? new GeoCoordinate(point.latitude, point.longitude, point.altitude.get())
                : new GeoCoordinate(point.latitude, point.longitude);
    }

    /**
     * True when longitude, latitude or altitude differs by more than 1e-6. For example, latitudes
     * 52.5 and 52.5000005 differ by 5e-7 and count as equal.
     */
    public static boolean hasDifference(GeoCoordinate coord1, GeoCoordinate coord2) {
        final double EPSILON = 0.000001;

        if (Math.abs(coord1.getLongitude() - coord2.getLongitude()) > EPSILON
                || Math.abs(coord1.getLatitude() - coord2.getLatitude()) > EPSILON
                || Math.abs(coord1.getAltitude() - coord2.getAltitude()) > EPSILON) {
            return true;
        }
        return false;
    }

    public static List<GeoCoordinate> toGeoCoordinateList(GeoPolyline coordinates) {
        List<GeoCoordinate> geoCoordinates = new ArrayList<>(coordinates.getPoints().size());
        for (GeoPoint point : coordinates.getPoints()) {
            geoCoordinates.add(toGeoCoordinate(point));
        }
        return geoCoordinates;
    }

    public static Integer toCentiValue(float meters) {
        // Negative input gives null. Otherwise the product is truncated toward zero, so 1.239 m
        // becomes about 123.9 and then 123.
        return meters < 0 ? null : Float.valueOf(meters * 100).intValue();
    }
}
