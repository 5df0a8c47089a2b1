/*
 * Merging policy that accepts every pair of places and whose merge leaves both places unchanged.
 */
package com.here.automotive.sdk.mobile.config;

import com.here.automotive.sdk.mobile.place.Place;

public class DefaultPlaceMergingPolicy implements PlaceMergingPolicy {
    @Override
    public boolean isMergeable(Place place0, Place place1) {
        return true;
    }

    @Override
    public void merge(Place place0, Place place1) {

    }

}
