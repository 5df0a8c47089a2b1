package com.here.automotive.sdk.mobile.internal.model;

import com.here.automotive.sdk.mobile.route.RouteTag;

/**
 * Decides whether a route entity matches a route tag.
 */
interface RouteEntityMatcher {

    /**
     * Checks if the RouteEntity matches the given RouteTag
     *
     * @param route the RouteEntity to check
     * @param tag the RouteTag to check against
     * @return true if route entity matches
     */
    boolean matches(RouteEntity route, RouteTag tag);

}
