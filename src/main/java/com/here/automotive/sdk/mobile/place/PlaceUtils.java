package com.here.automotive.sdk.mobile.place;

import com.here.automotive.sdk.mobile.routing.model.ChargingStation;
import com.here.automotive.sdk.mobile.routing.model.PersonalChargingStation;

import java.util.concurrent.TimeUnit;

/**
 * Utilities helper class for <code>Place</code>.
 *
 */
public class PlaceUtils {
    /**
     * Creates charging station based on the <code>Place</code>.
     *
     * @param place Place to prepare charging station from.
     * @return Charging station
     */
    public static ChargingStation chargingStationFromPlace(final Place place) {
        // The tag alone decides the subtype. isPersonalChargingStation(ChargingStation) later
        // relies on that choice through instanceof.
        if (place.hasTag(PlaceIdentifier.PERSONAL_CHARGING_STATION)) {
            return new PersonalChargingStation(place);
        } else {
            return new ChargingStation(place);
        }
    }

    /*
    * Returns default time (in milliseconds) required for charging using a personal charging station.
    *
    * @return Default time in milliseconds value
    */
    public static long getPersonalStationDefaultChargingTime() {
        // 40 minutes, that is 2,400,000 ms.
        return TimeUnit.MINUTES.toMillis(40);
    }

    /**
     * Return boolean if place is a charging station specifically personal charging station
     *
     * @param place Place to be checked.
     * @return Boolean
     */
    public static boolean isPersonalChargingStation(final Place place) {
        return place.hasTag(PlaceIdentifier.PERSONAL_CHARGING_STATION);
    }

    /**
     * Return boolean if charging station is a personal charging station
     *
     * @param chargingStation chargingStation to be checked
     * @return Boolean
     */
    public static boolean isPersonalChargingStation(final ChargingStation chargingStation) {
        // True only for instances created as PersonalChargingStation, such as those
        // chargingStationFromPlace builds for a tagged place.
        return chargingStation instanceof PersonalChargingStation;
    }
}
