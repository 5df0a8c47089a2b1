/*
 * Maps a case-insensitive text label to one of four fuel kinds, falling back to PETROL for any
 * label it does not recognise.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes;

public enum FuelType {
    PETROL,
    DIESEL,
    EV,
    PHEV;

    public static FuelType fromString(final String string) {
        if ("electric".equalsIgnoreCase(string)) {
            return EV;
        } else if ("diesel".equalsIgnoreCase(string)) {
            return DIESEL;
        } else if ("petrol".equalsIgnoreCase(string)) {
            return PETROL;
        } else if ("hybrid".equalsIgnoreCase(string)) {
            return PHEV;
        } else {
            // Unknown labels and null both end here, because equalsIgnoreCase on a null argument
            // returns false in every branch above.
            return PETROL;
        }
    }

}
