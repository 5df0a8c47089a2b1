/*
 * Turns the core and EV status lists of a vehicle status response into a Range. Core entries
 * supply distance to empty and fuel level. EV entries, when that list is present, supply combined
 * and battery-only ranges in km and miles plus the state of charge.
 */
package com.prireto.jaguar.api.vehicle.status.range;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import javax.inject.Inject;

import timber.log.Timber;

public class RangeMapper {

    /**
     * Status keys matched against each entry; the KM and MILES pairs are stored separately, not
     * converted into each other.
     */
    public static final String DISTANCE_TO_EMPTY_FUEL = "DISTANCE_TO_EMPTY_FUEL";
    public static final String FUEL_LEVEL_PERC = "FUEL_LEVEL_PERC";
    public static final String EV_RANGE_ON_BATTERY_KM = "EV_RANGE_ON_BATTERY_KM";
    public static final String EV_RANGE_ON_BATTERY_MILES = "EV_RANGE_ON_BATTERY_MILES";
    public static final String EV_PHEV_RANGE_COMBINED_KM = "EV_PHEV_RANGE_COMBINED_KM";
    public static final String EV_PHEV_RANGE_COMBINED_MILES = "EV_PHEV_RANGE_COMBINED_MILES";
    public static final String EV_STATE_OF_CHARGE = "EV_STATE_OF_CHARGE";

    @Inject
    public RangeMapper() {
    }

    /**
     * Maps {@code vehicleStatusResponse} string values to numeric values for use with {@link Range}.
     * Invalid numeric EV values are logged and skipped.
     */
    public Range map(VehicleStatusResponse vehicleStatusResponse) {
        Range range = new Range();

        for (VehicleStatusResponse.Status coreStatus : vehicleStatusResponse.getCoreStatus()) {
            // Null or blank values are skipped. Parse errors in this loop are not caught, so a
            // non-numeric DISTANCE_TO_EMPTY_FUEL makes map throw.
            if (coreStatus.getValue() == null || coreStatus.getValue().trim().isEmpty()) {
                continue;
            }
            if (coreStatus.is(DISTANCE_TO_EMPTY_FUEL)) {
                range.setDistanceToEmpty(Integer.parseInt(coreStatus.getValue()));
            }
            if (coreStatus.is(FUEL_LEVEL_PERC)) {
                // Fuel level is passed on as the raw string, without parsing.
                range.setFuelLevelPercent(coreStatus.getValue());
            }
        }

        // The EV list may be absent, which this check tolerates; the core list is read without
        // such a check.
        if (vehicleStatusResponse.getEvStatus() != null) {
            for (VehicleStatusResponse.Status evStatus : vehicleStatusResponse.getEvStatus()) {
                if (evStatus.getValue() == null || evStatus.getValue().trim().isEmpty()) {
                    continue;
                }
                // The try sits inside the loop, so one bad entry only skips its own setter.
                // Example: EV_STATE_OF_CHARGE = "abc" logs a warning, and the next entry is still
                // processed.
                try {
                    if (evStatus.is(EV_PHEV_RANGE_COMBINED_KM)) {
                        range.setCombinedKm(Integer.parseInt(evStatus.getValue()));
                    }
                    if (evStatus.is(EV_PHEV_RANGE_COMBINED_MILES)) {
                        range.setCombinedMiles(Integer.parseInt(evStatus.getValue()));
                    }
                    if (evStatus.is(EV_RANGE_ON_BATTERY_KM)) {
                        range.setBatteryKm(Integer.parseInt(evStatus.getValue()));
                    }
                    if (evStatus.is(EV_RANGE_ON_BATTERY_MILES)) {
                        range.setBatteryMiles(Integer.parseInt(evStatus.getValue()));
                    }
                    if (evStatus.is(EV_STATE_OF_CHARGE)) {
                        range.setBatteryLevel(Integer.parseInt(evStatus.getValue()));
                    }
                } catch (NumberFormatException e) {
                    Timber.w("Incorrect numeric value for " + evStatus.getKey() +":" +evStatus.getValue());
                }
            }
        }

        return range;
    }

}
