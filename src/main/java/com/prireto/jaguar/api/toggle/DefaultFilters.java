/*
 * Fixed fallback filters emitted while no user is signed in: placeholder model, ICE type, market
 * "UNKNOWN" and model year 0, with no per-vehicle data.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

public class DefaultFilters implements AvailableFilters {
    @NonNull
    @Override
    public VehicleModel getVehicleModel() {
        return VehicleModel.PLACEHOLDER;
    }

    @NonNull
    @Override
    public VehicleType getVehicleType() {
        return VehicleType.ICE;
    }

    @NonNull
    @Override
    public String getMarket() {
        return "UNKNOWN";
    }

    @Override
    public int getModelYear() {
        return 0;
    }
}
