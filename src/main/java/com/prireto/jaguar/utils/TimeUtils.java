/*
 * Formats durations and elapsed time for display and compares timestamps, using Joda-Time for date
 * arithmetic, ICU MeasureFormat for localized unit text, and Android string resources for
 * abbreviations and templates. String timestamps go through parseDateTime, which accepts epoch
 * milliseconds or an ISO-style string; intervalSince then turns the instant into an interval
 * ending now. getRelativeTimeSpan and isTimeInJustNowThreshold both test that interval with
 * isJustNow before anything else. Several comparisons zero the milliseconds first, so instants
 * that differ only below one second count as equal. getTimeInterval builds clock times on today's
 * date and returns a DateTime whose hour and minute fields hold a span, which
 * formatHoursAndMinutesInterval reads back.
 */
package com.prireto.jaguar.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.ibm.icu.text.MeasureFormat;
import com.ibm.icu.util.Measure;
import com.ibm.icu.util.MeasureUnit;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.resource.ResourceProvider;

import java.text.SimpleDateFormat;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

public class TimeUtils {

    /**
     * measureFormatFor maps SHORT to ICU's SHORT width and FULL to its WIDE width.
     */
    public enum TimeFormat {
        /**
         * Format times using shorthand abbreviations.
         */
        SHORT,

        /**
         * Format times using the string name of the Measure units.
         * (eg. 5 seconds, 2 hours, 5 days, 6 weeks)
         */
        FULL
    }

    /**
     * Fallback text, followed by the minutes abbreviation, that formatHoursAndMinutesFromMillis
     * returns when both hours and minutes come out as zero.
     */
    public static final String ONE_MINUTE_PREFIX = "1 ";
    /**
     * Number of hours since wake-up that checkVehicleAsleepTimeThreshold must strictly exceed
     * before it returns true.
     */
    public static final int SLEEP_STATUS_CHECK_THRESHOLD = 10;
    @VisibleForTesting
    public static final long JUST_NOW_THRESHOLD_SECONDS = TimeUnit.MINUTES.toSeconds(2);
    /**
     * These are doubles so the divisions in formatHoursAndMinutesFromMillis keep their fraction
     * until floor and ceil are applied.
     */
    public static final double MILLIS_IN_HOUR = 60d * 60d * 1000d;
    public static final double MILLIS_IN_MINUTE = 60d * 1000d;
    public static final double MINUTES_IN_HOUR = 60d;

    /**
     * The comparison is strict, so an interval of exactly 120 seconds is not just now.
     */
    private static boolean isJustNow(final Interval timeInterval) {
        Duration duration = timeInterval.toDuration();
        return duration.isShorterThan(Duration.standardSeconds(JUST_NOW_THRESHOLD_SECONDS));
    }

    /**
     * Both strings must parse as ISO date-times, or DateTime.parse throws
     * IllegalArgumentException. Milliseconds are zeroed, so 10:00:00.100 and 10:00:00.900 compare
     * equal, and isEqual compares instants, so different zone offsets for the same moment also
     * match.
     */
    public static boolean areTimestampsEqual(final String firstTimestamp, final String secondTimestamp) {
        DateTime dateTime1 = DateTime.parse(firstTimestamp).withMillisOfSecond(0);
        DateTime dateTime2 = DateTime.parse(secondTimestamp).withMillisOfSecond(0);
        return dateTime1.isEqual(dateTime2);
    }

    /**
     * A string made only of digits is read as epoch milliseconds and keeps its milliseconds. Any
     * other string goes to the DateTime constructor, which parses it as an ISO date-time, and a
     * string it cannot parse throws IllegalArgumentException.
     */
    private static DateTime parseDateTime(final String timestamp) {
        try {
            long longTimestamp = Long.parseLong(timestamp);
            return new DateTime(longTimestamp);
        } catch (NumberFormatException e) {
            return new DateTime(timestamp).withMillisOfSecond(0);
        }
    }

    @NonNull
    private static Interval intervalSince(@NonNull final String timestamp) {
        // Start and end are both cut to whole seconds, and end is placed in start's zone, so the
        // interval is measured in the timestamp's own zone.
        DateTime start = parseDateTime(timestamp).withMillisOfSecond(0);
        DateTime end = new DateTime(DateTime.now(), start.getZone()).withMillisOfSecond(0);

        // A start that lies after now would make Interval throw, so it is replaced by a
        // zero-length interval at now, which isJustNow then reports as just now.
        return end.isBefore(start) ? new Interval(end, end) : new Interval(start, end);
    }

    /**
     * Returns true only when more than 10 hours have passed since the wake-up instant. A wake-up
     * time in the future gives a negative duration and returns false.
     */
    public static boolean checkVehicleAsleepTimeThreshold(final String wakeupTimestamp) {
        DateTime wakeUpInstant = parseDateTime(wakeupTimestamp);

        Duration durationSinceDataUpdate = new Duration(wakeUpInstant, DateTime.now());
        return durationSinceDataUpdate.isLongerThan(Duration.standardHours(SLEEP_STATUS_CHECK_THRESHOLD));
    }

    /**
     * Both formatters are built on every call from the current default locale, so a locale change
     * takes effect on the next call.
     */
    private static @NonNull MeasureFormat measureFormatFor(@NonNull final TimeFormat format) {
        Map<TimeFormat, MeasureFormat> formats = new EnumMap<>(TimeFormat.class);
        formats.put(TimeFormat.SHORT, MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT));
        formats.put(TimeFormat.FULL, MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE));

        return formats.get(format);
    }

    public static String formatCompleteAt(final LocalDateTime completeAt) {
        // Formats only the time of day, in the default locale's short style and the default zone,
        // then lowercases it, so "3:45 PM" becomes "3:45 pm".
        return SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(completeAt.toDate()).toLowerCase();
    }

    public static String formatHoursAndMinutesFromMillis(@NonNull final Context context, final double durationMillis) {
        String hoursAbbrev = context.getString(R.string.journey_detail_hours_abbreviation);
        String minutesAbbrev = context.getString(R.string.journey_detail_minutes_abbreviation);
        // Hours are rounded down and the remaining minutes are rounded up. For 5,430,000 ms that
        // gives floor(1.508) = 1 hour, and the remaining 1,830,000 ms is 30.5 minutes, which ceil
        // turns into 31.
        double hours = Math.floor(durationMillis / MILLIS_IN_HOUR);
        double minutes = Math.ceil((durationMillis - (MILLIS_IN_HOUR * hours)) / MILLIS_IN_MINUTE);

        // Rounding up can reach a full hour. For 3,599,000 ms, hours is 0 and minutes is
        // ceil(59.98) = 60, which is carried into 1 hour and 0 minutes.
        if (minutes >= MINUTES_IN_HOUR) {
            hours++;
            minutes = 0;
        }

        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append((int) hours)
                   .append(" ")
                   .append(hoursAbbrev);
        }
        if (minutes > 0) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append((int) minutes)
                   .append(" ")
                   .append(minutesAbbrev);
        }
        // Only reached when both parts are zero, for example at 0 ms, so the result is never an
        // empty string.
        if (builder.length() == 0) {
            builder.append(ONE_MINUTE_PREFIX)
                   .append(minutesAbbrev);
        }

        return builder.toString();
    }

    /**
     * Reads only the hour-of-day and minute-of-hour fields of the value, as produced by
     * getTimeInterval, and ignores the date and seconds. Hours are followed by a space even when
     * no minutes follow, and zero for both gives an empty string.
     */
    public static String formatHoursAndMinutesInterval(@NonNull final DateTime interval) {
        StringBuilder durationBuilder = new StringBuilder();
        MeasureFormat measureFormat = measureFormatFor(TimeFormat.SHORT);

        int hours = interval.getHourOfDay();
        int minutes = interval.getMinuteOfHour();

        if (hours != 0) {
            Measure intervalHours = new Measure(hours, MeasureUnit.HOUR);
            durationBuilder.append(measureFormat.formatMeasures(intervalHours))
                           .append(" ");
        }
        if (minutes != 0) {
            Measure intervalMinutes = new Measure(minutes, MeasureUnit.MINUTE);
            durationBuilder.append(measureFormat.formatMeasures(intervalMinutes));
        }

        return durationBuilder.toString();
    }

    public static int getHoursToFullyCharged(final Integer timeToFullyChargedMinutes) {
        // Integer division truncates, so 135 minutes gives 2. A null argument throws
        // NullPointerException on unboxing.
        return timeToFullyChargedMinutes / 60;
    }

    public static int getMinutesToFullyCharged(final Integer timeToFullyChargedMinutes) {
        // Returns the remainder after whole hours: 135 gives 15. A negative input gives a negative
        // remainder, for example -75 gives -15, so callers screen out negatives first.
        int hoursToFullyCharged = timeToFullyChargedMinutes / 60;
        return timeToFullyChargedMinutes - (hoursToFullyCharged * 60);
    }

    @Nullable
    public static String formatTimeToFullyCharged(@NonNull ResourceProvider resourceProvider,
                                                  @Nullable final Integer timeToFullyChargedMinutes) {
        // Null or negative input yields null rather than a string.
        if (timeToFullyChargedMinutes == null || timeToFullyChargedMinutes < 0) {
            return null;
        }
        int hoursToFullyCharged = getHoursToFullyCharged(timeToFullyChargedMinutes);
        int minutesToFullyCharged = getMinutesToFullyCharged(timeToFullyChargedMinutes);

        // Each part is left empty when its count is zero, so 60 minutes fills the template with
        // only an hours part. trim() strips the whitespace that empty parts leave at the ends.
        String hours = hoursToFullyCharged > 0 ? Integer.toString(hoursToFullyCharged) + " " + resourceProvider.getString(R.string.journey_detail_hours_abbreviation) : "";
        String minutes = minutesToFullyCharged > 0 ? Integer.toString(minutesToFullyCharged) + " " + resourceProvider.getString(R.string.journey_detail_minutes_abbreviation) : "";

        return resourceProvider.getString(R.string.range_overview_template_time_remaining, hours, minutes).trim();
    }

    @Nullable
    public static String formatTimeToFullyCharged(@NonNull Context context, @Nullable final Integer timeToFullyChargedMinutes) {
        // Same logic as the ResourceProvider overload, but reading strings from the Context's
        // resources; the two need to be changed together.
        if (timeToFullyChargedMinutes == null || timeToFullyChargedMinutes < 0) {
            return null;
        }
        int hoursToFullyCharged = getHoursToFullyCharged(timeToFullyChargedMinutes);
        int minutesToFullyCharged = getMinutesToFullyCharged(timeToFullyChargedMinutes);

        String hours = hoursToFullyCharged > 0 ? Integer.toString(hoursToFullyCharged) + " " + context.getResources().getString(R.string.journey_detail_hours_abbreviation) : "";
        String minutes = minutesToFullyCharged > 0 ? Integer.toString(minutesToFullyCharged) + " " + context.getResources().getString(R.string.journey_detail_minutes_abbreviation) : "";

        return context.getResources().getString(R.string.range_overview_template_time_remaining, hours, minutes).trim();
    }

    public static String getRelativeTimeSpan(@NonNull final Context context, @NonNull final String timestamp, @NonNull final TimeFormat format) {
        Interval interval = intervalSince(timestamp);
        String relativeTime;

        // A timestamp in the future has been clamped to a zero interval by intervalSince, so it
        // also lands here.
        if (isJustNow(interval)) {
            return context.getString(R.string.time_ago_just_now);
        }

        MeasureFormat measureFormat = measureFormatFor(format);

        // Each branch picks the largest unit whose whole count is at least one, and reports that
        // count truncated. For example, 90 minutes gives 1 hour, and 10 days gives 1 week because
        // the months count is still 0.
        if (Hours.hoursIn(interval).isLessThan(Hours.ONE)) {
            // At least 2 minutes, because shorter intervals returned as just now above.
            int numMinutes = Minutes.minutesIn(interval).getMinutes();
            Measure minutesMeasure = new Measure(numMinutes, MeasureUnit.MINUTE);
            relativeTime = measureFormat.formatMeasures(minutesMeasure);

        } else if (Days.daysIn(interval).isLessThan(Days.ONE)) {
            int numHours = Hours.hoursIn(interval).getHours();
            Measure hourMeasure = new Measure(numHours, MeasureUnit.HOUR);
            relativeTime = measureFormat.formatMeasures(hourMeasure);

        } else if (Weeks.weeksIn(interval).isLessThan(Weeks.ONE)) {
            int numDays = Days.daysIn(interval).getDays();
            Measure dayMeasure = new Measure(numDays, MeasureUnit.DAY);
            relativeTime = measureFormat.formatMeasures(dayMeasure);

        } else if (Months.monthsIn(interval).isLessThan(Months.ONE)) {
            int numWeeks = Weeks.weeksIn(interval).getWeeks();
            Measure weekMeasure = new Measure(numWeeks, MeasureUnit.WEEK);
            relativeTime = measureFormat.formatMeasures(weekMeasure);

        } else if (Years.yearsIn(interval).isLessThan(Years.ONE)) {
            int numMonths = Months.monthsIn(interval).getMonths();
            Measure monthMeasure = new Measure(numMonths, MeasureUnit.MONTH);
            relativeTime = measureFormat.formatMeasures(monthMeasure);

        } else {
            int numYears = Years.yearsIn(interval).getYears();
            Measure yearMeasure = new Measure(numYears, MeasureUnit.YEAR);
            relativeTime = measureFormat.formatMeasures(yearMeasure);
        }

        // The unit text fills the time_ago template; String.format uses the default locale.
        return String.format(context.getResources().getString(R.string.time_ago), relativeTime);
    }

    public static DateTime getTimeInterval(final HourMinute from, final HourMinute to) {
        // Both ends are placed on today's date and keep the current seconds and milliseconds.
        DateTime fromFullTime = todayFromHourAndMinute(from.getHour(), from.getMinute());
        DateTime toFullTime = todayFromHourAndMinute(to.getHour(), to.getMinute());
        // The end time is moved to tomorrow only when it is strictly earlier on the clock than the
        // start. For 22:30 to 01:15 it becomes tomorrow 01:15, while equal times give a span of 0
        // hours and 0 minutes.
        if (from.getHour() > to.getHour() || from.getHour() == to.getHour() && from.getMinute() > to.getMinute()) {
            toFullTime = toFullTime.plusDays(1);
        }
        // Continuing the example, hoursBetween gives 2. Subtracting those hours from 01:15
        // tomorrow gives 23:15 today, so minutesBetween yields only the leftover 45, and the
        // result is today at 02:45.
        int hours = Hours.hoursBetween(fromFullTime, toFullTime).getHours();
        toFullTime = toFullTime.minusHours(hours);
        int minutes = Minutes.minutesBetween(fromFullTime, toFullTime).getMinutes();
        return todayFromHourAndMinute(hours, minutes);
    }

    public static boolean isOlder(final String timestamp, final String timestamp2) {
        // True only when the first instant is strictly earlier; milliseconds count here, unlike in
        // isTimestampStale.
        return DateTime.parse(timestamp).isBefore(DateTime.parse(timestamp2));
    }

    /**
     * @param millisDateTime1 first date to compare in millis
     * @param millisDateTime2 second date to compare in millis
     * @return true if both dates are in the same day.
     */
    public static boolean isTheSameDay(final long millisDateTime1, final long millisDateTime2) {

        DateTime dateTime1 = new DateTime(millisDateTime1);
        DateTime dateTime2 = new DateTime(millisDateTime2);

        // Moving both instants to midnight in the default zone makes any two moments on the same
        // calendar day in that zone compare equal.
        dateTime1 = dateTime1.withMillisOfDay(0);
        dateTime2 = dateTime2.withMillisOfDay(0);

        return dateTime1.isEqual(dateTime2);
    }

    public static boolean isTimeInJustNowThreshold(@NonNull final String timestamp) {
        // True for timestamps less than 120 seconds old and for any timestamp in the future.
        return isJustNow(intervalSince(timestamp));
    }

    public static boolean isTimestampStale(final String firstDateTimeStamp, final String secondDateTimeStamp) {
        // Same as isOlder but at whole-second resolution, so 10:00:00.200 is not stale against
        // 10:00:00.900.
        DateTime dateTime1 = DateTime.parse(firstDateTimeStamp).withMillisOfSecond(0);
        DateTime dateTime2 = DateTime.parse(secondDateTimeStamp).withMillisOfSecond(0);
        return dateTime1.isBefore(dateTime2);
    }

    public static DateTime todayFromHourAndMinute(int hours, int minutes) {
        // Uses the current date, zone, seconds and milliseconds. Hours outside 0–23 or minutes
        // outside 0–59 make Joda throw IllegalArgumentException.
        return new DateTime().withHourOfDay(hours).withMinuteOfHour(minutes);
    }

}
