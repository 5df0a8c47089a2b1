package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps Vehicle Status Api response data to a single status model type<br>
 */
@Singleton
public class VehicleTCUFirmwareVersionMapper {

    @Inject
    public VehicleTCUFirmwareVersionMapper() {
    }

    /**
     * Finds the main firmware version sub status of the core status list given in the response object
     *
     * @param vehicleStatusResponse the network response model
     * @return the TCU firmware version if present, or empty string
     */
    @NonNull
    public String map(@NonNull VehicleStatusResponse vehicleStatusResponse) {

        // The first matching entry with a non-null value wins. A match whose value is null leaves
        // this null, so a later match can still fill it.
        String vehicleTCUFirmwareVersion = null;

        for (VehicleStatusResponse.Status coreStatus : vehicleStatusResponse.getCoreStatus()) {
            if (vehicleTCUFirmwareVersion == null && "TU_STATUS_SW_VERSION_MAIN".equals(coreStatus.getKey())) {
                vehicleTCUFirmwareVersion = coreStatus.getValue();
            }
        }

        // An absent key yields an empty string, never null.
        if (vehicleTCUFirmwareVersion == null) {
            vehicleTCUFirmwareVersion = "";
        }

        return vehicleTCUFirmwareVersion;
    }
}
