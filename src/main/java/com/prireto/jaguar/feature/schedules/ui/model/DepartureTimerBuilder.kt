/*
 * Turns a SetDepartureTimerAction, a day code and a chosen date-time into a DepartureTimer.
 * build() is the only public entry point; it gathers the index, type, hour and minute, and an
 * optional one-off date from the private helpers, and passes codeOfDays through unchanged.
 */
package com.prireto.jaguar.feature.schedules.ui.model

import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer
import org.joda.time.DateTime

internal data class DepartureTimerBuilder(
    private val departureTimerAction: SetDepartureTimerAction,
    private val codeOfDays: Int,
    private val dateTime: DateTime,
    private var type: DepartureTimer.Type
) {
    // Edit, Enable and Disable reuse the existing timer's index; any other action gets 50
    private fun getDepartureTimerIndex(): Int =
        (departureTimerAction as? SetDepartureTimerAction.Edit)?.departureTimer?.index
            ?: (departureTimerAction as? SetDepartureTimerAction.Enable)?.departureTimer?.index
            ?: (departureTimerAction as? SetDepartureTimerAction.Disable)?.departureTimer?.index
            ?: 50

    // A day code of 0 means no repeat days, so the timer runs once on the selected date
    private fun getSingleDaySchedule(): SingleDaySchedule? =
        when (codeOfDays) {
            // Only day, month and year are copied here; the time of day goes into the HourMinute
            // built in build().
            0 -> SingleDaySchedule(
                dateTime.dayOfMonth,
                dateTime.monthOfYear,
                dateTime.year
            )
            else -> null
        }

    private fun getTimerType(): DepartureTimer.Type = type

    fun build(): DepartureTimer {
        // Seconds and milliseconds of dateTime are dropped, so 07:45:30 yields HourMinute(7, 45).
        val minute = HourMinute(dateTime.hourOfDay, dateTime.minuteOfHour)
        // Arguments are positional, so their order must match DepartureTimer's constructor.
        return DepartureTimer(
            getDepartureTimerIndex(),
            getTimerType(),
            minute,
            getSingleDaySchedule(),
            codeOfDays
        )
    }
}
