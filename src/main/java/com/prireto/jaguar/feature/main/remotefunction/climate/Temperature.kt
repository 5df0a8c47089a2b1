/*
 * Holds a climate target temperature in server units, clamped to the range 31 to 57, along with
 * flags for whether it was applied or changed. Gson maps it from the applied, changed and value
 * keys.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class Temperature @JvmOverloads constructor(
    @SerializedName("applied") var isApplied: Boolean = false,
    @SerializedName("changed") var isChanged: Boolean = false,
    @SerializedName("value") var serverValue: Int = DEFAULT_TARGET_TEMPERATURE
) {

    // region Init

    init {
        // copy also goes through this constructor, so increase and decrease cannot move the value
        // out of the range.
        if (serverValue > MAX_SERVER_VALUE) serverValue = MAX_SERVER_VALUE else if (serverValue < MIN_SERVER_VALUE) serverValue = MIN_SERVER_VALUE
    }

    // endregion

    companion object {

        // region Constants

        const val CELSIUS_DECIMAL_PLACES = 1
        const val FAHRENHEIT_DECIMAL_PLACES = 1
        const val DEFAULT_TARGET_TEMPERATURE = 42
        const val SERVER_TEMPERATURE_TO_CELSIUS_FACTOR = 2
        const val SERVER_TEMPERATURE_TO_FAHRENHEIT_FACTOR = 27
        const val MAX_SERVER_VALUE = 57
        const val MIN_SERVER_VALUE = 31

        // endregion

        // region Static

        fun fromBevTemperature(bevServerTemperature: Int): Temperature =
            Temperature(serverValue = BigDecimal(bevServerTemperature)
                .multiply(BigDecimal(SERVER_TEMPERATURE_TO_CELSIUS_FACTOR))
                .divide(BigDecimal(10), CELSIUS_DECIMAL_PLACES, RoundingMode.HALF_UP)
                .toInt())

        // endregion
    }
}
