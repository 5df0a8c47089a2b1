/*
 * Wraps the tariffSettings JSON object; every parameter has a default, so an absent key keeps a
 * default TariffSettings.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TariffsResponse(
    @SerializedName("tariffSettings")
    val tariffSettings: TariffSettings = TariffSettings()
)
