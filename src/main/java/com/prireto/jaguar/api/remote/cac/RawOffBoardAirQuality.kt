/*
 * Gson model for an air-quality response nested as gov, then aq, then aqi and pm25. The three
 * getters at the end of the class follow that chain with safe calls. Callers can read the AQI
 * value, the PM2.5 value or the PM2.5 ranges without null checks at each level. They get null if
 * any level along the way is missing.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RawOffBoardAirQuality(
    @SerializedName("gov")
    val airQualityData: RawOffBoardAirQualityResponse? = null
) {
    data class RawOffBoardAirQualityResponse(
        @SerializedName("aq") var rawOffBoardAirQualityData: RawOffBoardAirQualityData? = null
    ) {
        data class RawOffBoardAirQualityData(
            @SerializedName("aqi") val aqiData: AQIData?,
            @SerializedName("pm25") val pm25Data: PM25Data?
        ) {

            /**
             * The JSON label is exposed as range; ranges holds the PM2.5 bands, each with a label
             * and min and max bounds.
             */
            data class PM25Data(
                @SerializedName("label") val range: String?=null,
                @SerializedName("value") val value: Int?=null,
                @SerializedName("ranges") val pm25Ranges: List<RawOffBoardPM25Range>?
            )

            data class AQIData(
                @SerializedName("label") val range: String?=null,
                @SerializedName("value") val value: Int?=null
            )

            companion object{
                const val DEFAULT_VALUE = 0
                const val DEFAULT_LABEL = ""
            }
        }
    }

    val aqiValue: Int?
        get() = airQualityData?.rawOffBoardAirQualityData?.aqiData?.value

    val pm25value: Int?
        get() = airQualityData?.rawOffBoardAirQualityData?.pm25Data?.value

    val pm25Ranges: List<RawOffBoardPM25Range>?
        get() = airQualityData?.rawOffBoardAirQualityData?.pm25Data?.pm25Ranges
}
