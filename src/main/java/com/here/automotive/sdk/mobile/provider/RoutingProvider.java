package com.here.automotive.sdk.mobile.provider;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.here.android.mpa.routing.DynamicPenalty;
import com.here.android.mpa.routing.RoutingError;
import com.here.automotive.sdk.mobile.common.error.CalledFromMainThreadException;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.common.error.RoutingPartialFailureException;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.routing.CalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.RouteCalculationOptions;

import java.util.ArrayList;
import java.util.List;

import app.charging.RouteCalculator;

/**
 * A provider class for performing route calculation.
 */
public final class RoutingProvider {

    /**
     * Static access only.
     */
    private RoutingProvider() {
    }
    /**
     * Same as recalculateSubRoutes(route, dynamicPenalty): default options with the given penalty.
     */
    public static List<CalculatedRouteSegment> RoutingProvider(@NonNull final MultimodalRoute route, DynamicPenalty dynamicPenalty) throws RoutingPartialFailureException, RoutingFailureException {
        return recalculateSubRoutes(route, new RouteCalculationOptions.Builder().build(), dynamicPenalty);
    }

    /**
     * Recalculates RouteSegment elements of provided route.
     *
     * @param route Route that needs to be recalculated.
     *
     * @throws CalledFromMainThreadException If you try to calculate routes from UI (Main) Thread.
     * @throws RoutingFailureException If the calculation was interrupted.
     * @throws RoutingPartialFailureException If some segments of route couldn't be obtained, the rest are included.
     */
    public static List<CalculatedRouteSegment> recalculateSubRoutes(@NonNull final MultimodalRoute route) throws RoutingPartialFailureException, RoutingFailureException {
        // Uses default options and no dynamic penalty.
        return recalculateSubRoutes(route,new RouteCalculationOptions.Builder().build(), null);
    }

    public static List<CalculatedRouteSegment> recalculateSubRoutes(@NonNull final MultimodalRoute route, DynamicPenalty dynamicPenalty) throws RoutingPartialFailureException, RoutingFailureException {
        return recalculateSubRoutes(route, new RouteCalculationOptions.Builder().build(), dynamicPenalty);
    }

    /**
     * Recalculates RouteSegment elements of provided route based on {@link RouteCalculationOptions} provided.
     *
     * @param route Route that needs to be recalculated.
     * @param options RouteCalculationOptions that needs to be used.
     *
     * @throws CalledFromMainThreadException If you try to calculate routes from UI (Main) Thread.
     * @throws RoutingFailureException If the calculation was interrupted.
     * @throws RoutingPartialFailureException If some segments of route couldn't be obtained, the rest are included.
     */
    public static List<CalculatedRouteSegment> recalculateSubRoutes(@NonNull final MultimodalRoute route, final RouteCalculationOptions options) throws RoutingPartialFailureException, RoutingFailureException {
        return recalculateSubRoutes(route, options, null);
    }

    /**
     * Recalculates RouteSegment elements of provided route based on {@link RouteCalculationOptions} provided.
     *
     * @param route Route that needs to be recalculated.
     * @param options RouteCalculationOptions that needs to be used.
     * @param dynamicPenalty DynamicPenalty to be used for routing calculation
     *
     * @throws CalledFromMainThreadException If you try to calculate routes from UI (Main) Thread.
     * @throws RoutingFailureException If the calculation was interrupted.
     * @throws RoutingPartialFailureException If some segments of route couldn't be obtained, the rest are included.
     */
    public static List<CalculatedRouteSegment> recalculateSubRoutes(@NonNull final MultimodalRoute route, final RouteCalculationOptions options, DynamicPenalty dynamicPenalty) throws RoutingPartialFailureException, RoutingFailureException {
        // Checked before any calculation, so UI-thread callers fail at once with
        // CalledFromMainThreadException.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new CalledFromMainThreadException();
        }
        try {
            // The penalty may be null; the overloads without a penalty pass null.
            final List<CalculatedRouteSegment> results = RouteCalculator.calculateSegments(ValueHolder.RouteTagHelper.unwrapValue(route), options, dynamicPenalty);
            final List<RoutingError> errors = new ArrayList<>();
            // Collects every segment error rather than stopping at the first, so the exception
            // message lists them all.
            for (final CalculatedRouteSegment result : results) {
                if (result.getError() != RoutingError.NONE) {
                    errors.add(result.getError());
                }
            }

            // An empty error list means every segment reported RoutingError.NONE.
            if (errors.isEmpty()) {
                return results;
            } else {
                // A partial failure still carries the full result list, including the successful
                // segments, so callers can use what was calculated.
                throw new RoutingPartialFailureException(results, "Failed to recalculate route elements: " + String.valueOf(errors));
            }
        } catch (InterruptedException e) {
            // Interruption leaves no usable results, so it becomes a RoutingFailureException that
            // keeps the cause.
            throw new RoutingFailureException("Failed to recalculate route elements", e);
        }
    }
}
