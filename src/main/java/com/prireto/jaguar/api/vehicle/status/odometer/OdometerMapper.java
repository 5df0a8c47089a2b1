/*
 * Builds an Odometer from the core status entries of a vehicle status response, matching each
 * entry by key and passing its value to the matching setter.
 */
package com.prireto.jaguar.api.vehicle.status.odometer;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OdometerMapper {
    @Inject
    public OdometerMapper() {
    }

    public Odometer map(VehicleStatusResponse vehicleStatusResponse) {
        Odometer odometer = new Odometer();

        for (VehicleStatusResponse.Status coreStatus : vehicleStatusResponse.getCoreStatus()) {
            // Null or blank values are skipped, leaving that field at its initial value. The trim
            // is used only for this check, so parseInt below still sees any surrounding spaces and
            // throws NumberFormatException out of map.
            if (coreStatus.getValue() == null || coreStatus.getValue().trim().isEmpty()) {
                continue;
            }

            if (coreStatus.is("ODOMETER")) {
                odometer.setDefaultValue(Integer.parseInt(coreStatus.getValue()));
            }
            if (coreStatus.is("ODOMETER_METER")) {
                odometer.setMeters(Integer.parseInt(coreStatus.getValue()));
            }
            if (coreStatus.is("ODOMETER_MILES")) {
                odometer.setMiles(Integer.parseInt(coreStatus.getValue()));
            }
            if (coreStatus.is("ODOMETER_DECI_MILES")) {
                odometer.setDeciMiles(Integer.parseInt(coreStatus.getValue()));
            }

            // Only the exact string "true" sets a flag; any other value clears it. If a key
            // appears twice, its last value wins.
            if (coreStatus.is("ODOMETER_METER_RESOLUTION")) {
                odometer.setMeterResolution(coreStatus.getValue().equals("true"));
            }
            if (coreStatus.is("ODOMETER_MILES_RESOLUTION")) {
                odometer.setMilesResolution(coreStatus.getValue().equals("true"));
            }
            if (coreStatus.is("ODOMETER_DECI_MILES_RESOLUTION")) {
                odometer.setDeciMilesResolution(coreStatus.getValue().equals("true"));
            }
        }
        return odometer;
    }
}
