/*
 * Gson model for the guardian mode state and end time, with factories that build fixed states for
 * local use.
 */
package com.prireto.jaguar.api.guardianmode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

@Keep
data class GuardianModeStatus(
    @SerializedName("status") private val guardianModeStatus: Status?,
    @SerializedName("endTime") val endTime: String?
) {

    /**
     * A status missing from the payload reads as UNKNOWN rather than null.
     */
    val status: Status
        get() = guardianModeStatus ?: Status.UNKNOWN

    companion object {
        /**
         * End time given to every factory state that has no real end.
         */
        private const val INVALID_END_TIME = "0"
        fun unknown(): GuardianModeStatus = GuardianModeStatus(Status.UNKNOWN, INVALID_END_TIME)
        fun generateInactive(): GuardianModeStatus = GuardianModeStatus(Status.INACTIVE, INVALID_END_TIME)
        fun generateProgress(): GuardianModeStatus = GuardianModeStatus(Status.PROGRESS, INVALID_END_TIME)
        /**
         * Formats epoch milliseconds in the default time zone with a numeric offset such as +0100.
         */
        fun generateActive(endTimeMillis: Long): GuardianModeStatus = GuardianModeStatus(Status.ACTIVE, DateTime(endTimeMillis).toString("yyyy-MM-dd'T'HH:mm:ssZ"))
    }
}
