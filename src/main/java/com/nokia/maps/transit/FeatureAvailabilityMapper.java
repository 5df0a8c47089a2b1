/*
 * Maps an optional service boolean to the three-valued FeatureAvailability: absent gives UNKNOWN,
 * present true gives YES, present false gives NO.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.FeatureAvailability;

import urbanmobility.service.client.core.api.model.OptionalValue;

public class FeatureAvailabilityMapper {
    public FeatureAvailabilityMapper() {
    }

    public static FeatureAvailability toFeatureAvailability(OptionalValue<Boolean> availability) {
        if (!availability.isPresent()) {
            return FeatureAvailability.UNKNOWN;
        } else if ((Boolean)availability.get()) {
            return FeatureAvailability.YES;
        } else {
            return FeatureAvailability.NO;
        }
    }
}
