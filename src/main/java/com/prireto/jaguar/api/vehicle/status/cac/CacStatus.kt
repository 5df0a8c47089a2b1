/*
 * Holds a vehicle's CAC state as a mutable record that Gson reads and writes through the
 * SerializedName keys. Every field starts at a placeholder: UNKNOWN for the enums, an empty string
 * for text, and Int.MIN_VALUE for the duration. A field that no value ever reached can therefore
 * be told apart from a real reading.
 */
package com.prireto.jaguar.api.vehicle.status.cac

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CacStatus(
        @SerializedName("cacOperatingState")
        var operatingState: CacOperatingState = CacOperatingState.UNKNOWN,
        @SerializedName("cacLastCycleStatus")
        var lastCycleStatus: CacLastCycleStatus = CacLastCycleStatus.UNKNOWN,
        @SerializedName("cacLastCycleErrorCode")
        var lastCycleErrorCode: String = "",
        @SerializedName("cacCycleTime")
        var cycleDuration: Int = DEFAULT_DURATION_VALUE,
        @SerializedName("cacCycleStartTime")
        var cycleStartTime: String = "",
        @SerializedName("cacLastCompletedCycleStartTime")
        var lastCompletedCycleStartTime: String = ""
) {

    companion object {
        /**
         * This marks a missing or unparseable cycle duration, so callers should compare against
         * this constant rather than test for zero.
         */
        const val DEFAULT_DURATION_VALUE = Int.MIN_VALUE
        const val DEFAULT_STRING_VALUE = ""

        fun default() = CacStatus()
    }

    /**
     * Only ACTIVE counts; INACTIVE and UNKNOWN both give false.
     */
    val isActive: Boolean
        get() = this.operatingState == CacOperatingState.ACTIVE

    enum class CacOperatingState {
        ACTIVE, INACTIVE, UNKNOWN
    }

    enum class CacLastCycleStatus {
        REJECTED, ABORTED, COMPLETED, NO_LAST_CYCLE, CANCELLED, CYCLE_ONGOING, UNKNOWN
    }
}
