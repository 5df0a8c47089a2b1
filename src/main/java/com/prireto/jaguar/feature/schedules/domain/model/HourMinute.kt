package com.prireto.jaguar.feature.schedules.domain.model

import androidx.annotation.IntRange

/**
 * Representation of the hour and minute of a schedule.
 *
 * @property hour The hour. Must be between 0 and 23.
 * @property minute The minute. Must be between 0 and 59.
 * @constructor Creates a [HourMinute] based on a [hour] and a [minute].
 * */
data class HourMinute(
    @IntRange(from = 0, to = 23) val hour: Int,
    @IntRange(from = 0, to = 59) val minute: Int
) {

    /**
     * @return The number of minutes since midnight. In range [0, 1439].
     * */
    fun minutesOfDay(): Int {
        // Example: 13:45 gives 13 * 60 + 45 = 825. The @IntRange bounds are lint checks only, so
        // out-of-range values are not rejected and can give results outside [0, 1439].
        return hour * 60 + minute
    }

    companion object {
        /**
         * Midnight, 00:00, which is 0 minutes of day.
         */
        fun defaultStart() = HourMinute(0, 0)
    }
}
