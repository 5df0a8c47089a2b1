/*
 * Vehicle traits that feature switches are matched against: model, engine type, market and integer
 * model year.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

public interface AvailableFilters {

    @NonNull
    VehicleModel getVehicleModel();

    @NonNull
    VehicleType getVehicleType();

    @NonNull
    String getMarket();

    int getModelYear();
}
