package com.here.automotive.sdk.mobile.provider;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.error.CalledFromMainThreadException;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.common.error.RoutingPartialFailureException;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.routing.CapacityCalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.CapacityModel;

import java.util.List;

import app.charging.ChargingRoutes;
import app.charging.RouteRecalculator;

/**
 * A provider class for proposing battery capacity-aware route.
 */
public class RoutingConsumptionProvider {

    /**
     * Find the index of the first segment whose arrival capacity is below the minimum capacity threshold.
     *
     * @param calculatedSegments List of RouteSegments.
     * @param capacity Capacity model available.
     *
     * @return Index of that segment, or -1 if all segments are reachable.
     */
    @NonNull
    public static int getLastReachableSegmentIndex(@NonNull List<CapacityCalculatedRouteSegment> calculatedSegments,
                                                   @NonNull CapacityModel capacity) {
        // Counts the segments already passed, so the value returned is the index of the first
        // failing segment. For example, arrival capacities above, above, then below the threshold
        // give 2.
        int lastReachableSegmentIndex = 0;
        for (CapacityCalculatedRouteSegment segment : calculatedSegments) {
            // The threshold is derived from the capacity model and recomputed for each segment.
            // Only strictly below fails; equal still counts as reachable.
            if (segment.getArrivalCapacity() < ChargingRoutes.minCapacityThreshold(capacity)) {
                return lastReachableSegmentIndex;
            }
            lastReachableSegmentIndex++;
        }
        // Also returned for an empty list.
        return -1;
    }

    /**
     * Proposes a RouteSegments with attached route consumption, capacity decrease and arrival
     * capacity information given route and capacity models data.
     *
     * @param route Multimodal route to be consumed on.
     * @param capacity Capacity model available.
     *
     * @return A collection of CapacityCalculatedRouteSegments.
     *
     * @throws CalledFromMainThreadException If you try to calculate routes with consumption from UI (Main) Thread.
     * @throws RoutingFailureException
     * @throws RoutingPartialFailureException
     */
    @NonNull
    public static List<CapacityCalculatedRouteSegment> recalculateRouteWithConsumption(@NonNull MultimodalRoute route,
                                                                                       @NonNull CapacityModel capacity)
        throws RoutingPartialFailureException, RoutingFailureException {
        // Rejects calls made on the UI thread before any recalculation starts.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new CalledFromMainThreadException();
        }
        return RouteRecalculator.recalculateRoute(route,capacity);
    }
}
