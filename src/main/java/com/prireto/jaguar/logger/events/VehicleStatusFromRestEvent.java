/*
 * Vehicle status snapshot tagged as coming from a REST response, with fixed details "Vehicle
 * Status Updated" and type vehicle_status_rest. All the captured data comes from the shared base
 * constructor.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

public class VehicleStatusFromRestEvent extends VehicleStatusEvent {

    public VehicleStatusFromRestEvent(VehicleStatusResponse vehicleStatusResponse) {
        super(vehicleStatusResponse);
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return "Vehicle Status Updated";
    }

    @NonNull
    @Override
    public String getType() {
        return "vehicle_status_rest";
    }

}
