package com.here.automotive.sdk.mobile.route.validator;

import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteSegment;

/**
 * The default implementation of the route validator.
 * This implementation checks that there are at least two segments and each of them (except the first)
 * has some transport mode and route options.
 */
public class DefaultRouteValidator implements IRouteValidator {
    /**
     * Never returns false: fewer than two segments, or any segment after the first lacking a
     * transport mode or options, throws IllegalStateException instead.
     */
    @Override
    public boolean isValid(MultimodalRoute route) {
        if (route.getSegments().size() >= 2) {
            // Index 0 is skipped, so the first segment may have a null mode and null options.
            for (int i = 1; i < route.getSegments().size(); i++) {
                RouteSegment segment = route.getSegments().get(i);
                if (segment.getTransportMode() == null) {
                    throw new IllegalStateException("Route segment " + i
                            + " is missing transportation mode");
                } else if (segment.getOptions() == null) {
                    throw new IllegalStateException("Route segment " + i
                            + " is missing route options");
                }
            }
            return  true;
        }
        throw new IllegalStateException("Could not create a route with less than two segments");
    }
}
