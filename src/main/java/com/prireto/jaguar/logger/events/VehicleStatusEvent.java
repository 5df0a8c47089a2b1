/*
 * Shared base for log events that snapshot a vehicle status response. It takes the response's last
 * update time, its alerts list and its statuses after sanitizeData. It then flattens the core and
 * EV status lists into key-to-value maps for serialization. Before copying, the value of the core
 * serial-number status is replaced with a fixed marker. Subclasses must provide the type and
 * details.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
abstract class VehicleStatusEvent implements LogEvent {

    private static final String TU_STATUS_SERIAL_NUMBER = "TU_STATUS_SERIAL_NUMBER";

    @SerializedName("lastUpdatedTime")
    private String lastUpdatedTime;

    @SerializedName("vehicleStatus")
    private VehicleStatusesFormatted vehicleStatus;

    @SerializedName("vehicleAlerts")
    private List<VehicleStatusResponse.VehicleAlertResponse> vehicleAlerts;

    VehicleStatusEvent(VehicleStatusResponse vehicleStatusResponse) {
        lastUpdatedTime = vehicleStatusResponse.getLastUpdatedTime();
        // sanitizeData runs before formatting, so the maps hold whatever values it returns.
        vehicleStatus = formatVehicleStatuses(vehicleStatusResponse.getVehicleStatuses().sanitizeData());
        vehicleAlerts = vehicleStatusResponse.getVehicleAlertsResponses();
    }


    private VehicleStatusesFormatted formatVehicleStatuses(VehicleStatusResponse.VehicleStatuses vehicleStatuses) {
        Map<String, String> coreStatuses = new HashMap<>();
        Map<String, String> evStatus = new HashMap<>();

        for (VehicleStatusResponse.Status status : vehicleStatuses.getCoreStatus()) {
            if (status.getKey().equals(TU_STATUS_SERIAL_NUMBER)) {
                // The value is set on the status object itself and then read back into the map, so
                // the map holds the marker.
                status.setValue("REDACTED");
            }
            // When a key repeats, HashMap keeps only the last value.
            coreStatuses.put(status.getKey(), status.getValue());
        }

        // A null EV list leaves evStatus as an empty map rather than null.
        if (vehicleStatuses.getEvStatus() != null) {
            for (VehicleStatusResponse.Status status : vehicleStatuses.getEvStatus()) {
                evStatus.put(status.getKey(), status.getValue());
            }
        }
        return new VehicleStatusesFormatted(coreStatuses, evStatus);

    }


    @Keep
    private class VehicleStatusesFormatted {

        @SerializedName("coreStatus")
        private Map<String, String> coreStatus;

        @SerializedName("evStatus")
        private Map<String, String> evStatus;

        private VehicleStatusesFormatted(Map<String, String> coreStatus, Map<String, String> evStatus) {
            this.coreStatus = coreStatus;
            this.evStatus = evStatus;
        }

    }

}
