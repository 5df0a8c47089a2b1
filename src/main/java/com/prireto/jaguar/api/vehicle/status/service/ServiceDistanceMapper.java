/*
 * Reads the kilometres-to-service figure from a vehicle status response and pairs it with a
 * service health alert chosen by distance band.
 */
package com.prireto.jaguar.api.vehicle.status.service;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;

import javax.inject.Inject;

public class ServiceDistanceMapper {

    @Inject
    public ServiceDistanceMapper() {
        // Nothing to do for now
    }

    public ServiceDistanceStatus map(VehicleStatusResponse response) {
        // Stays -1 when the key is absent, which selects no alert.
        int distance = -1;

        // Get the distance given
        for (VehicleStatusResponse.Status status : response.getCoreStatus()) {
            // If the key repeats, the last value wins; a non-integer value makes parseInt throw
            // NumberFormatException.
            if (status.is("EXT_KILOMETERS_TO_SERVICE")) {
                distance = Integer.parseInt(status.getValue());
            }
        }

        // Pick an alert for the distance, if any
        VehicleHealthAlert alert = null;
        // Bands are 0, 1 to 3200, and 3201 to 32000; for example 5000 gives
        // DIST_TO_SERVICE_KM_NORMAL, while a negative value or one above 32000 leaves the alert
        // null.
        if (distance == 0) {
            alert = VehicleHealthAlert.DIST_TO_SERVICE_KM_0;
        } else if (distance > 0 && distance <= 3200) {
            alert = VehicleHealthAlert.DIST_TO_SERVICE_KM;
        } else if (distance > 3200 && distance <= 32000) {
            alert = VehicleHealthAlert.DIST_TO_SERVICE_KM_NORMAL;
        }

        return new ServiceDistanceStatus(distance, alert);
    }
}
