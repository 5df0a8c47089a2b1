/*
 * Turns a routing service's JSON reply into a list of route optimization results. parse lets Gson
 * read the text into nested maps and lists, takes the list under response.route, and hands each
 * entry to parseRoute. parseRoute makes the first waypoint the route's origin and each later one a
 * car segment with all route options enabled. parsePlace builds each place from the coordinates
 * and label under originalPosition, plus any charging station data through parseStationInfo. Gson
 * reads JSON numbers into such maps as Double, which is why the numeric reads cast to Double.
 */
package com.here.automotive.sdk.mobile.routing.routeApi;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.here.automotive.sdk.mobile.place.ChargingPoint;
import com.here.automotive.sdk.mobile.place.Connector;
import com.here.automotive.sdk.mobile.place.ConnectorType;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.automotive.sdk.mobile.routing.RouteOptimizationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ApiResultParser {

    private static final Gson gson = new Gson();

    private RouteOptimizationResult parseRoute(Map<?, ?> route) {
        if (route == null) {
            return null;
        }

        List<Map<?, ?>> waypoints;
        try {
            waypoints = (List<Map<?, ?>>) route.get("waypoint");
        } catch (Exception e) {
            waypoints = new ArrayList<>();
        }

        RouteBuilder routeBuilder = new RouteBuilder();

        // The first waypoint becomes the origin, and removing it from the parsed list leaves only
        // destinations for the loop below.
        routeBuilder.setOrigin(parsePlace(waypoints.get(0)));
        waypoints.remove(0);

        for (Map<?, ?> waypoint : waypoints) {
            RouteSegment routeSegment = new RouteSegment.Builder()
                    .setDestination(parsePlace(waypoint))
                    .setTransportationMode(TransportationMode.CAR)
                    .setRouteOptions(new RouteOptions.Builder().enableAll().build())
                    .build();
            // A missing source or the value "user" marks the segment as user-created; any other
            // value marks it AUTO.
            routeSegment.setCreatedBy(
                    waypoint.get("source") == null ? CreatedBy.USER :
                            "user".equals(waypoint.get("source")) ? CreatedBy.USER : CreatedBy.AUTO);
            routeBuilder.addSegment(routeSegment);
        }

        MultimodalRoute multimodalRoute = routeBuilder.build();
        return new RouteOptimizationResult(multimodalRoute, -1, 0.0);
    }

    /**
     * Returns "" for a null map or an absent key; a present value that is not a String throws
     * ClassCastException.
     */
    private static String getString(@Nullable Map<?, ?> obj, String key) {
        return obj != null && obj.get(key) != null ? (String) obj.get(key) : "";
    }

    /**
     * Returns 0 for a null map or an absent key, so a waypoint without originalPosition gets
     * coordinates 0,0.
     */
    private static double getDouble(@Nullable Map<?, ?> obj, String key) {
        return obj != null && obj.get(key) != null ? (Double) obj.get(key) : 0d;
    }

    private Place parsePlace(Map<?, ?> waypoint) {
        Map<?, ?> position = (Map<?, ?>) waypoint.get("originalPosition");
        double lat = getDouble(position, "latitude");
        double lon = getDouble(position, "longitude");
        String userLabel = getString(position, "userLabel");
        // getString never returns null, so only an empty userLabel falls back to label, e.g.
        // userLabel "" with label "Station" gives the name "Station".
        String name = !(userLabel != null && userLabel.length() != 0) ?
                getString(position, "label") : userLabel;

        Place place = new Place(new GeoLocation(lat, lon), name);
        // Only a present key attaches station info; a null or empty value under that key still
        // sets a null StationInfo.
        if (waypoint.containsKey("chargingStationInfo")) {
            place.setStationInfo(parseStationInfo((Map<?, ?>) waypoint.get("chargingStationInfo")));
        }
        return place;
    }

    private static StationInfo parseStationInfo(@Nullable Map<?, ?> stationInfo) {
        if (stationInfo == null || stationInfo.isEmpty()) {
            return null;
        }

        StationInfo result = new StationInfo();
        Connector connector = new Connector();
        if (stationInfo.containsKey("consumablePower")) {
            // consumablePower is scaled by 1000, e.g. 50.0 becomes 50000.0, and the supplier name
            // is taken from id only when the power is present.
            connector.setMaxPowerLevel(getDouble(stationInfo, "consumablePower") * 1000);
            connector.setSupplierName(getString(stationInfo, "id"));
        }
        ConnectorType connectorType = new ConnectorType();
        connectorType.setName((String) stationInfo.get("plugType"));
        connector.setConnectorType(connectorType);
        ChargingPoint chargingPoint = new ChargingPoint();
        // Current and voltage are single values, so each becomes a range with equal ends, e.g.
        // 32.0 gives Range(32.0, 32.0).
        double current = (Double) stationInfo.get("current");
        chargingPoint.setCurrentRange(new ChargingPoint.Range(current, current));
        double voltage = (Double) stationInfo.get("voltage");
        chargingPoint.setVoltageRange(new ChargingPoint.Range(voltage, voltage));
        connector.setChargingPoint(chargingPoint);

        result.setConnectors(Collections.singletonList(connector));
        return result;
    }

    public List<RouteOptimizationResult> parse(String json) {
        Map<?, ?> response = (Map<?, ?>) gson.fromJson(json, Map.class).get("response");
        // A missing response or route key leaves routes null, which becomes an empty result list
        // rather than an error.
        @Nullable
        List<Map<?, ?>> routes = (List<Map<?, ?>>) (response != null ? response.get("route") : null);

        if (routes == null) {
            routes = new ArrayList<>();
        }

        final List<RouteOptimizationResult> result = new ArrayList<>();
        for (Object r : routes) {
            final RouteOptimizationResult parsed = parseRoute((Map<?, ?>) r);
            // A null entry makes parseRoute return null, and this check skips it.
            if (r != null) {
                result.add(parsed);
            }
        }
        return result;
    }
}
