/*
 * Strategy deciding whether two places describe the same real place.
 */
package com.here.automotive.sdk.mobile.config;

import com.here.automotive.sdk.mobile.place.Place;

public interface PlaceMatchingPolicy {
    boolean areSamePlace(Place place0, Place place1);
}
