package com.here.automotive.sdk.mobile.config;

import com.here.automotive.sdk.mobile.place.Place;

/**
 * Identity policy: no place is a waypoint, and both transforms return the same instance.
 */
public class DefaultWaypointTransformationPolicy implements WaypointTransformationPolicy {

    @Override
    public boolean isWaypoint(Place place) {
        return false; //always non-waypoint
    }
    /**
     * Always returns the original place.
     */
    @Override
    public Place transformToPlace(Place place) {
        return place;
    }
    /**
     * Returns the original place.
     */
    @Override
    public Place transformToWaypoint(Place place) {
        return place;
    }
}
