/*
 * Serves charging stations the user saved as places tagged PERSONAL_CHARGING_STATION, looked up
 * through PlaceProvider and wrapped as PersonalChargingStation.
 */
package com.here.automotive.sdk.mobile.routing;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.provider.PlaceProvider;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;
import com.here.automotive.sdk.mobile.routing.model.PersonalChargingStation;

import java.util.LinkedList;
import java.util.List;

public class UserSpecificChargingStationsProvider implements ChargingStationProvider {
    @Override
    public ChargingStation getStationById(String id) {
        Place place = PlaceProvider.getById(Long.parseLong(id));
        return new PersonalChargingStation(place);
    }

    @Override
    public List<ChargingStation> getStations(double lat, double lng, long radius) {
        List<Place> places = PlaceProvider.getByTag(PlaceIdentifier.PERSONAL_CHARGING_STATION);

        List<ChargingStation> result = new LinkedList<>();

        for (Place place : places) {
            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
            double distance = geoCoordinate.distanceTo(place.getPosition().toGeoCoordinate());

            if (distance <= radius) {
                result.add(new PersonalChargingStation(place));
            }
        }

        return result;
    }
}
