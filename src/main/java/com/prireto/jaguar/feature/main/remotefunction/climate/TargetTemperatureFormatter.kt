/*
 * Turns a target temperature into display text. It uses fixed strings at the ends of the range and
 * otherwise shows the numeric value in the user's preferred unit.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.UnitsParser
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject

open class TargetTemperatureFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun format(temperature: Temperature, userPreferences: UserInfo.UserPreferences): String =
        when {
            // The ends are checked first, so a server value of 57 or more shows the max string
            // instead of a number.
            temperature.isMax() -> resourceProvider.getString(R.string.remote_climate_max_target_temperature)
            temperature.isMin() -> resourceProvider.getString(R.string.remote_climate_min_target_temperature)
            else -> {
                // For a server value of 43 this gives 21.5 with C, or 70.0 with F.
                val isCelsius = UnitsParser.isCelsius(userPreferences.unitsOfMeasurement)
                resourceProvider.getString(
                    R.string.remote_climate_target_temperature_template,
                    if (isCelsius) temperature.celsiusValue() else temperature.fahrenheitValue(),
                    if (isCelsius) "C" else "F"
                )
            }
        }
}
