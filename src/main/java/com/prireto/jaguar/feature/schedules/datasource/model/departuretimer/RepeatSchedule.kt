/*
 * Holds the seven weekday flags of a repeating departure timer as JSON and converts them to and
 * from one integer built from the DayOfSchedule day codes. codeOfDays encodes the flags,
 * createWith decodes an integer back into flags, and off gives a schedule with no days.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule

@Keep
data class RepeatSchedule(
    @SerializedName("monday")
    val monday: Boolean = false,
    @SerializedName("tuesday")
    val tuesday: Boolean = false,
    @SerializedName("wednesday")
    val wednesday: Boolean = false,
    @SerializedName("thursday")
    val thursday: Boolean = false,
    @SerializedName("friday")
    val friday: Boolean = false,
    @SerializedName("saturday")
    val saturday: Boolean = false,
    @SerializedName("sunday")
    val sunday: Boolean = false
) {

    /**
     * Adds the code of each set day, so a schedule with no days gives 0. The sum equals a bitwise
     * OR, and createWith can decode it, only while every day code is a distinct bit.
     */
    val codeOfDays: Int
        get() = (if (monday) DayOfSchedule.MONDAY.codeOfDay else 0) +
            (if (tuesday) DayOfSchedule.TUESDAY.codeOfDay else 0) +
            (if (wednesday) DayOfSchedule.WEDNESDAY.codeOfDay else 0) +
            (if (thursday) DayOfSchedule.THURSDAY.codeOfDay else 0) +
            (if (friday) DayOfSchedule.FRIDAY.codeOfDay else 0) +
            (if (saturday) DayOfSchedule.SATURDAY.codeOfDay else 0) +
            (if (sunday) DayOfSchedule.SUNDAY.codeOfDay else 0)
    companion object {
        // A day is set when OR-ing its code into codeOfDays changes nothing, meaning all its bits
        // are already present. For codeOfDays 5, a code of 4 gives 5, so that day is set; a code
        // of 2 gives 7, so it is unset.
        fun createWith(codeOfDays: Int): RepeatSchedule {
            return RepeatSchedule(
                DayOfSchedule.MONDAY.codeOfDay or codeOfDays == codeOfDays,
                DayOfSchedule.TUESDAY.codeOfDay or codeOfDays == codeOfDays,
                DayOfSchedule.WEDNESDAY.codeOfDay or codeOfDays == codeOfDays,
                DayOfSchedule.THURSDAY.codeOfDay or codeOfDays == codeOfDays,
                DayOfSchedule.FRIDAY.codeOfDay or codeOfDays == codeOfDays,
                DayOfSchedule.SATURDAY.codeOfDay or codeOfDays == codeOfDays,
                DayOfSchedule.SUNDAY.codeOfDay or codeOfDays == codeOfDays
            )
        }
        fun off(): RepeatSchedule {
            return RepeatSchedule(
                false,
                false,
                false,
                false,
                false,
                false,
                false
            )
        }
    }
}
