/*
 * Marks a vehicle status update that arrived over a socket. It passes the status response to the
 * parent event unchanged and supplies its own details text and type key.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

public class VehicleStatusFromSocketEvent extends  VehicleStatusEvent {

    public VehicleStatusFromSocketEvent(VehicleStatusResponse vehicleStatus) {
        super(vehicleStatus);
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return "Vehicle Status Updated";
    }

    @NonNull
    @Override
    public String getType() {
        // Type key that tells socket-sourced status events apart from other vehicle status events.
        return "vehicle_status_socket";
    }
}
