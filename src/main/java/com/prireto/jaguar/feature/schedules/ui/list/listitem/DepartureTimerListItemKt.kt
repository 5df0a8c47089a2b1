@file:JvmName("DepartureTimerListItemKt")

package com.prireto.jaguar.feature.schedules.ui.list.listitem

import org.joda.time.DateTime

fun DepartureTimerListItem.isSingleScheduleInThePast(now: DateTime): Boolean {

    // Without a single day, this is never in the past.
    val singleDay = departureTimer.singleDay ?: return false

    val (hour, minute) = departureTimer.time
    return with(singleDay) {
        // A single day missing any date part throws IllegalArgumentException.
        require(day != null && month != null && year != null) { "day, month and year must not be null" }

        // Set the whole date at once so a Feb 29 target is valid regardless of the current year
        now.withDate(year, month, day)
            .withHourOfDay(hour)
            .withMinuteOfHour(minute)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .isBefore(now)
    }
}
