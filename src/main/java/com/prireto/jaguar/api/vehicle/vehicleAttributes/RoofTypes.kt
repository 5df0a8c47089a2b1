/*
 * Parses roof-type strings into RoofTypes, ignoring case. The vehicle model decides what
 * "openable" becomes.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import com.prireto.jaguar.api.vehicle.VehicleModel

enum class RoofTypes(val value: String) {

    OPENABLE("openable"),
    NOT_OPENABLE("not openable"),
    CABRIOLET("cabriolet"),
    SUNROOF("sunroof");

    companion object {
        /**
         * A null or unmatched value, including "not openable", falls to NOT_OPENABLE. For example,
         * "Openable" with EVOQUE_CONVERTIBLE_L538C gives CABRIOLET, while with any other model it
         * gives SUNROOF.
         */
        fun fromString(value: String?, vehicleModel: VehicleModel): RoofTypes = when{
            value.equals(OPENABLE.value, ignoreCase = true) -> {
                // An openable roof is a cabriolet on the convertible models and a sunroof otherwise.
                when (vehicleModel) {
                    VehicleModel.F_TYPE_CONVERTIBLE_X152C -> CABRIOLET
                    VehicleModel.EVOQUE_CONVERTIBLE_L538C -> CABRIOLET
                    else -> SUNROOF
                }
            }
            value.equals(CABRIOLET.value, ignoreCase = true) -> CABRIOLET
            value.equals(SUNROOF.value, ignoreCase = true) -> SUNROOF
            else -> NOT_OPENABLE
        }
    }
}
