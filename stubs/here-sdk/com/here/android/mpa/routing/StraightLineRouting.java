// Part of the stand-in for the HERE Android SDK 3.x routing (CoreRouter, UMRouter), which no
// reachable registry serves. A plain stand-in written from the callers: it builds a Route through
// a plan's waypoints without any road data. Each leg between consecutive waypoints is the
// great-circle line, cut into equal route elements of at most a kilometre; lengths come from the
// haversine distance and travel times from an assumed speed for the transport mode (car 70 km/h,
// the speed the app's own detour estimate assumes; public transport 30 km/h; walking 5 km/h).
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

final class StraightLineRouting {

    private static final double MAX_ELEMENT_LENGTH = 1000.0;
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * Regions (south, north, west, east in degrees) where traffic keeps to the left; a rough
     * outline of the larger left-hand-traffic countries. Everywhere else traffic keeps right.
     */
    private static final double[][] LEFT_HAND_TRAFFIC = {
            {49.8, 61.0, -10.8, 1.9},     // Great Britain and Ireland
            {31.0, 35.8, 129.5, 136.0},   // Japan: Kyushu, Shikoku, western Honshu
            {33.5, 41.6, 136.0, 142.1},   // Japan: eastern Honshu
            {41.3, 45.6, 139.3, 146.0},   // Japan: Hokkaido
            {-44.0, -10.0, 112.0, 154.0}, // Australia
            {-47.5, -34.0, 166.0, 179.0}, // New Zealand
            {6.0, 30.0, 68.0, 89.5},      // India
            {-35.0, -22.0, 16.5, 33.0},   // South Africa
    };

    private StraightLineRouting() {
    }

    static Route build(RoutePlan plan) {
        return build(plan, plan.getRouteOptions().getTransportMode());
    }

    /**
     * The route through the plan's waypoints, or null for fewer than two waypoints.
     */
    static Route build(RoutePlan plan, RouteOptions.TransportMode mode) {
        int count = plan.getWaypointCount();
        if (count < 2) {
            return null;
        }
        List<GeoCoordinate> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            points.add(plan.getWaypoint(i).getOriginalPosition());
        }

        List<RouteElement> allElements = new ArrayList<>();
        List<Maneuver> maneuvers = new ArrayList<>();
        double[] legLengths = new double[count - 1];
        for (int i = 0; i < count - 1; i++) {
            GeoCoordinate from = points.get(i);
            GeoCoordinate to = points.get(i + 1);
            legLengths[i] = from.distanceTo(to);
            List<RouteElement> legElements = cut(from, to, legLengths[i]);
            allElements.addAll(legElements);

            Maneuver.Action action = Maneuver.Action.NO_ACTION;
            if (i > 0 && plan.getWaypoint(i).getWaypointType() == RouteWaypoint.Type.STOP_WAYPOINT) {
                action = Maneuver.Action.STOPOVER;
            }
            maneuvers.add(new Maneuver(action, legElements, trafficDirection(from)));
        }
        GeoCoordinate destination = points.get(count - 1);
        maneuvers.add(new Maneuver(Maneuver.Action.END, new ArrayList<RouteElement>(), trafficDirection(destination)));

        return new Route(points, allElements, maneuvers, legLengths, speed(mode));
    }

    private static List<RouteElement> cut(GeoCoordinate from, GeoCoordinate to, double length) {
        int pieces = Math.max(1, (int) Math.ceil(length / MAX_ELEMENT_LENGTH));
        List<RouteElement> elements = new ArrayList<>(pieces);
        GeoCoordinate start = from;
        for (int piece = 1; piece <= pieces; piece++) {
            GeoCoordinate end = piece == pieces ? to : interpolate(from, to, (double) piece / pieces);
            elements.add(new RouteElement(start, end));
            start = end;
        }
        return elements;
    }

    /**
     * The point at the fraction (0..1) of the great circle from one point to the other.
     */
    private static GeoCoordinate interpolate(GeoCoordinate from, GeoCoordinate to, double fraction) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lon1 = Math.toRadians(from.getLongitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double lon2 = Math.toRadians(to.getLongitude());
        double d = from.distanceTo(to) / EARTH_RADIUS;
        if (d == 0.0) {
            return new GeoCoordinate(from.getLatitude(), from.getLongitude());
        }
        double a = Math.sin((1 - fraction) * d) / Math.sin(d);
        double b = Math.sin(fraction * d) / Math.sin(d);
        double x = a * Math.cos(lat1) * Math.cos(lon1) + b * Math.cos(lat2) * Math.cos(lon2);
        double y = a * Math.cos(lat1) * Math.sin(lon1) + b * Math.cos(lat2) * Math.sin(lon2);
        double z = a * Math.sin(lat1) + b * Math.sin(lat2);
        return new GeoCoordinate(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))),
                Math.toDegrees(Math.atan2(y, x)));
    }

    private static Maneuver.TrafficDirection trafficDirection(GeoCoordinate point) {
        for (double[] region : LEFT_HAND_TRAFFIC) {
            if (point.getLatitude() >= region[0] && point.getLatitude() <= region[1]
                    && point.getLongitude() >= region[2] && point.getLongitude() <= region[3]) {
                return Maneuver.TrafficDirection.LEFT;
            }
        }
        return Maneuver.TrafficDirection.RIGHT;
    }

    /** Assumed travel speed in metres per second. */
    private static double speed(RouteOptions.TransportMode mode) {
        if (mode == RouteOptions.TransportMode.PEDESTRIAN) {
            return 5.0 / 3.6;
        }
        if (mode == RouteOptions.TransportMode.PUBLIC_TRANSPORT) {
            return 30.0 / 3.6;
        }
        return 70.0 / 3.6;
    }
}
