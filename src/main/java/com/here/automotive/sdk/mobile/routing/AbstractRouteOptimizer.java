/*
 * Base for route optimizers. It supplies the input checks that run before an optimization, and a
 * single-result optimizeRoute that asks optimizeRouteWithAlternatives (which subclasses provide)
 * for one alternative and returns it. copyWithoutAutoSegments clones a route and can drop segments
 * flagged as created automatically. requireValidAlternativeCount guards the alternative count and
 * the calling thread. validateOptimizationInput logs the request, requires every segment to be
 * driven by car, and rejects a starting capacity below the charging threshold.
 */
package com.here.automotive.sdk.mobile.routing;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.error.CalledFromMainThreadException;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.common.error.RoutingPartialFailureException;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.TransportationMode;

import java.util.Iterator;
import java.util.List;

import app.charging.ChargingRoutes;
import app.charging.RouteCalculator;

abstract class AbstractRouteOptimizer implements IRouteOptimizer {
    CapacityModel capacityModel;

    private String tag = AbstractRouteOptimizer.class.getSimpleName();

    @NonNull
    static MultimodalRoute copyWithoutAutoSegments(@NonNull MultimodalRoute route, boolean showAutoAddedWaypoints) {
        final MultimodalRoute routeCopy = route.clone();
        if (!showAutoAddedWaypoints) {
            Iterator<RouteSegment> segmentIterator = routeCopy.getSegments().iterator();
            while (segmentIterator.hasNext()) {
                // The creation flag is read from the unwrapped persistable form of each segment.
                RouteSegmentPersistable segment =
                        RouteTagHelper.unwrapValue(segmentIterator.next());
                if (segment.getCreatedBy() == CreatedBy.AUTO) {
                    segmentIterator.remove();
                }
            }
        }
        return routeCopy;
    }

    /**
     * The count is checked first, so 0 or a negative count throws IllegalArgumentException even on
     * the main thread. A positive count then fails with CalledFromMainThreadException when the
     * caller runs on the Android main looper's thread.
     */
    static void requireValidAlternativeCount(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Number of alternatives should be a positive integer");
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new CalledFromMainThreadException();
        }
    }

    /**
     * Stops at the first segment whose mode is not CAR and names that mode in the message; a route
     * with no segments passes.
     */
    private static void requireCarOnlyRoute(MultimodalRoute route) throws RoutingFailureException {
        for (RouteSegment segment : route.getSegments()) {
            if (segment.getTransportMode() != TransportationMode.CAR) {
                throw new RoutingFailureException("Transport mode " + segment.getTransportMode() +
                        " is not allowed.");
            }
        }
    }

    /**
     * Mixed transport modes are reported before a low capacity. For example, with a threshold of
     * 10, a current capacity of 8 throws, while a capacity of exactly 10 passes because the
     * comparison is strictly lower.
     */
    final void validateOptimizationInput(@NonNull MultimodalRoute route,
                                         @NonNull CapacityModel capacityModel) throws RoutingFailureException {
        Log.d(tag, "Optimize route " + RouteCalculator.formatRoute(route));
        Log.v(tag, "using capacityModel model " + capacityModel);

        requireCarOnlyRoute(route);

        if (capacityModel.getCurrentCapacity() < ChargingRoutes.minCapacityThreshold(capacityModel)) {
            throw new RoutingFailureException("Initial capacity " + capacityModel.getCurrentCapacity() +
                    " can't be lower than " + ChargingRoutes.minCapacityThreshold(capacityModel));
        }
    }

    /**
     * Synchronized on this optimizer, so concurrent calls on one instance run one at a time. It
     * relies on optimizeRouteWithAlternatives returning at least one result for a count of 1,
     * since get(0) throws on an empty list.
     */
    @NonNull
    @Override
    public synchronized RouteOptimizationResult optimizeRoute(@NonNull MultimodalRoute inputRoute,
                                                              @NonNull CapacityModel capacityModel,
                                                              boolean preferScenicRoutes) throws RoutingPartialFailureException, RoutingFailureException {
        final List<RouteOptimizationResult> optimizationResults =
                optimizeRouteWithAlternatives(inputRoute, capacityModel, preferScenicRoutes, 1);
        return optimizationResults.get(0);
    }
}
