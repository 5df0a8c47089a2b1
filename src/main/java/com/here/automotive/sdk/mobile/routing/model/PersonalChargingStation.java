/*
 * Charging station owned by the user. It holds the same data as a ChargingStation, but toPlace
 * also adds the PERSONAL_CHARGING_STATION tag, which is the tag
 * UserSpecificChargingStationsProvider searches for.
 */
package com.here.automotive.sdk.mobile.routing.model;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.place.PlaceTag;

public class PersonalChargingStation extends ChargingStation {
    public PersonalChargingStation() {
        super();
    }

    public PersonalChargingStation(Place place) {
        super(place);
    }

    @NonNull
    @Override
    public Place toPlace() {
        Place place = super.toPlace();
        place.addTag(new PlaceTag(PlaceIdentifier.PERSONAL_CHARGING_STATION));

        return place;
    }
}
