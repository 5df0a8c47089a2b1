package com.here.automotive.sdk.mobile.route.validator;

import com.here.automotive.sdk.mobile.route.MultimodalRoute;

/**
 * Interface which provides methods to validate {@link MultimodalRoute}
 */
public interface IRouteValidator {
    /**
     * Validate multimodal route before start navigate over it.
     *
     * @param route The multimodal route which user wants to use to start navigation.
     * @return <i>true</i> if route is validated and navigation can be started,
     *         <i>false</i> otherwise.
     * @throws IllegalStateException if the route is not valid.
     */
    boolean isValid(MultimodalRoute route) throws IllegalStateException;
}
