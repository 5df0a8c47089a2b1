/*
 * Formats Joda DateTime values as locale-aware text with ICU. The locale always comes from
 * LocaleProvider and the time zone from the DateTime itself. The style-based helpers use ICU date
 * formats, some with the RELATIVE flag so nearby dates read as words such as today. The skeleton
 * helpers let ICU choose the locale's field order and separators. formatRelativeDateTime puts a
 * relative date and a time into a string resource.
 */
package com.prireto.jaguar.utils

import androidx.annotation.StringRes
import com.ibm.icu.number.IntegerWidth
import com.ibm.icu.number.NumberFormatter
import com.ibm.icu.text.DateFormat
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.TimeZone
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject
import org.joda.time.DateTime

class JlrDateTimeFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val localeProvider: LocaleProvider
) {
    fun formatRelativeDateTime(@StringRes baseStringResId: Int, dateTime: DateTime, is24HourTimeFormat: Boolean): String {
        val timeSkeleton = getTimeSkeleton(is24HourTimeFormat)
        val dateText = relativeFullDate(dateTime).let {
            // Upper-cases the first character so a relative word can start a sentence: "today"
            // becomes "Today". An empty result is passed through unchanged.
            if (it.isNotEmpty()) {
                "${it[0].let { if (Character.isLowerCase(it)) it.titlecase(localeProvider.locale) else it.toString() }}${it.substring(1)}"
            } else {
                it
            }
        }
        val timeText = formatWithSkeleton(dateTime, timeSkeleton)

        // The string resource receives the date text as its first format argument and the time
        // text as its second.
        return resourceProvider.getString(baseStringResId, dateText, timeText)
    }

    fun fullDate(dateTime: DateTime): String = applyTimeZone(getDateFormat(DateFormat.FULL), dateTime).format(dateTime.toDate())
    fun mediumDate(dateTime: DateTime): String = applyTimeZone(getDateFormat(DateFormat.MEDIUM), dateTime).format(dateTime.toDate())
    fun relativeMediumDate(dateTime: DateTime): String = applyTimeZone(getDateFormat(relativeToDateStyle(DateFormat.MEDIUM)), dateTime).format(dateTime.toDate())
    fun relativeFullDate(dateTime: DateTime): String = applyTimeZone(getDateFormat(relativeToDateStyle(DateFormat.FULL)), dateTime).format(dateTime.toDate())
    fun dayOfWeek(date: DateTime): String = formatWithSkeleton(date, "E")
    /**
     * Zero-fills to at least two digits using the locale's number formatting, so 5 becomes "05" in
     * English.
     */
    fun formatDigits(time: Int): String = NumberFormatter.withLocale(localeProvider.locale).integerWidth(IntegerWidth.zeroFillTo(2)).format(time.toLong()).toString()
    fun formatTime(hours: Int, minutes: Int, is24HourFormat: Boolean): String {
        // Uses today's date in the default zone with the given hour and minute. Seconds and
        // milliseconds keep their current values, but the time skeleton does not show them.
        val time: DateTime = DateTime().withHourOfDay(hours).withMinuteOfHour(minutes)

        return getTimeSkeleton(is24HourFormat).let {
            formatWithSkeleton(time, it)
        }
    }
    fun formatDateWithDayName(dateTime: DateTime): String = formatWithSkeleton(dateTime, "EEEMMMMdyyyy")
    fun dayMonthShortYear(dateTime: DateTime): String = formatWithSkeleton(dateTime, "MMMdyy")

    private fun applyTimeZone(format: DateFormat, time: DateTime): DateFormat {
        // Sets the format to the DateTime's own zone, so the output matches that zone rather than
        // the device default.
        format.timeZone = TimeZone.getTimeZone(time.zone.id)

        return format
    }

    private fun getDateFormat(style: Int): DateFormat = DateFormat.getDateInstance(style, localeProvider.locale)

    private fun relativeToDateStyle(style: Int): Int = style or DateFormat.RELATIVE

    private fun formatWithSkeleton(time: DateTime, skeleton: String): String {
        val locale = localeProvider.locale

        return DateFormat
            .getInstanceForSkeleton(Calendar.getInstance(TimeZone.getTimeZone(time.zone.id)), skeleton, locale)
            .format(time.toDate())
    }

    /**
     * HH asks ICU for a 24-hour pattern and hh for a 12-hour one. The skeleton only names the
     * fields, so ICU picks the separators and ordering.
     */
    private fun getTimeSkeleton(is24Hours: Boolean): String = if (is24Hours) "HHmm" else "hhmm"

    companion object
}
