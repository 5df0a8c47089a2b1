package app.charging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteElement;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteTta;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.place.ChargingPoint;
import com.here.automotive.sdk.mobile.place.Connector;
import com.here.automotive.sdk.mobile.place.CurrentType;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.routing.CapacityModel;
import com.here.automotive.sdk.mobile.routing.DetourPenaltyCalculator;
import com.here.automotive.sdk.mobile.routing.RoughDetourCalculationResult;
import com.here.automotive.sdk.mobile.routing.model.ChargerType;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChargingRoutes {

    private static String TAG = "f";

    /**
     * Sums the straight-line distances between consecutive geometry points. A geometry with fewer
     * than two points gives 0.0.
     */
    public static double routeLength(@NonNull RouteElement routeElement) {
        final List<GeoCoordinate> geometry = routeElement.getGeometry();
        double length = 0.0;

        for (int i = 1; i < geometry.size(); i++) {
            length += geometry.get(i - 1).distanceTo(geometry.get(i));
        }

        return length;
    }

    /**
     * Computes the average of lower and upper bounds in the range [lower, upper].
     *
     * @param range An instance of range of values.
     *
     * @return An average value.
     */
    private static double averageRange(ChargingPoint.Range range) {
        // For example, a range of 200 to 400 gives 300.
        return (range.upper + range.lower) / 2.0;
    }

    /**
     * Computes the maximum power available across the charging connectors of a station.
     *
     * @param station A charging station whose power should be calculated.
     * @param capacityModel An instance of a capacity model.
     *
     * @return The maximum power that the given charging station can provide.
     */
    public static double maxChargingPower(ChargingStation station, CapacityModel capacityModel) {
        // Returns 0.0 for a station without connectors. One invalid connector throws
        // IllegalStateException and stops the whole calculation, even if other connectors are
        // valid.
        final List<Connector> connectors = station.toPlace().getStationInfo().getConnectors();
        final HashSet<Object> acceptableConnectorTypes =
                new HashSet<>(capacityModel.getAcceptableConnectors().size(), 1.0f);

        for (final Connector connector : connectors) {
            if (capacityModel.getAcceptableConnectors().isEmpty()
                    || capacityModel.getAcceptableConnectors().contains(new ChargerType(connector).getConnectorType())) {
                acceptableConnectorTypes.add(connector.getConnectorType());
            }
        }

        double result = 0.0;

        for (Connector connector : connectors) {
            if (acceptableConnectorTypes.contains(connector.getConnectorType())) {

                final double efficiencyFactor = capacityModel.getEfficiencyFactor();
                double power = 0.0;

                // Validity is checked before the power is read, so an AC connector with zero
                // phases or a missing range never reaches the formulas below.
                if (!isValidConnector(connector))
                {
                    throw new IllegalStateException("Trying to calculate power from the invalid charging connector "
                            + connector);
                }
                else if (connector.getMaxPowerLevel() != 0.0) {
                    // A stated power level takes precedence. The charging point is read only when
                    // the level is exactly 0.0.
                    power = connector.getMaxPowerLevel();
                }
                else {
                    final ChargingPoint chargingPoint = connector.getChargingPoint();
                    final double meanVoltage = averageRange(chargingPoint.getVoltageRange());
                    final double meanCurrent = averageRange(chargingPoint.getCurrentRange());

                    switch(chargingPoint.getCurrentType()) {
                        case AC:
                            // Example: 3 phases, efficiency 1.0, voltage 400 and current 16 give
                            // about 1.732 * 6400 = 11085.
                            power = Math.sqrt(chargingPoint.getPhases()) * efficiencyFactor * meanVoltage * meanCurrent;
                            break;

                        case DC:
                            // DC ignores phases and efficiency. Voltage 400 and current 125 give
                            // 50000.
                            power = meanVoltage * meanCurrent;
                            break;

                        default:
                            throw new IllegalStateException("Trying to calculate power from the invalid charging connector "
                                    + connector);
                    }
                }

                // Keeps the largest connector value; values are not summed.
                if (power > result) {
                    result = power;
                }
            }
        }
        return result;
    }

    static double intersectX(Double x1, Double y1, Double x2, Double y2, double y) {
        // Example: for a line through (0, 0) and (2, 4) with y = 2, the slope is 2, b is 0 and x
        // is 1. Double.equals compares the boxed values, so 0.0 and -0.0 count as different.
        if (y1.equals(y2)) {
            throw new IllegalArgumentException("Both lines are parallel to the x-axis, no intersection");
        }
        // The equation of a line that goes through (x1, y1) and (x2, y2) is y = (y2 - y1) / (x2 - x1) * x  + b,
        // where b = y1 - x1 * (y2 - y1) / (x2 - x1).
        // Then x = (y - b) / ((y2 - y1) / (x2 - x1))
        return (y - (y1 - x1 * ((y2 - y1) / (x2 - x1)))) / ((y2 - y1) / (x2 - x1));
    }

    /**
     * @param model Vehicular capacity model.
     *
     * @return Minimal threshold of state-of-charge for a given vehicular model.
     */
    public static float minCapacityThreshold(CapacityModel model) {
        // Computed in float. Example: 10 percent of 60 gives 6.0.
        return (model.getMinCapacityThresholdPercentage() / 100.0f) * model.getMaxCapacity();
    }

    /**
     * Takes the TTA using downloaded traffic first, then the TTA including traffic,
     * and finally the TTA excluding traffic.
     *
     * @param route Legacy route object.
     * @return Estimated travel time of the route in milliseconds.
     */
    public static int getTravelTimeMillis(final Route route) {
        // All three lookups get the same argument. Each fallback is tried only when the previous
        // lookup returned null.
        RouteTta tta = route.getTtaUsingDownloadedTraffic(268435455);

        if (tta == null) {
            tta = route.getTtaIncludingTraffic(268435455);

            if (tta == null) {
                tta = route.getTtaExcludingTraffic(268435455);
            }
        }

        // The duration is read in seconds. The int cast holds up to Integer.MAX_VALUE
        // milliseconds, about 24.8 days.
        return (int) TimeUnit.SECONDS.toMillis(tta.getDuration());
    }

    /**
     * Looks up the segment number for a route element index.
     *
     * @param waypoints Ordered map of route element indexes to segment numbers.
     * @param index Position's index on the route path.
     * @return The value of the first entry whose key is not less than the index, 1 instead of 0,
     * or -1 if there is no such entry.
     */
    public static int getSegmentNumber(Map<Integer, Integer> waypoints, int index) {
        // Relies on the map iterating in ascending key order, as the LinkedHashMap from
        // buildSegmentIndexMap does. Example: with {0=0, 5=1, 12=2}, index 0 gives 1, index 3
        // gives 1, index 12 gives 2 and index 13 gives -1.
        int result = -1;

        for (Map.Entry<Integer, Integer> pair : waypoints.entrySet()) {
            if (pair.getKey() >= index)
            {
                result = pair.getValue();
                break;
            }
        }

        // Key 0 maps to value 0 for the route start, so positions at the start are reported as
        // segment 1.
        if (result == 0) {
            result = 1;
        }

        return result;
    }

    /**
     * Allows converting MultimodalRoute to legacy RoutePlan.
     *
     * @param multimodalRoute A multimodal route to be converted
     *
     * @return Legacy route plan
     */
    public static RoutePlan toRoutePlan(MultimodalRoute multimodalRoute) throws RoutingFailureException {
        final RoutePlan routePlan = new RoutePlan();

        // Waypoints are appended in order: a segment's vias, then its destination as a stopover.
        // Two segments with one via each give via, stop, via, stop.
        for (RouteSegment segment : multimodalRoute.getSegments()) {
            final RouteOptions routeOptions = RouteOptionsConverter.toLegacyRouteOptions(
                    segment.getOptions(), segment.getTransportMode());

            // convert and add vias
            for (Place via : segment.getViaList()) {
                final RouteWaypoint waypoint = new RouteWaypoint(via.getPosition().toGeoCoordinate());
                waypoint.setWaypointType(RouteWaypoint.Type.VIA_WAYPOINT);
                routePlan.addWaypoint(waypoint);
            }

            // convert and add stopover destination
            final RouteWaypoint waypoint =
                    new RouteWaypoint(segment.getDestination().getPosition().toGeoCoordinate());
            waypoint.setWaypointType(RouteWaypoint.Type.STOP_WAYPOINT);
            routePlan.addWaypoint(waypoint);

            routeOptions.setRouteType(RouteOptionsConverter.toLegacyRouteType(segment.getRouteType()));
            // This runs once per segment, so the options set last are those of the last segment.
            routePlan.setRouteOptions(routeOptions);
        }

        return routePlan;
    }

    /**
     * Returns a copy of the original route whose segments are replaced by the merged segments
     * of the given routes. The original route remains unchanged.
     *
     * @param original Original route to copy
     * @param append List of routes whose segments are merged
     *
     * @return Updated route
     */
    @NonNull
    public static MultimodalRoute combineRoutes(@NonNull MultimodalRoute original,
                                                List<MultimodalRoute> append) {
        // The merged segments fully replace the copy's segments. All other properties of the copy
        // stay as cloned from original.
        final MultimodalRoute originalCopy = original.clone();
        final MultimodalRoute appended = mergeSegments(append);

        originalCopy.getSegments().clear();
        originalCopy.getSegments().addAll(appended.getSegments());

        return originalCopy;
    }

    /**
     * Merges segments of the routes into one route.
     *
     * @param routes List of routes to merge segments from into one by copying
     *
     * @return Resulting new route
     */
    public static MultimodalRoute mergeSegments(List<MultimodalRoute> routes) {
        // An empty list throws IndexOutOfBoundsException here.
        final MultimodalRoute combinedRoute = routes.get(0).clone(); // copy of the first route

        for (int i = 1; i < routes.size(); i++) { // process the rest of the routes
            final MultimodalRoute route = routes.get(i); // there might be more than one segment

            // Each later route from splitRouteAtChargers begins with the segment that ended the
            // previous route at a charger, and skipping it drops that duplicate. Example: [S0, S1]
            // and [S1, S2, S3] merge back into [S0, S1, S2, S3].
            for (int j = 1; j < route.getSegments().size(); j++) { // the first segment of each route is skipped
                combinedRoute.addSegment(route.getSegments().get(j));
            }
        }

        return combinedRoute;
    }

    /**
     * Estimates the detour to a charging station along the given route elements.
     *
     * @return Driving time in milliseconds, charging time, detour distance and detour penalty.
     */
    public static RoughDetourCalculationResult calculateDetour(ChargingStation station,
                                                               List<RouteElement> elements,
                                                               Maneuver.TrafficDirection trafficDirection,
                                                               CapacityModel capacityModel) {
        Log.v(TAG, "calculateDetour()");
        final NearestElementFinder.NearestElement nearest = NearestElementFinder.findNearestElement(
                elements, new GeoCoordinate(station.getLatitude(), station.getLongitude()));
        final RouteElement nearestElement = nearest.element;
        final double estimatedDetourDistance = nearest.distance;

        // energy to be charged: 20% of the maximum capacity
        final double chargedCapacity = capacityModel.getMaxCapacity() * 20.0 / 100.0;
        // Example: a maximum capacity of 60 gives 12 to charge. The same amount goes to the
        // penalty calculator.
        final long chargingTime =
                new ChargeTimeEstimator(capacityModel).estimateChargeTimeAtStation(chargedCapacity, station);
        // The detour distance becomes milliseconds at a fixed speed. For example, 1000 m / 19.444
        // m/s = 51.43 s, about 51429 ms.
        Log.v(TAG, "estimatedDetourDistance = " + estimatedDetourDistance + ", chargingTime = " + chargingTime);

        // 19.444... m/s equals 70 km/h
        final double drivingTime = 1000.0 * (estimatedDetourDistance / 19.444444444444443);
        Log.v(TAG, "drivingTime = " + drivingTime + ", chargingTime = " + chargingTime);

        // Only drivingTime is converted here. chargingTime is passed on as the estimator returns
        // it.
        final double penalty = new DetourPenaltyCalculator(
                station, capacityModel, nearestElement, trafficDirection, chargedCapacity).calculate();
        return new RoughDetourCalculationResult(station, drivingTime, chargingTime, estimatedDetourDistance, penalty);
    }

    /**
     * Validates charging connectors. A connector that provides a positive maximum power level
     * is valid; otherwise its charging point must describe the power.
     *
     * @param connector A connector whose validity should be checked
     *
     * @return True if the connector is valid, false otherwise
     */
    private static boolean isValidConnector(Connector connector) {

        // A valid connector must provide the max power level,
        // otherwise it should have a valid power description.
        if(connector.getMaxPowerLevel() > 0) {
            // This returns before the charging point is read, so a connector with a positive level
            // may have no charging point.
            return true;
        }

        final ChargingPoint chargingPoint = connector.getChargingPoint();

        // Charging point must be provided.
        if(chargingPoint == null){
            return false;
        }

        // UNKNOWN current type is not supposed an error, but the connector is unusable.
        if(chargingPoint.getCurrentType() == CurrentType.UNKNOWN) {
            return false;
        }

        // Number of phases is supposed to be more than 0 for AC.
        // For DC it is allowed to be 0.
        if((chargingPoint.getPhases() == 0)
                && (chargingPoint.getCurrentType() == CurrentType.AC)) {
            return false;
        }

        // If the voltage range is not valid, then the connector is considered as invalid.
        // Range with upper == lower is valid as well as for a
        // current. Such connectors provide just a const value for voltage/current.
        final ChargingPoint.Range voltageRange = chargingPoint.getVoltageRange();

        if (voltageRange == null || voltageRange.lower == 0.0 || voltageRange.upper == 0.0) {
            return false;
        }

        // If the current range is not valid, then the connector is considered as invalid.
        // Range with upper == lower is valid as well as for a
        // voltage. Such connectors provide just a const value for current.
        final ChargingPoint.Range currentRange = chargingPoint.getCurrentRange();

        if (currentRange == null || currentRange.upper == 0.0 || currentRange.lower == 0.0) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether at least one valid connector of the station matches the connector types filter.
     *
     * @param stationInfo A charging station's info object which should provide connector's info
     *
     * @param connectorsFilter A filter which specifies connectors list which data should be taken from
     *                         stationInfo object. If the list is empty then any connector type will
     *                         be suitable otherwise only connector-type list in the station info
     *                         will be taken into account.
     *
     * @return True if there is at least one valid connector matching the criteria.
     */
    public static boolean supportsConnectorTypes(@NonNull StationInfo stationInfo,
                                                 @NonNull List<ChargerType.ConnectorType> connectorsFilter) {
        // An empty filter accepts any valid connector.
        if (connectorsFilter.isEmpty()) {
            for (Connector connector : stationInfo.getConnectors()) {
                if (isValidConnector(connector)) {
                    return true;
                }
            }
            return false;
        }

        for (Connector connector : stationInfo.getConnectors()) {

            // isValidConnector runs first, so invalid connectors never reach valueOf. valueOf
            // throws IllegalArgumentException when the type name matches no
            // ChargerType.ConnectorType constant.
            if (isValidConnector(connector)
                    && connectorsFilter.contains(
                            ChargerType.ConnectorType.valueOf(connector.getConnectorType().getName()))) {
                return true;
            }
        }

        return false;
    }

    public static int minChargingCapacity(@NonNull CapacityModel capacityModel) {
        // Math.round on a float returns an int and rounds half up. Example: 25 percent of 50 is
        // 12.5, which gives 13.
        return Math.round(
                capacityModel.getMinChargingPercentage() / 100f * capacityModel.getMaxCapacity());
    }

    /**
     * Splits a route into routes that end at charging stations. The segment that ends at a charging
     * station is also the first segment of the following route.
     */
    public static List<MultimodalRoute> splitRouteAtChargers(MultimodalRoute route) {
        // Example: [S0, S1, S2, S3] where S1 ends at a charger splits into [S0, S1] and [S1, S2,
        // S3].
        final List<MultimodalRoute> list = new ArrayList<>();
        RouteBuilder bld = new RouteBuilder();
        RouteSegment segment = null;
        for (int i = 0; i < route.getSegments().size(); i++) {
            segment = route.getSegments().get(i);
            bld.addSegment(segment);

            // This is checked before the charger test, so the last segment always closes the final
            // route, even when it ends at a charger.
            if (i == route.getSegments().size() - 1) {
                list.add(bld.build());
            } else if ((i > 0) && segment.getDestination().isChargingStation()) {
                list.add(bld.build());
                bld = new RouteBuilder();
                bld.addSegment(segment);
            }
        }
        // Only the first route receives the scheduled time. A route without segments leaves the
        // list empty, and this get throws.
        list.get(0).setScheduledTime(
                route.getScheduledTime(), route.getScheduledTimeType());

        return list;
    }

    /**
     * Builds the map used by {@link #getSegmentNumber(Map, int)}.
     *
     * @return Map, ordered by ascending keys, of route element indexes at which stopover and end
     * maneuvers start to consecutive segment numbers. Key 0 maps to the route start.
     */
    static Map<Integer, Integer> buildSegmentIndexMap(final Route route) {
        // Insertion order is ascending because currentIndex only grows, and getSegmentNumber
        // depends on that order.
        final Map<Integer, Integer> maneuversIndexToSegment = new LinkedHashMap<>();
        int currentIndex = 0;
        int subgroupNumber = 1;

        //adding the start maneuver
        maneuversIndexToSegment.put(currentIndex, 0);

        for (Maneuver maneuver : route.getManeuvers()) {
            if((maneuver.getAction() == Maneuver.Action.STOPOVER)
                    || (maneuver.getAction() == Maneuver.Action.END)){
                // The key is the index of the maneuver's first element, because currentIndex is
                // advanced only after this check. If the first maneuver is a stopover or end, key
                // 0 is overwritten with 1 but stays first.
                maneuversIndexToSegment.put(currentIndex, subgroupNumber);
                subgroupNumber++;
            }
            // Example: maneuvers with 3, 4 and 2 elements, where the second is a stopover and the
            // third the end, give {0=0, 3=1, 7=2}.
            currentIndex += maneuver.getRouteElements().size();
        }

        return maneuversIndexToSegment;
    }

}
