/*
 * Gson target for a cabin air cleaning message body, with each JSON key mapped by SerializedName.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and keys missing from
 * the JSON keep these defaults; an explicit JSON null still yields null, hence the nullable types.
 */
@Keep
data class RawAirQuality(
    @SerializedName("internalPM25")
    val internalPm25Measurement: String? = DEFAULT_PM25_VALUE,

    @SerializedName("externalPM25")
    val externalPm25Measurement: String? = DEFAULT_PM25_VALUE,

    @SerializedName("internalAQIBand")
    val internalAirQualityBand: String? = DEFAULT_AQI_BAND_VALUE,

    @SerializedName("externalAQIBand")
    val externalAirQualityBand: String? = DEFAULT_AQI_BAND_VALUE,

    @SerializedName("pm2.5_timestamp")
    val timestamp: String? = DEFAULT_TIMESTAMP_VALUE
) {

    companion object {
        const val DEFAULT_PM25_VALUE = ""
        const val DEFAULT_AQI_BAND_VALUE = ""
        const val DEFAULT_TIMESTAMP_VALUE = ""
    }
}
