// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.Route, which no reachable
// registry serves. A plain stand-in written from the callers: a route built by the stand-in router
// (see StraightLineRouting) through the waypoints of a plan: great-circle segments cut into
// elements of at most a kilometre, lengths in metres, travel times from an assumed speed for the
// transport mode, energy consumption from the vehicle's consumption parameters.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Route {

    /** Sub-leg index that stands for the whole route. */
    public static final int WHOLE_ROUTE = 268435455;

    public enum TrafficPenaltyMode {
        DISABLED,
        OPTIMAL
    }

    /** Named by the app's type aliases only. */
    public enum Error {
    }

    private final List<GeoCoordinate> waypoints;
    private final List<RouteElement> elements;
    private final List<Maneuver> maneuvers;
    private final double[] legLengths;
    private final double speedMetresPerSecond;

    Route(List<GeoCoordinate> waypoints, List<RouteElement> elements, List<Maneuver> maneuvers,
          double[] legLengths, double speedMetresPerSecond) {
        this.waypoints = Collections.unmodifiableList(new ArrayList<>(waypoints));
        this.elements = Collections.unmodifiableList(new ArrayList<>(elements));
        this.maneuvers = Collections.unmodifiableList(new ArrayList<>(maneuvers));
        this.legLengths = legLengths;
        this.speedMetresPerSecond = speedMetresPerSecond;
    }

    /**
     * The length in metres.
     */
    public int getLength() {
        double length = 0.0;
        for (double legLength : legLengths) {
            length += legLength;
        }
        return (int) Math.round(length);
    }

    /**
     * Travel time of the whole route (WHOLE_ROUTE) or of one leg between two consecutive
     * waypoints; null for another index. There is no traffic data, so the three travel times are
     * the same.
     */
    public RouteTta getTtaExcludingTraffic(int subLeg) {
        return tta(subLeg);
    }

    public RouteTta getTtaIncludingTraffic(int subLeg) {
        return tta(subLeg);
    }

    public RouteTta getTtaUsingDownloadedTraffic(int subLeg) {
        return tta(subLeg);
    }

    private RouteTta tta(int subLeg) {
        double length;
        if (subLeg == WHOLE_ROUTE) {
            length = getLength();
        } else if (subLeg >= 0 && subLeg < legLengths.length) {
            length = legLengths[subLeg];
        } else {
            return null;
        }
        return new RouteTta((int) Math.round(length / speedMetresPerSecond));
    }

    /**
     * The last waypoint.
     */
    public GeoCoordinate getDestination() {
        return waypoints.get(waypoints.size() - 1);
    }

    public RouteElements getRouteElements() {
        return new RouteElements(elements);
    }

    public List<Maneuver> getManeuvers() {
        return maneuvers;
    }

    public Maneuver getFirstManeuver() {
        return maneuvers.isEmpty() ? null : maneuvers.get(0);
    }

    /**
     * The points of the route from start to destination.
     */
    public List<GeoCoordinate> getRouteGeometry() {
        List<GeoCoordinate> geometry = new ArrayList<>();
        for (RouteElement element : elements) {
            List<GeoCoordinate> points = element.getGeometry();
            if (geometry.isEmpty()) {
                geometry.add(points.get(0));
            }
            geometry.add(points.get(points.size() - 1));
        }
        if (geometry.isEmpty() && !waypoints.isEmpty()) {
            geometry.add(waypoints.get(0));
        }
        return geometry;
    }

    public GeoBoundingBox getBoundingBox() {
        return new GeoPolyline(getRouteGeometry()).getBoundingBox();
    }

    /**
     * Energy used on each route element: the element's length times the energy per metre at the
     * travel speed (interpolated in the speed table), plus the auxiliary consumption over the
     * element's travel time. There is no elevation or traffic data, so the ascent, descent and
     * traffic parameters add nothing.
     */
    public RouteConsumption getConsumption(ConsumptionParameters parameters, DynamicPenalty dynamicPenalty) {
        double speedKmh = speedMetresPerSecond * 3.6;
        double perMetre = energyPerMetre(parameters.getSpeedParameters(), speedKmh);
        int[] consumption = new int[elements.size()];
        for (int i = 0; i < elements.size(); i++) {
            List<GeoCoordinate> geometry = elements.get(i).getGeometry();
            double length = geometry.get(0).distanceTo(geometry.get(geometry.size() - 1));
            double seconds = length / speedMetresPerSecond;
            consumption[i] = (int) Math.round(length * perMetre + seconds * parameters.getAuxiliaryConsumption());
        }
        return new RouteConsumption(consumption);
    }

    private static double energyPerMetre(List<ConsumptionParameters.ConsumptionForSpeed> table, double speedKmh) {
        if (table == null || table.isEmpty()) {
            return 0.0;
        }
        List<ConsumptionParameters.ConsumptionForSpeed> sorted = new ArrayList<>(table);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getSpeedInKmH(), b.getSpeedInKmH()));
        ConsumptionParameters.ConsumptionForSpeed first = sorted.get(0);
        if (speedKmh <= first.getSpeedInKmH()) {
            return first.getConsumptionPerMeter();
        }
        for (int i = 1; i < sorted.size(); i++) {
            ConsumptionParameters.ConsumptionForSpeed low = sorted.get(i - 1);
            ConsumptionParameters.ConsumptionForSpeed high = sorted.get(i);
            if (speedKmh <= high.getSpeedInKmH()) {
                double span = high.getSpeedInKmH() - low.getSpeedInKmH();
                double fraction = span == 0 ? 1.0 : (speedKmh - low.getSpeedInKmH()) / span;
                return low.getConsumptionPerMeter() + fraction * (high.getConsumptionPerMeter() - low.getConsumptionPerMeter());
            }
        }
        return sorted.get(sorted.size() - 1).getConsumptionPerMeter();
    }
}
