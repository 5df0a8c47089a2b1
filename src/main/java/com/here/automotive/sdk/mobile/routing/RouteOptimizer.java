/*
 * Inserts charging-station stops into an electric-vehicle route so that each leg stays within the
 * vehicle's reach. optimizeRouteWithAlternatives splits the route at existing chargers. It then
 * either optimizes those sub-routes one after another, or, for a single sub-route with several
 * alternatives requested, computes alternative map routes and optimizes each one on a thread pool.
 * optimizeRoute asks optimizeSubRoute for one more station while the rest of the route is
 * unreachable. optimizeSubRoute ranks nearby stations by rough detour and tests them with
 * tryChargingStation. The capacityModel set per call and the volatile cancelled flag are shared by
 * all these steps and by worker threads.
 */
package com.here.automotive.sdk.mobile.routing;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteElement;
import com.here.android.mpa.routing.RoutePlan;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.common.error.RoutingPartialFailureException;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceUtils;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.ScheduledTimeType;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import app.charging.ChargeTimeEstimator;
import app.charging.ChargingRoutes;
import app.charging.ReachabilityInfo;
import app.charging.RouteCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Computes the most optimal route to the destination. {@link CapacityModel} and the
 * {@link ChargingStationFilter} are used to determine whether the EV can reach its
 * destination and which stations should be accepted to maintain optimality of the route.
 * <p>
 * Operations can fail with a null pointer error if
 * {@link ChargingStationProvider#getStations(double, double, long)} returns null.
 *
 * @see CapacityModel
 */
public final class RouteOptimizer extends AbstractRouteOptimizer {
    public static final int UNDEFINED_ELEMENT_INDEX = -1;
    /**
     * Eight hours, i.e. 28,800,000 ms; a non-personal station whose estimated charging time
     * exceeds maxAcceptableChargingTime is rejected.
     */
    private static final long DEFAULT_MAX_CHARGING_TIME_MILLIS
        = TimeUnit.HOURS.toMillis(8);

    private final ChargingStationProvider chargingStationProvider;
    private final ChargingStationFilter chargingStationFilter;
    /**
     * Non-null only while optimizeRouteParallel runs its pool, so that cancelOptimization can stop
     * the workers.
     */
    private ExecutorService executorService;
    private String logTag = RouteOptimizer.class.getSimpleName();
    /**
     * Volatile so that a cancel issued from another thread is seen by the optimization loop and by
     * pool workers; it is reset to false at the start of every optimizeRouteWithAlternatives call.
     */
    private volatile boolean cancelled = false;
    private long maxAcceptableChargingTime = DEFAULT_MAX_CHARGING_TIME_MILLIS;
    /**
     * Compared with ChargingRoutes.maxChargingPower for each non-personal station; a station below
     * this value is rejected.
     */
    private double minAcceptableChargingPower = 22_000d;

    /**
     * @param chargingStationProvider charging stations retrieving service.
     */
    public RouteOptimizer(
        ChargingStationProvider chargingStationProvider
    ) {
        // Uses DefaultChargingStationFilter when no filter is supplied.
        this(chargingStationProvider, new DefaultChargingStationFilter());
    }

    /**
     * Keeps segments 0 to segmentNumberWithCharger-1 and appends a CAR leg ending at the station,
     * so the argument must be between 1 and the segment count. For example, with segments S0, S1,
     * S2 and number 2, the result is S0, S1, station; the new leg reuses S1's route options.
     */
    private static MultimodalRoute buildRouteToStation(
        MultimodalRoute inputRoute, Place chargingStation, int segmentNumberWithCharger
    ) {
        RouteBuilder routeBuilder = new RouteBuilder();
        List<RouteSegment> segments = inputRoute.getSegments();
        for (int i = 0; i < segmentNumberWithCharger; i++) {
            routeBuilder.addSegment(segments.get(i));
        }
        RouteSegment toStationSegment = new RouteSegment.Builder()
            .setDestination(chargingStation)
            .setTransportationMode(TransportationMode.CAR)
            .setRouteOptions(inputRoute.getSegments().get(segmentNumberWithCharger - 1)
                .getOptions())
            .build();
        // Tags the inserted stop as created automatically rather than by the user.
        ValueHolder.RouteTagHelper.unwrapValue(toStationSegment)
            .setCreatedBy(CreatedBy.AUTO);
        routeBuilder.addSegment(toStationSegment);
        // The leg starts at the original origin, so it keeps the original departure time.
        routeBuilder.setScheduledTime(inputRoute.getScheduledTime(),
            ScheduledTimeType.DEPARTURE);
        return routeBuilder.build();
    }

    /**
     * Mirror of buildRouteToStation: it starts at the station and keeps segments from
     * segmentNumberWithCharger to the end. With S0, S1, S2 and number 2 it yields station, S2.
     */
    private static MultimodalRoute buildRouteFromStation(
        MultimodalRoute inputRoute, Place chargingStation, int segmentNumberWithCharger,
        long currentTime
    ) {
        List<RouteSegment> otherSegments = inputRoute.getSegments();
        RouteBuilder routeBuilder = new RouteBuilder();
        routeBuilder.setOrigin(chargingStation);
        for (int i = segmentNumberWithCharger; i < otherSegments.size(); i++) {
            routeBuilder.addSegment(otherSegments.get(i));
        }
        // currentTime is a duration (drive to the station plus charging), so departure from the
        // station is the original departure shifted by that amount.
        routeBuilder.setScheduledTime(inputRoute.getScheduledTime() + currentTime,
            ScheduledTimeType.DEPARTURE);
        return routeBuilder.build();
    }

    /**
     * Adds stations one at a time until the rest of the route is reachable, no detour is found, or
     * the station limit is hit. The finished chunks and the remaining route are then combined into
     * one route, using sourceRoute as the template.
     */
    private RouteOptimizationResult optimizeRoute(
        @NonNull MultimodalRoute inputRoute, @NonNull MultimodalRoute sourceRoute,
        @NonNull Route subRoute, int currentCapacity)
        throws RoutingPartialFailureException, RoutingFailureException {

        CapacityModel.ChargingStationsForDistance chargingStationsForDistance
            = capacityModel.getChargingStationsForDistance();
        // Lengths are compared in metres against distanceInKm. For example, with distanceInKm 300,
        // a 450,000 m sub-route uses stationLimitAboveDistance and a 250,000 m one uses
        // stationLimitBelowDistance.
        int stationsLimit = subRoute.getLength()
            > chargingStationsForDistance.distanceInKm * 1000
            ? chargingStationsForDistance.stationLimitAboveDistance
            : chargingStationsForDistance.stationLimitBelowDistance;
        Log.v(logTag, "optimizeRoute(); stationsLimit = " + stationsLimit);

        List<MultimodalRoute> chunks = new ArrayList<>();
        MultimodalRoute route = inputRoute;
        Route prevSubRoute = subRoute;
        double capacity = currentCapacity;
        // Reachability of the whole sub-route starting with the given capacity; its searchPoint
        // tells optimizeSubRoute where to look for stations.
        ReachabilityInfo reachabilityOfRest =
            ReachabilityInfo.calculate(subRoute, inputRoute, capacityModel, capacity);

        while (!reachabilityOfRest.isReachable() && chunks.size() < stationsLimit) {
            RouteCandidate optimizedRoute = optimizeSubRoute(
                route, prevSubRoute, reachabilityOfRest, capacity);
            // Only an accepted (NONE) or FALLBACK candidate extends the route; CANCELLED,
            // NOT_REACHABLE and the other statuses end the loop with the route still unreachable.
            if (optimizedRoute.status != RouteCandidate.RouteStatus.NONE
                && optimizedRoute.status != RouteCandidate.RouteStatus.FALLBACK) {
                Log.d(logTag, "optimizeRoute(); failed to find detour: " + optimizedRoute);
                break;
            }
            Log.d(logTag, "optimizeRoute(); found detour " + optimizedRoute);
            // The part up to the station is complete, so it is stored as a chunk, and the leg from
            // the station becomes the route still to be checked.
            chunks.add(optimizedRoute.getInputRoute());
            route = optimizedRoute.getOptimizedRoute();
            Log.d(logTag, "optimizeRoute(); add charging station " + chunks.size()
                + ";\n" + optimizedRoute.getStation());
            // After a stop the vehicle is assumed to leave with the model's minimum charging
            // capacity, not a full battery.
            capacity = capacityModel.getMinChargingCapacity();
            // Recomputed for the leg leaving the station, so the next iteration searches from
            // where that leg runs out.
            reachabilityOfRest = ReachabilityInfo.calculate(
                optimizedRoute.getMapRoute(),
                optimizedRoute.getOptimizedRoute(),
                capacityModel,
                capacity
            );
            prevSubRoute = optimizedRoute.getMapRoute();
            route = optimizedRoute.getOptimizedRoute();
            Log.d(logTag, "optimizeRoute(); reachabilityOfRest =  " + reachabilityOfRest);
            Log.d(logTag, "==================================================================");
        }
        // Either successfully reached the destination or not.
        chunks.add(route);

        // Chunks are in travel order: each leg ending at an added station, then the final
        // remainder.
        final MultimodalRoute resultRoute = ChargingRoutes.combineRoutes(sourceRoute, chunks);
        Log.i(logTag, "optimizeRoute(); resultRoute = " + RouteCalculator.formatRoute(resultRoute));

        // The index of -1 (UNDEFINED_ROUTE_SEGMENT_INDEX) makes the result SUCCESS; any other
        // index makes it NOT_REACHABLE.
        return new RouteOptimizationResult(resultRoute,
            reachabilityOfRest.lastReachableSegmentIndex, reachabilityOfRest.remainingCapacity);
    }

    /**
     * Tests one station: filter and hardware checks, a drive to the station, charge time, the
     * drive onward, and the real detour length. NONE means accepted, FALLBACK means usable but
     * with a worse detour, and the other statuses mean rejected.
     */
    @NonNull
    private RouteCandidate tryChargingStation(
        MultimodalRoute inputRoute,
        Route subRoute,
        double capacity,
        int segmentNumberWithCharger,
        ChargingStation chargingStation,
        double detourDistance
    ) throws RoutingFailureException {
        // Checked per station so a cancel stops the candidate loop quickly.
        if (cancelled) {
            return new RouteCandidate(RouteCandidate.RouteStatus.CANCELLED);
        }
        Place chargingStationCandidate = chargingStation.toPlace();

        // skip these checks for the user's personal stations
        boolean isPersonalStation = PlaceUtils.isPersonalChargingStation(chargingStation);
        // Personal stations bypass the filter, connector and power checks here and the
        // charging-time limit below.
        if (!isPersonalStation) {
            // 1. Check the filter
            if (!chargingStationFilter.isAcceptable(chargingStation)) {
                Log.v(logTag, "charging station " + chargingStation.getTitle()
                    + " is not acceptable");
                return new RouteCandidate(RouteCandidate.RouteStatus.NOT_ACCEPTED);
            }

            // 2. Acceptable connectors
            if (!ChargingRoutes.supportsConnectorTypes(
                ValueHolder.RouteTagHelper.unwrapValue(chargingStationCandidate)
                    .stationInfo,
                capacityModel.getAcceptableConnectors())) {
                Log.v(logTag, "station " + chargingStation.getTitle()
                    + " does not have acceptable connectors");
                return new RouteCandidate(RouteCandidate.RouteStatus.NO_CONNECTORS);
            }

            // 3. Minimal charging power
            double chargingStationPower = ChargingRoutes.maxChargingPower(
                chargingStation, capacityModel);
            if (chargingStationPower < minAcceptableChargingPower) {
                Log.v(logTag, "station " + chargingStation.getTitle()
                    + " has too low charging power");
                return new RouteCandidate(RouteCandidate.RouteStatus.NOT_ACCEPTED);
            }
        }
        Log.v(logTag, String.format("Trying station %s at {%s,%s}",
            chargingStation.getTitle(),
            chargingStation.getLatitude(),
            chargingStation.getLongitude()
        ));

        // Check new route with intermediated charging station
        MultimodalRoute inRoute = buildRouteToStation(
            inputRoute, chargingStationCandidate, segmentNumberWithCharger);

        // Any exception during calculation, including an empty route list at get(0), turns into
        // NO_ROUTE instead of failing the whole optimization.
        Route detourToStation;
        try {
            detourToStation = RouteCalculator.calculateRoute(
                ChargingRoutes.toRoutePlan(inRoute), capacityModel.getDynamicPenalty()).get(0);
        } catch (Exception e) {
            Log.w(logTag, "optimizeSubRoute: couldn't reach charging station: " + e, e);
            return new RouteCandidate(RouteCandidate.RouteStatus.NO_ROUTE);
        }

        // remainingCapacity here is the charge left on arrival at the station and drives the
        // charge-time estimate.
        ReachabilityInfo reachabilityToStation =
            ReachabilityInfo.calculate(detourToStation, inRoute, capacityModel, capacity);
        final long estimatedChargingTime = new ChargeTimeEstimator(capacityModel)
            .estimateChargeTimeAtStation(reachabilityToStation.remainingCapacity, chargingStation);
        if (willChargeTooLong(estimatedChargingTime) && !isPersonalStation) {
            // charging time is too long, skip
            Log.v(logTag, String.format("charging time %dmin is too long",
                TimeUnit.MILLISECONDS.toMinutes(estimatedChargingTime)));
            return new RouteCandidate(RouteCandidate.RouteStatus.NOT_ACCEPTED);
        }

        final long timeToStation = ChargingRoutes.getTravelTimeMillis(detourToStation);
        // Drive time plus charge time, i.e. how long after the original departure the vehicle
        // leaves the station.
        final long currentTime = estimatedChargingTime + timeToStation;

        // if station is reachable, no need to try further
        if (reachabilityToStation.isReachable()) {
            Log.v(logTag, "Station " + chargingStation.getTitle()
                + " is reachable");
            MultimodalRoute inRouteStation = buildRouteFromStation(
                inputRoute, chargingStationCandidate, segmentNumberWithCharger, currentTime);
            RoutePlan routePlan = ChargingRoutes.toRoutePlan(inRouteStation);
            Route detourFromStation;
            try {
                detourFromStation =
                    RouteCalculator.calculateRoute(routePlan, capacityModel.getDynamicPenalty())
                        .get(0);
            } catch (Exception e) {
                Log.e(logTag, "Error on subroute calculation: " + e);
                return new RouteCandidate(RouteCandidate.RouteStatus.NO_ROUTE);
            }
            // The extra distance against driving the sub-route directly. For example, 40,000 to
            // the station plus 70,000 onward minus a 100,000 direct route gives 10,000.
            int realDetourDistance = detourToStation.getLength()
                + detourFromStation.getLength()
                - subRoute.getLength();

            // The int is divided by the double rough estimate, so this is floating division. For
            // example, 10,000 over an estimate of 8,000 gives 1.25.
            double accuracy = realDetourDistance / detourDistance;
            Log.v(logTag, "isDetourGoodEnough(); check " + detourToStation.getDestination());
            Log.v(logTag, "accuracy is " + accuracy + "; realDistance is " + realDetourDistance);
            // Accepted if the real detour is under 1.5 times the rough estimate or shorter than
            // 1000 in route-length units. Otherwise the candidate is kept only as FALLBACK.
            boolean verdict = accuracy < 1.5 || realDetourDistance < 1000;
            if (verdict) {
                Log.v(logTag, "Charging station " + chargingStation.getTitle() + " is added to "
                    + "the route!");
                Log.v(logTag, RouteCalculator.formatRoute(inRoute));
                return new RouteCandidate(inRoute, detourToStation, inRouteStation,
                    detourFromStation, chargingStation, reachabilityToStation.remainingCapacity,
                    currentTime);
            }
            return new RouteCandidate(inRoute, detourToStation, inRouteStation,
                detourFromStation, chargingStation, reachabilityToStation.remainingCapacity,
                currentTime, RouteCandidate.RouteStatus.FALLBACK);
        } else {
            Log.d(logTag, "Not reachable station, skip: " + chargingStation);
            return new RouteCandidate(RouteCandidate.RouteStatus.NOT_REACHABLE);
        }
    }

    /**
     * Looks for one station near the point where the rest of the route runs out. It returns the
     * first accepted station in rough-detour order, else the lowest-penalty fallback, else
     * NOT_REACHABLE.
     */
    @NonNull
    private RouteCandidate optimizeSubRoute(
        MultimodalRoute inputRoute, Route subRoute, ReachabilityInfo reachabilityOfRest,
        double currentCapacity)
        throws RoutingFailureException {

        if (cancelled) {
            return new RouteCandidate(RouteCandidate.RouteStatus.CANCELLED);
        }
        Log.d(logTag, "optimizeSubRoute() " + RouteCalculator.formatRoute(inputRoute));
        Log.v(logTag, "current capacity " + currentCapacity);
        ReachabilityInfo.SearchArea searchPoint = reachabilityOfRest.searchPoint;
        int currentIndex = searchPoint.searchSegmentIndex;

        // searchSegmentIndex indexes the map route's elements; the first geometry point of that
        // element is the search centre.
        RouteElement currentElement = subRoute.getRouteElements().getElements().get(currentIndex);
        GeoCoordinate currentPoint = currentElement.getGeometry().get(0);

        // The radius is cast to long, so any fractional part is dropped.
        List<ChargingStation> stations
            = chargingStationProvider.getStations(currentPoint.getLatitude(),
            currentPoint.getLongitude(), (long) searchPoint.searchRadius);
        List<RoughDetourCalculationResult> possibleDetourStations =
            calculateRoughDetours(stations, reachabilityOfRest);
        // Converts the route-element index into the number of the multimodal segment that holds
        // it, which is where the station is spliced in.
        int segmentNumber = ChargingRoutes.getSegmentNumber(
            reachabilityOfRest.segmentIndexMap, currentIndex);

        // no charging stations are ready for service
        if (stations.size() == 0) {
            // Both the provider returning no stations and all stations failing give NOT_REACHABLE,
            // which ends the loop in optimizeRoute.
            Log.w(logTag, "No stations were found for search coordinate "
                + currentPoint.getLatitude() + "," + currentPoint.getLongitude());
            return new RouteCandidate(RouteCandidate.RouteStatus.NOT_REACHABLE);
        }

        List<RouteCandidate> fallbackCandidates = new ArrayList<>(stations.size());
        for (RoughDetourCalculationResult stationCandidate : possibleDetourStations) {
            RouteCandidate checkResult = tryChargingStation(inputRoute, subRoute,
                currentCapacity, segmentNumber, stationCandidate.station, stationCandidate.distance
            );
            // NONE and CANCELLED end the search at once; every other status moves on to the next
            // station, and FALLBACK results are kept.
            if (checkResult.status != RouteCandidate.RouteStatus.NONE
                && checkResult.status != RouteCandidate.RouteStatus.CANCELLED) {
                if (checkResult.status == RouteCandidate.RouteStatus.FALLBACK) {
                    fallbackCandidates.add(checkResult);
                }
                continue;
            }
            // take first successful result, we assume that distances sorted ascending
            return checkResult;
        }

        // we haven't found anything yet, fallback to something.
        if (!fallbackCandidates.isEmpty()) {
            // Ascending penalty order, so get(0) below is the candidate with the lowest penalty.
            Collections.sort(fallbackCandidates, new Comparator<RouteCandidate>() {
                @Override
                public int compare(RouteCandidate candidate, RouteCandidate otherCandidate) {
                    return Long.valueOf(candidate.getPenalty())
                        .compareTo(otherCandidate.getPenalty());
                }
            });
            return fallbackCandidates.get(0);
        }
        return new RouteCandidate(RouteCandidate.RouteStatus.NOT_REACHABLE);
    }

    /**
     * Builds one rough detour estimate per station over the elements of the search area and
     * returns them sorted by ChargingStationsComparator.
     */
    private List<RoughDetourCalculationResult> calculateRoughDetours(
        List<ChargingStation> stations,
        ReachabilityInfo reachabilityOfRest
    ) {
        List<ChargingStation> filteredStations = new ArrayList<>(stations);
        ReachabilityInfo.SearchArea searchPoint = reachabilityOfRest.searchPoint;
        List<RoughDetourCalculationResult> possibleDetourStations = new LinkedList<>();
        // The first maneuver's traffic direction is passed to every detour estimate.
        Maneuver.TrafficDirection directionToMaintain =
            reachabilityOfRest.route.getFirstManeuver().getTrafficDirection();
        // subList runs from detourStartIndex inclusive to detourEndIndex exclusive, and is a view
        // of the elements list.
        List<RouteElement> detourElements = reachabilityOfRest.elements.subList(searchPoint.detourStartIndex,
            searchPoint.detourEndIndex);
        for (ChargingStation cs : filteredStations) {
            possibleDetourStations.add(ChargingRoutes.calculateDetour(
                cs, detourElements, directionToMaintain, capacityModel));
        }
        // The sorted order matters: optimizeSubRoute returns the first accepted station in this
        // order.
        Collections.sort(possibleDetourStations, new ChargingStationsComparator());
        Log.v(logTag, "Detours sorted: " + possibleDetourStations);
        return possibleDetourStations;
    }

    @Override
    public void cancelOptimization() {
        cancelled = true;
        // Copied to a local because optimizeRouteParallel sets the field to null when it finishes;
        // checking and calling on the field directly could race with that.
        ExecutorService executor = executorService;
        if (executor != null) {
            // shutdownNow interrupts running workers and discards queued ones, so awaitTermination
            // in optimizeRouteParallel returns early.
            executor.shutdownNow();
        }
    }

    /**
     * Synchronized so that one optimization runs per instance at a time, since capacityModel,
     * cancelled and executorService are per-call state held in fields.
     */
    @Override
    @NonNull
    public synchronized List<RouteOptimizationResult> optimizeRouteWithAlternatives(
        @NonNull MultimodalRoute route,
        @NonNull CapacityModel capacityModel,
        boolean removeAutoWaypoints,
        int resultAlternativeCount
    ) throws RoutingFailureException, RoutingPartialFailureException {
        // Validation happens before any shared state is reset.
        requireValidAlternativeCount(resultAlternativeCount);
        cancelled = false;
        this.capacityModel = capacityModel;
        validateOptimizationInput(route, capacityModel);

        MultimodalRoute routeWithoutAutoSegments = copyWithoutAutoSegments(
            route, removeAutoWaypoints);
        Log.v(logTag, "after removing auto-added waypoints: " + RouteCalculator.formatRoute(
            routeWithoutAutoSegments));

        List<MultimodalRoute> singleSubRouteSegments =
            ChargingRoutes.splitRouteAtChargers(routeWithoutAutoSegments);
        // Synchronized because pool workers in optimizeRouteParallel add results concurrently.
        List<RouteOptimizationResult> result = Collections.synchronizedList(
            new ArrayList<RouteOptimizationResult>());

        // parallel calculation is used only for a single sub route when more than one
        // alternative is requested
        boolean needOnlySingleRoute
            = singleSubRouteSegments.size() > 1 || resultAlternativeCount == 1;
        // For example, 3 sub-routes with 4 alternatives run in sequence and yield one result; 1
        // sub-route with 3 alternatives runs in parallel and yields up to 3.
        if (needOnlySingleRoute) {
            optimizeRouteSequence(singleSubRouteSegments, route, result);
        } else {
            optimizeRouteParallel(
                singleSubRouteSegments.get(0), route, result, resultAlternativeCount);
        }
        // Results come back ordered by RouteDurationComparator rather than by the order in which
        // workers finished.
        Collections.sort(result, new RouteDurationComparator());
        return result;
    }

    /**
     * Each alternative map route of the single sub-route is optimized independently from the same
     * starting capacity, and every successful result is added to results.
     */
    private void optimizeRouteParallel(
        @NonNull MultimodalRoute route,
        @NonNull final MultimodalRoute fullRoute,
        @NonNull final List<RouteOptimizationResult> results,
        int resultAlternativeCount
    ) throws RoutingFailureException {
        if (cancelled) {
            return;
        }

        final int currentCapacity = capacityModel.getCurrentCapacity();
        ChargingRoutes.minChargingCapacity(capacityModel);

        // The list may hold fewer routes than requested, and one task is submitted per route
        // returned.
        List<Route> subRoutes = RouteCalculator.calculateRouteWithCount(
            ChargingRoutes.toRoutePlan(route),
            capacityModel.getDynamicPenalty(),
            resultAlternativeCount);
        // Pool size is capped by the CPU count; for example, 3 alternatives on 8 cores use 3
        // threads.
        executorService = Executors.newFixedThreadPool(
            Math.min(resultAlternativeCount, Runtime.getRuntime().availableProcessors()));
        for (final Route subRoute : subRoutes) {
            executorService.submit(new Runnable() {
                private Route mapRoute = subRoute;
                private MultimodalRoute inputRoute = route;
                private MultimodalRoute sourceRoute = fullRoute;
                private List<RouteOptimizationResult> resultList = results;
                private int capacity = currentCapacity;

                @Override
                public void run() {
                    try {
                        RouteOptimizationResult result = optimizeRoute(
                                inputRoute, sourceRoute, mapRoute, capacity);
                        resultList.add(result);
                    } catch (RoutingFailureException | RoutingPartialFailureException e) {
                        Log.w(logTag, e.toString());
                    }
                }
            });
        }
        // shutdown accepts no new tasks, and the await then blocks until every submitted task ends
        // or the pool is stopped by cancelOptimization.
        executorService.shutdown();
        try {
            executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.d(logTag, e.toString());
        } finally {
            // Cleared in finally so that a later cancelOptimization does not act on a finished
            // pool.
            executorService = null;
        }
    }

    /**
     * Optimizes sub-routes in travel order, chaining departure times and capacity from one to the
     * next. It stops at the first unreachable one, merging it with the optimized parts before it
     * and the untouched parts after it into a single result.
     */
    private void optimizeRouteSequence(
        @NonNull List<MultimodalRoute> singleSubRouteSegments,
        @NonNull MultimodalRoute route,
        @NonNull List<RouteOptimizationResult> results
    ) throws RoutingFailureException, RoutingPartialFailureException {

        boolean isLastSubrouteReachable = true;
        RouteOptimizationResult prevOptimizedSubRoute = null;
        Iterator<MultimodalRoute> it = singleSubRouteSegments.iterator();
        List<MultimodalRoute> optimizedSegments
            = new ArrayList<>(singleSubRouteSegments.size());
        // Capacity assumed after charging at a charger that splits the route; used for every
        // sub-route after the first.
        int minChargingCapacity = ChargingRoutes.minChargingCapacity(capacityModel);
        int currentCapacity = capacityModel.getCurrentCapacity();

        while (it.hasNext()) {
            MultimodalRoute subRoute = it.next();
            // every sub route after the first one departs after charging at the end of the
            // previous sub route and starts with the minimal charging capacity
            if (prevOptimizedSubRoute != null) {
                // The next departure time is derived from the previous optimized sub-route's
                // scheduled time, its duration, and the time to charge from its remaining
                // capacity.
                long previousDepartureTime = prevOptimizedSubRoute.getOptimizedRoute()
                    .getScheduledTime();

                Place firstSegmentDestination = subRoute.getSegments().get(0).getDestination();
                long currentChargingTime = new ChargeTimeEstimator(capacityModel)
                    .estimateChargeTime(prevOptimizedSubRoute.getRemainingCapacity(),
                    firstSegmentDestination);

                Log.v(logTag, "previous subroute departure time " + previousDepartureTime
                    + " charging time " + currentChargingTime);
                subRoute.setScheduledTime(previousDepartureTime + prevOptimizedSubRoute.getDuration()
                        + currentChargingTime,
                    ScheduledTimeType.DEPARTURE);
                // set reserved minimal capacity
                currentCapacity = minChargingCapacity;
            }
            // The first calculated map route is the one checked for reachability.
            Route realSubRoute = RouteCalculator.calculateRoute(ChargingRoutes.toRoutePlan(subRoute),
                    capacityModel.getDynamicPenalty()).get(0);
            RouteOptimizationResult currentSubRoute = optimizeRoute(
                subRoute, route, realSubRoute, currentCapacity);
            Log.v(logTag, "optimized sub route " + RouteCalculator.formatRoute(
                currentSubRoute.getOptimizedRoute()));
            Log.v(logTag, "remaining capacity " + currentSubRoute.getRemainingCapacity());
            // A cancelled sub-route adds a single CANCELLED result and skips everything after it.
            if (currentSubRoute.getStatus() == RouteOptimizationResult.Status.CANCELLED) {
                results.add(RouteOptimizationResult.cancelled());
                return;
            }
            // Passing the iterator hands over the not-yet-visited sub-routes unchanged. For
            // example, earlier parts merging to 5 segments give offset 4, so a local last
            // reachable index of 2 becomes 6.
            if (currentSubRoute.getLastReachableSegment()
                != RouteOptimizationResult.UNDEFINED_ROUTE_SEGMENT_INDEX) {
                isLastSubrouteReachable = false;
                // not reachable subroute. We need to write current reachable set of segments
                results.add(RouteOptimizationResult.merge(route, optimizedSegments,
                    currentSubRoute, it));
                break;
            }
            // next iteration
            prevOptimizedSubRoute = currentSubRoute;
            optimizedSegments.add(currentSubRoute.getOptimizedRoute());
        }
        // Every sub-route was reachable, so all optimized parts are combined and index -1 marks
        // the result as SUCCESS.
        if (isLastSubrouteReachable) {
            final MultimodalRoute combined = ChargingRoutes.combineRoutes(route, optimizedSegments);
            results.add(new RouteOptimizationResult(combined,
                RouteOptimizationResult.UNDEFINED_ROUTE_SEGMENT_INDEX,
                prevOptimizedSubRoute.getRemainingCapacity()));
        }
    }

    /**
     * The value is in milliseconds and applies to non-personal stations in later optimizations.
     */
    public void setMaxAcceptableChargingTime(long millis) {
        this.maxAcceptableChargingTime = millis;
    }

    public void setMinAcceptableChargingPower(double currentChargingPower) {
        this.minAcceptableChargingPower = currentChargingPower;
    }

    @VisibleForTesting
    public boolean willChargeTooLong(long estimatedChargingTime) {
        return estimatedChargingTime > maxAcceptableChargingTime;
    }

    /**
     * @param chargingStationProvider charging stations retrieving service.
     * @param chargingStationFilter   predicate-like check to decide whether the station should be used
     *                                in route optimization or not.
     */
    public RouteOptimizer(
        ChargingStationProvider chargingStationProvider,
        ChargingStationFilter chargingStationFilter
    ) {
        this.chargingStationProvider = chargingStationProvider;
        this.chargingStationFilter = chargingStationFilter;
    }
}
