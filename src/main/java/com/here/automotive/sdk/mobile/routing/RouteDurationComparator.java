package com.here.automotive.sdk.mobile.routing;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments are cast to RouteOptimizationResult, and anything else throws
 * ClassCastException.
 */
final class RouteDurationComparator implements Comparator {

    /**
     * Routes with equal durations compare as equal. Otherwise a reachable route comes before
     * an unreachable one, a shorter reachable route comes before a longer one, and among
     * unreachable routes the longer one comes first.
     *
     * @param o1 first route
     * @param o2 second route
     * @return -1 if the first route comes first, 1 if the second route comes first, 0 otherwise.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        RouteOptimizationResult r1 = (RouteOptimizationResult) o1;
        RouteOptimizationResult r2 = (RouteOptimizationResult) o2;
        final long r1Duration = r1.getDuration();
        final long r2Duration = r2.getDuration();

        // -1 marks a route that is reachable up to its end
        final boolean r1IsReachable = r1.getLastReachableSegment() == RouteOptimizationResult.UNDEFINED_ROUTE_SEGMENT_INDEX;
        final boolean r2IsReachable = r2.getLastReachableSegment() == RouteOptimizationResult.UNDEFINED_ROUTE_SEGMENT_INDEX;

        // Example: 3600 reachable vs 4000 gives -1. 5000 unreachable vs 4000 unreachable gives -1,
        // because the longer one comes first. Equal durations give 0 whatever their reachability.
        // Comparing instead of subtracting means the result cannot overflow.
        if (r1Duration < r2Duration && r1IsReachable || r1Duration > r2Duration && !r2IsReachable) {
            result = -1;
        } else if (r1Duration > r2Duration && r2IsReachable || r1Duration < r2Duration && !r1IsReachable) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }
}
