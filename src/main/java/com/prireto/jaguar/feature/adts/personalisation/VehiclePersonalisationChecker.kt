/*
 * Decides whether a vehicle's attributes allow personalisation, using only its market and model
 * year.
 */
package com.prireto.jaguar.feature.adts.personalisation

import com.prireto.jaguar.api.vehicle.VehicleModel
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehiclePersonalisationChecker @Inject constructor() {

    companion object

    fun isPersonalisationAvailable(vehicleAttributes: VehicleAttributes): Boolean {
        // If China, never personalise!
        if (vehicleAttributes.market == Locale.CHINA.isO3Country) {
            return false
        }
        // Model year 2022 is only supported for L460, later model years always are.
        if (vehicleAttributes.modelYear >= 2022) {
            if (vehicleAttributes.modelYear == 2022) {
                // For model year 2022, an L460 gives true and any other model code gives false.
                return vehicleAttributes.vehicleModel.vehicleCode == VehicleModel.L460.vehicleCode
            } else if (vehicleAttributes.modelYear > 2022) return true

            throw IllegalStateException()
        }
        // Model years before 2022, for example 2021, are never eligible.
        return false
    }
}
