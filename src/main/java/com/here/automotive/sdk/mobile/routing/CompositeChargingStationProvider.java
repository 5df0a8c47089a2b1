/*
 * Presents several ChargingStationProvider instances as one. Lookups by id ask the providers in
 * constructor order and stop at the first non-null answer. Area queries ask every provider and
 * merge the results through a HashSet, so the result does not follow provider order, and stations
 * that ChargingStation's equals and hashCode treat as equal appear once.
 */
package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CompositeChargingStationProvider implements ChargingStationProvider {

    private final ChargingStationProvider[] providers;

    public CompositeChargingStationProvider(ChargingStationProvider... providers) {
        this.providers = providers;
    }

    @Nullable
    @Override
    public ChargingStation getStationById(String id) {
        // An exception from a provider, such as one that cannot search by id, propagates and ends
        // the lookup before later providers are asked.
        for (ChargingStationProvider provider : providers) {
            ChargingStation station = provider.getStationById(id);
            if (station != null) {
                return station;
            }
        }
        return null;
    }

    @Override
    public List<ChargingStation> getStations(double latitude, double longitude, long radius) {
        if (providers == null || providers.length == 0) {
            return new ArrayList<>(0);
        } else {
            HashSet<ChargingStation> chargingStations = new HashSet<>();
            for (ChargingStationProvider provider : providers) {
                chargingStations.addAll(provider.getStations(latitude, longitude, radius));
            }
            return new ArrayList<>(chargingStations);
        }
    }
}
