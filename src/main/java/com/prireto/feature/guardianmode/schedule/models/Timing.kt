/*
 * Sealed set of schedule timings, so a when over Timing covers Weekly, OneOff and Interval without
 * an else branch.
 */
package com.prireto.feature.guardianmode.schedule.models

import java.time.DayOfWeek
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

sealed class Timing {
    /**
     * The days use java.time types, while the time and zone use Joda types.
     */
    data class Weekly(
        val daysOfWeek: Set<DayOfWeek>,
        val time: LocalTime?,
        val timezone: DateTimeZone
    ) : Timing()

    data class OneOff(
        val execution: DateTime?,
    ) : Timing()

    data class Interval(
        val durationSeconds: Int,
        val firstExecution: DateTime?,
        val previousExecution: DateTime?,
        val timezone: DateTimeZone
    ) : Timing()
}
