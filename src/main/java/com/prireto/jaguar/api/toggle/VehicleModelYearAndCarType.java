/*
 * Holds a vehicle's model year, type, market and model and exposes them through the
 * AvailableFilters getters, which GuardianModeParameters.isActive reads when deciding whether a
 * rule applies. equals and hashCode use the same four fields, so equal instances hash alike and
 * behave consistently as map keys or set members.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

import java.util.Objects;

public class VehicleModelYearAndCarType implements AvailableFilters {

    private int modelYear;
    private VehicleType vehicleType;
    private String market;
    private VehicleModel vehicleModel;

    public VehicleModelYearAndCarType(int modelYear, @NonNull VehicleType vehicleType, @NonNull String market, @NonNull VehicleModel vehicleModel) {
        this.modelYear = modelYear;
        this.vehicleType = vehicleType;
        this.market = market;
        this.vehicleModel = vehicleModel;
    }

    @Override
    public boolean equals(Object thisObject) {
        if (this == thisObject) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, even when every field matches.
        if (thisObject == null || getClass() != thisObject.getClass()) return false;
        VehicleModelYearAndCarType that = (VehicleModelYearAndCarType) thisObject;
        // Vehicle type and model are compared with ==, that is by identity, while market is
        // compared by content through Objects.equals.
        return modelYear == that.modelYear &&
                vehicleType == that.vehicleType &&
                Objects.equals(market, that.market) &&
                vehicleModel == that.vehicleModel;
    }

    @NonNull
    @Override
    public String getMarket() {
        return this.market;
    }

    @Override
    public int getModelYear() {
        return this.modelYear;
    }

    @NonNull
    @Override
    public VehicleModel getVehicleModel() {
        return this.vehicleModel;
    }

    @NonNull
    @Override
    public VehicleType getVehicleType() {
        return this.vehicleType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelYear, vehicleType, market, vehicleModel);
    }

}
