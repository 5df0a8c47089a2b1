/*
 * Gson-serialized service distance with an optional health alert; @Keep stops code shrinking from
 * stripping or renaming it.
 */
package com.prireto.jaguar.api.vehicle.status.service;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;

@Keep
public class ServiceDistanceStatus {

    private static final int MAX_DISTANCE = 32000;

    /**
     * The int from the constructor is widened to double, so -1 is stored as -1.0.
     */
    @SerializedName("distanceToServiceKm")
    private final double distanceToServiceKm;

    @SerializedName("healthAlert")
    private final VehicleHealthAlert healthAlert;

    public ServiceDistanceStatus(int distanceToServiceKm, VehicleHealthAlert healthAlert) {
        this.distanceToServiceKm = distanceToServiceKm;
        this.healthAlert = healthAlert;
    }

    public double getDistanceToServiceKm() {
        return distanceToServiceKm;
    }

    @Nullable
    public VehicleHealthAlert getHealthAlert() {
        return healthAlert;
    }

    /**
     * True for 0 through 32000 inclusive, so the -1 the mapper uses for a missing reading is
     * rejected.
     */
    public boolean isDistanceValid() {
        return distanceToServiceKm >= 0 && distanceToServiceKm <= MAX_DISTANCE;
    }
}
