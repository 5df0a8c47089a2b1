/*
 * Converts between server wire values and java.time or Joda types: timestamps, "HH:mm" times, zone
 * ids and English day names, plus locale-style display strings. A null input to a parser gives
 * null, or an empty set for days. A malformed timestamp or time is logged and also gives null. The
 * formatters are constructor parameters, so callers can replace them.
 */
package com.prireto.feature.guardianmode.utils

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

class DateTimeMapper(
        private val readableTimeFormatter: DateTimeFormatter = DateTimeFormat.shortTime(),
        private val readableTimeDateFormatter: DateTimeFormatter = DateTimeFormat.shortDate(),
        private val serverDateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"),
        private val serverTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")
) {
    internal fun parseServerDateTime(dateTime: String?): DateTime? {
        return try {
            // Joda's ISO conversion parses this text, not serverDateTimeFormatter, so any ISO-8601
            // form is accepted.
            dateTime?.let { DateTime(it) }
        } catch (e: IllegalArgumentException) {
            Timber.e("Unable to parse timestamp to DateTime $dateTime")
            null
        }
    }

    /**
     * Joda maps a null id to the default zone, and it throws IllegalArgumentException on an
     * unknown id, which is not caught here.
     */
    internal fun parseServerDateTimeZone(timezoneId: String?): DateTimeZone = DateTimeZone.forID(timezoneId)

    internal fun parseServerDaysOfWeek(daysOfWeek: List<String>?): Set<DayOfWeek> {
        // Each name is matched against the English full day names, ignoring case. Unknown names
        // drop out and repeats merge, so ["monday","MONDAY","Funday"] gives {MONDAY}.
        return (daysOfWeek
                ?.mapNotNull { item ->
                    DayOfWeek.values().firstOrNull { item.equals(it.getDisplayName(TextStyle.FULL, Locale.ENGLISH), ignoreCase = true) }
                } ?: emptyList())
                .toSet()
    }

    internal fun parseServerTime(time: String?): LocalTime? = try {
        time?.let { LocalTime.parse(it, serverTimeFormatter) }
    } catch (e: IllegalArgumentException) {
        Timber.e("Unable to parse time to LocalTime $time")
        null
    }

    internal fun toReadableDate(dateTime: DateTime) = readableTimeDateFormatter.print(dateTime)

    internal fun toReadableTime(dateTime: DateTime) = readableTimeFormatter.print(dateTime)

    /**
     * Pattern letter Z prints the offset without a colon, such as +0100, in the DateTime's own
     * zone.
     */
    internal fun toServerDateTime(dateTime: DateTime): String = serverDateTimeFormatter.print(dateTime)

    internal fun toServerDateTimeZone(timezone: DateTimeZone?) = timezone?.id

    /**
     * Upper-case names such as "MONDAY" read back unchanged through parseServerDaysOfWeek, because
     * it ignores case.
     */
    internal fun toServerDaysOfWeek(daysOfWeek: Set<DayOfWeek>) =
            daysOfWeek.map { it.getDisplayName(TextStyle.FULL, Locale.ENGLISH).uppercase(Locale.ROOT) }

    internal fun toServerTime(time: LocalTime?): String = serverTimeFormatter.print(time)
}
