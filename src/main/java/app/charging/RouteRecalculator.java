/*
 * Recomputes a multimodal route one sub route at a time while tracking battery capacity. The route
 * is split at chargers, and each sub route is recalculated through RoutingProvider and also as a
 * legacy route, whose per-element consumption is subtracted to give each segment an arrival and a
 * departure capacity. Each later sub route departs at the previous arrival plus any charging time.
 * A RecalculationState carries the current and departure capacity between the helpers, so they
 * must run in the order recalculateRoute calls them.
 */
package app.charging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteConsumption;
import com.here.android.mpa.routing.RouteElement;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.common.error.RoutingPartialFailureException;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.provider.RoutingProvider;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.ScheduledTimeType;
import com.here.automotive.sdk.mobile.routing.CalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.CapacityCalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.CapacityModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class RouteRecalculator {

    private static String TAG = "e";

    /**
     * Returns one flat list holding the segments of all sub routes, in route order.
     */
    public static List<CapacityCalculatedRouteSegment> recalculateRoute(MultimodalRoute route, @NonNull CapacityModel capacityModel) throws RoutingPartialFailureException, RoutingFailureException {

        Log.v(TAG, "recalculating a route " + RouteCalculator.formatRoute(route));
        Log.v(TAG, "using capacityModel model " + capacityModel);

        List<MultimodalRoute> subRoutes = ChargingRoutes.splitRouteAtChargers(route);

        List<CapacityCalculatedRouteSegment> result = new ArrayList<>();
        int lowCapacity = ChargingRoutes.minChargingCapacity(capacityModel);

        RecalculationState state = new RecalculationState();
        state.currentCapacity = capacityModel.getCurrentCapacity();
        state.departureCapacity = state.currentCapacity;

        CapacityCalculatedRouteSegment previousSegment = null;
        for (Iterator<MultimodalRoute> it = subRoutes.iterator(); it.hasNext(); ) {
            MultimodalRoute subRoute = it.next();
            Log.v(TAG, "Recalculating sub route " + RouteCalculator.formatRoute(subRoute));

            long chargingTime = 0;
            // The first sub route keeps its own schedule; each later one is rescheduled from the
            // previous segment's arrival time.
            if (previousSegment != null) {
                long previousArrivalTime = previousSegment.getArrivalTime();

                Place destination = subRoute.getSegments().get(0).getDestination();

                // On the last sub route the charge target comes from
                // calculateCapacityOnLastStation; on earlier ones the current capacity is raised
                // to at least lowCapacity, e.g. 5000 with a lowCapacity of 12000 becomes 12000.
                if (destination.isChargingStation()) {
                    boolean isLastChargingStop = !it.hasNext();
                    if (isLastChargingStop) {
                        state.currentCapacity = calculateCapacityOnLastStation(subRoute, capacityModel);
                    } else {
                        state.currentCapacity = Math.max(lowCapacity, state.currentCapacity);
                    }
                    state.departureCapacity = state.currentCapacity;
                    // Charges from the previous segment's arrival capacity up to the capacity just
                    // chosen. A stop that is not a charging station keeps a charging time of 0 and
                    // departs on arrival.
                    chargingTime = chargingTimeAtLastStation(capacityModel, result, previousSegment, destination, state.currentCapacity);
                }

                Log.v(TAG, "previous subroute arrival time " + previousArrivalTime + " charging time " + chargingTime);
                subRoute.setScheduledTime(previousArrivalTime + chargingTime, ScheduledTimeType.DEPARTURE);
            }

            List<CalculatedRouteSegment> calculatedRouteSegmentList = calculateSubRouteSegments(capacityModel, subRoute, state);
            appendSegments(result, calculatedRouteSegmentList, state);
            // The sub route's final segment becomes the reference for the next sub route's
            // departure time and start capacity.
            previousSegment = result.get(result.size() - 1);

        }

        Log.v(TAG, "calculated route segments " + result);

        return result;
    }

    /**
     * Pairs the recalculated segments, in order, with legacy element indices that are keys of the
     * map from buildSegmentIndexMap. At each such index, except 0, the next segment is wrapped
     * with the running capacity as its arrival capacity. Whatever is left in the queue afterwards
     * is added unwrapped, possibly null, and appendSegments sets its capacities.
     */
    @NonNull
    private static List<CalculatedRouteSegment> calculateSubRouteSegments(@NonNull CapacityModel capacityModel, MultimodalRoute subRoute, RecalculationState state) throws RoutingPartialFailureException, RoutingFailureException {

        List<CalculatedRouteSegment> capacitySegments = new LinkedList<>();

        // poll on this queue returns null when it is empty instead of throwing, which the null
        // checks below rely on.
        Queue<CalculatedRouteSegment> segments = new LinkedBlockingQueue<>(RoutingProvider.recalculateSubRoutes(subRoute, capacityModel.getDynamicPenalty()));

        Route route = RouteCalculator.calculateRoute(ChargingRoutes.toRoutePlan(subRoute), capacityModel.getDynamicPenalty()).get(0);

        List<RouteElement> routeElements = route.getRouteElements().getElements();

        RouteConsumption routeConsumption = route.getConsumption(capacityModel.getConsumptionParameters(), capacityModel.getDynamicPenalty());
        Map<Integer, Integer> segmentEndsWithIndices = ChargingRoutes.buildSegmentIndexMap(route);

        // Each sub route starts departing with the capacity left after the previous one, or after
        // charging.
        state.departureCapacity = state.currentCapacity;

        for (int i = 0, elementsCount = routeElements.size(); i < elementsCount; i++) {
            int elementConsumption = routeConsumption.getConsumption(i);
            // Consumption is subtracted for every element, including index 0, before checking
            // whether a segment ends there.
            state.currentCapacity -= elementConsumption;

            if (i != 0 && segmentEndsWithIndices.containsKey(i)) {
                CalculatedRouteSegment segment = segments.poll();
                if (segment != null) {
                    Log.d(TAG, "capacitySegments.add " + segment + "; state.currentCapacity = " + state.currentCapacity);
                    CapacityCalculatedRouteSegment capacitySegment = new CapacityCalculatedRouteSegment(segment, state.currentCapacity);
                    capacitySegment.setDepartureCapacity(state.departureCapacity);
                    capacitySegments.add(capacitySegment);
                    state.departureCapacity = state.currentCapacity;
                }
            }
        }

        CalculatedRouteSegment lastSegmentRecalculationFromRecalculatedRoute = segments.poll();

        capacitySegments.add(lastSegmentRecalculationFromRecalculatedRoute);
        return capacitySegments;
    }

    /**
     * Every entry except the last must already be a CapacityCalculatedRouteSegment for the cast to
     * succeed. The last entry is wrapped with the final running capacity, and it departs with the
     * arrival capacity of the entry before it.
     */
    private static void appendSegments(List<CapacityCalculatedRouteSegment> result, List<CalculatedRouteSegment> segments, RecalculationState state) {
        for (int i = 0; i < segments.size() - 1; i++) {
            CapacityCalculatedRouteSegment segment = (CapacityCalculatedRouteSegment) segments.get(i);
            result.add(segment);
            state.departureCapacity = segment.getArrivalCapacity();
        }
        CapacityCalculatedRouteSegment lastSegmentRecalculationFromRecalculatedRoute = new CapacityCalculatedRouteSegment(segments.get(segments.size() - 1), state.currentCapacity);
        lastSegmentRecalculationFromRecalculatedRoute.setDepartureCapacity(state.departureCapacity);
        Log.v(TAG, "remaining capacity " + lastSegmentRecalculationFromRecalculatedRoute.getArrivalCapacity());
        result.add(lastSegmentRecalculationFromRecalculatedRoute);
    }

    /**
     * Sums the legacy route's consumption, adds 20% of max capacity as a reserve, truncates to int
     * and caps the result at minChargingCapacity. E.g. a consumption of 8000 with a max of 50000
     * gives 18000, which becomes 15000 if the minimum is 15000.
     */
    private static int calculateCapacityOnLastStation(MultimodalRoute subRoute, CapacityModel capacityModel) throws RoutingFailureException {
        Route route = RouteCalculator.calculateRoute(ChargingRoutes.toRoutePlan(subRoute), capacityModel.getDynamicPenalty()).get(0);
        List<RouteElement> routeElements = route.getRouteElements().getElements();

        RouteConsumption routeConsumption = route.getConsumption(capacityModel.getConsumptionParameters(), capacityModel.getDynamicPenalty());

        int capacityDifference = 0;
        for (int i = 0, elementsCount = routeElements.size(); i < elementsCount; i++) {
            capacityDifference += routeConsumption.getConsumption(i);
        }

        int maxCapacity = (int) (capacityDifference + capacityModel.getMaxCapacity() * .2); // 20%
        Log.v(TAG, "calculateCapacityOnLastStation() returns " + maxCapacity);
        return Math.min(maxCapacity, ChargingRoutes.minChargingCapacity(capacityModel));
    }

    /**
     * Used for every charging stop. An IllegalStateException from charger selection becomes a
     * RoutingFailureException when no segment has been computed yet; otherwise it becomes a
     * RoutingPartialFailureException carrying a copy of the segments so far.
     */
    private static long chargingTimeAtLastStation(@NonNull CapacityModel capacityModel, List<CapacityCalculatedRouteSegment> segments, CapacityCalculatedRouteSegment previousSegment, Place destination, int arrivalCapacity) throws RoutingPartialFailureException, RoutingFailureException {
        long timeToCharge;
        ChargeTimeEstimator chargeTimeEstimator = new ChargeTimeEstimator(capacityModel);

        try {
            timeToCharge = chargeTimeEstimator.estimateChargeTimeRange(previousSegment.getArrivalCapacity(), destination, arrivalCapacity);
        } catch (IllegalStateException e) {
            if (segments.isEmpty()) {
                throw new RoutingFailureException(e.getMessage());
            } else {
                List<CalculatedRouteSegment> calculatedRouteSegments = new ArrayList<>(segments.size());
                calculatedRouteSegments.addAll(segments);
                throw new RoutingPartialFailureException(calculatedRouteSegments, e.getMessage());
            }
        }
        return timeToCharge;
    }

    /**
     * Mutable capacity pair shared by one recalculateRoute call and its helpers.
     */
    static final class RecalculationState {

        private int currentCapacity;
        private int departureCapacity;
    }

}
