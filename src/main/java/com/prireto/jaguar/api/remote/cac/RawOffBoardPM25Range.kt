/*
 * One PM2.5 band from the pm25 ranges list. min defaults to 0 and max to Int.MAX_VALUE, leaving a
 * band with no max unbounded above.
 */
package com.prireto.jaguar.api.remote.cac

import com.google.gson.annotations.SerializedName

data class RawOffBoardPM25Range(
    @SerializedName("label") val label: String = DEFAULT_RANGE_LABEL,
    @SerializedName("min") val min: Int = DEFAULT_RANGE_VALUE,
    @SerializedName("max") val max: Int = DEFAULT_PM25_MAX_VALUE
) {
    companion object{
        const val DEFAULT_RANGE_VALUE = 0
        const val DEFAULT_RANGE_LABEL = ""
        const val DEFAULT_PM25_MAX_VALUE = Int.MAX_VALUE
    }
}
