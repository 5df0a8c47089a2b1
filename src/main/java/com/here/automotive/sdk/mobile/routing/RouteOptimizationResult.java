package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.route.MultimodalRoute;

import app.charging.ChargingRoutes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An object that contains the result of the route optimization process.
 * <p>
 * A successful result contains an
 * {@link #getOptimizedRoute() optimized route} and may contain an index of last reachable route
 * segment. If the route could not reach the destination due to capacity restrictions, the segment
 * index will be  set to {@link #getLastReachableSegment() last reachable segment} index. Note that
 * there can also be no reachable segments.
 */
public class RouteOptimizationResult {
    /**
     * This value marks a route that is reachable in full (SUCCESS). Any other index means the
     * route is NOT_REACHABLE from that segment on.
     */
    public static final int UNDEFINED_ROUTE_SEGMENT_INDEX = -1;
    private final int lastReachableSegment;
    private final MultimodalRoute optimizedRoute;
    private final Status status;
    private double remainingCapacity = 0d;

    /**
     * Status-only results carry no route and report 0 as the last reachable segment.
     */
    public RouteOptimizationResult(Status status) {
        this.lastReachableSegment = 0;
        this.optimizedRoute = null;
        this.status = status;
    }

    // the extra parameter only distinguishes this constructor from the public one
    private RouteOptimizationResult(@NonNull MultimodalRoute optimizedRoute,
                                    int lastReachableSegment,
                                    double remainingCapacity,
                                    byte unused) {
        this.lastReachableSegment = lastReachableSegment;
        this.optimizedRoute = optimizedRoute;
        this.remainingCapacity = remainingCapacity;

        // The status comes from the index alone, so callers choose SUCCESS by passing
        // UNDEFINED_ROUTE_SEGMENT_INDEX.
        this.status = lastReachableSegment == UNDEFINED_ROUTE_SEGMENT_INDEX
                ? Status.SUCCESS
                : Status.NOT_REACHABLE;
    }

    /**
     * @param optimizedRoute        {@link MultimodalRoute} after optimization.
     * @param lastReachableSegment last reachable {@link RouteSegment} index in
     *                             {@link MultimodalRoute#getSegments()}
     */
    public RouteOptimizationResult(@NonNull MultimodalRoute optimizedRoute,
                                   int lastReachableSegment,
                                   double minChargingCapacity) {
        this(optimizedRoute, lastReachableSegment, minChargingCapacity, (byte) 0);
    }

    public int getLastReachableSegment() {
        return lastReachableSegment;
    }

    public MultimodalRoute getOptimizedRoute() {
        return optimizedRoute;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        SUCCESS, CANCELLED, NOT_REACHABLE, ERROR
    }

    public double getRemainingCapacity() {
        return remainingCapacity;
    }

    public long getDuration() {
        return 0;
    }

    static RouteOptimizationResult cancelled() {
        return new RouteOptimizationResult(RouteOptimizationResult.Status.CANCELLED);
    }

    /**
     * Joins the reachable sub-routes into one route and adds the failing sub-route after it. The
     * failing index is shifted by the merged size minus one: if the merged route has 4 segments
     * and the sub-route fails at index 2, the result reports 5. The remaining capacity comes from
     * the failing sub-route.
     */
    static RouteOptimizationResult merge(
        MultimodalRoute fullRoute, List<MultimodalRoute> reachableRoutes,
        RouteOptimizationResult subRouteResult, Iterator<MultimodalRoute> unreachableSubRoutes
    ) {
        List<MultimodalRoute> subRoutes = new ArrayList<>();
        int offset = 0;
        if (reachableRoutes.size() > 0) {
            MultimodalRoute previousSubRoute = ChargingRoutes.mergeSegments(reachableRoutes);
            subRoutes.add(previousSubRoute);
            offset = previousSubRoute.getSegments().size() - 1;
        }
        subRoutes.add(subRouteResult.getOptimizedRoute());
        final int lastReachableSegment = subRouteResult.getLastReachableSegment() + offset;
        // Drains the iterator, so the caller's iterator is used up after this call. A null
        // iterator adds no trailing sub-routes.
        if (unreachableSubRoutes != null) {
            while (unreachableSubRoutes.hasNext()) {
                subRoutes.add(unreachableSubRoutes.next());
            }
        }
        final MultimodalRoute combined = ChargingRoutes.combineRoutes(fullRoute, subRoutes);
        return new RouteOptimizationResult(combined, lastReachableSegment,
            subRouteResult.getRemainingCapacity());
    }

    public static RouteOptimizationResult buildErrorRouteResult(String message) {
        return new RouteOptimizationResult(Status.ERROR, message);
    }

    private RouteOptimizationResult(Status status, String message) {
        this.lastReachableSegment = 0;
        this.optimizedRoute = null;
        this.status = status;
    }
}
