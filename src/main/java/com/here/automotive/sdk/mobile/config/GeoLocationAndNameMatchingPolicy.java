/*
 * Treats two places as the same only when their names are equal, with two null names counting as
 * equal, and their positions are equal by equals.
 */
package com.here.automotive.sdk.mobile.config;

import com.here.automotive.sdk.mobile.place.Place;

public class GeoLocationAndNameMatchingPolicy implements PlaceMatchingPolicy {

    @Override
    public boolean areSamePlace(Place place0, Place place1) {

        if (place0.getName() != null ? !place0.getName().equals(place1.getName()) : place1.getName() != null) {
            return false;
        }

        if (!place0.getPosition().equals(place1.getPosition())) {
            return false;
        }

        return true;
    }

}
