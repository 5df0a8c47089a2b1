package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Departure Timers can be targeted to a repeating schedule (days of the week) or a single day.
 *
 * @property repeatSchedule Indicate days of the week of the schedule.
 * @property singleDay Only set if the Departure Timers is set to Single. Indicate one date.
 * */
@Keep
data class TimerTarget(
    @SerializedName("repeatSchedule") val repeatSchedule: RepeatSchedule? = null,
    @SerializedName("singleDay") val singleDay: SingleDaySchedule? = null
) {
    /**
     * createRepeat leaves singleDay null, while createSingle fills both fields, so a non-null
     * singleDay marks a single-date target.
     */
    companion object {

        /**
         * @param codeOfDays The code indicating days of the week.
         * @return A [TimerTarget] targeting the days of the week.
         * */
        fun createRepeat(codeOfDays: Int): TimerTarget {
            // codeOfDays is handed to RepeatSchedule.createWith unchanged, with no checks here.
            val repeatSchedule = RepeatSchedule.createWith(codeOfDays)
            return TimerTarget(repeatSchedule = repeatSchedule)
        }

        /**
         * @param day The day of the month.
         * @param month The month.
         * @param year The year.
         * @return A [TimerTarget] targeting a single date, with the repeat schedule turned off.
         * */
        fun createSingle(day: Int, month: Int, year: Int): TimerTarget {
            val singleDaySchedule = SingleDaySchedule(
                day = day,
                month = month,
                year = year
            )
            // A single-date target still carries a repeat schedule, set to off rather than left
            // null.
            return TimerTarget(repeatSchedule = RepeatSchedule.off(), singleDay = singleDaySchedule)
        }
    }
}
