/*
 * Describes a span of time as an amount of a TimeUnit plus a flag read by untilEndOfDay. Static
 * factories give fixed presets for picker ranges. Instances are immutable and Serializable.
 * durationSeconds converts through TimeUnit.toSeconds, which truncates, so a sub-second offset
 * such as departureStart becomes 0 seconds.
 */
package com.prireto.jaguar.widget.timepicker;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class TimeOffset implements Serializable {
    private final TimeUnit unit;
    private final int amount;
    private final boolean endOfDayFlag;

    /**
     * Leaves the end-of-day flag false; among the factories, only departureDuration sets it.
     */
    public TimeOffset(TimeUnit unit, int amount) {
        this.unit = unit;
        this.amount = amount;
        this.endOfDayFlag = false;
    }

    public TimeOffset(TimeUnit unit, int amount, boolean endOfDayFlag) {
        this.unit = unit;
        this.amount = amount;
        this.endOfDayFlag = endOfDayFlag;
    }

    public static TimeOffset dayDuration() {
        // 1439 minutes is 86,340 seconds.
        return new TimeOffset(TimeUnit.MINUTES, 1439); // 23:59
    }

    @NonNull
    public static TimeOffset departureDuration() {
        return new TimeOffset(TimeUnit.DAYS, 15, true);
    }

    @NonNull
    public static TimeOffset departureStart() {
        return new TimeOffset(TimeUnit.MILLISECONDS, 1);
    }

    @NonNull
    public static TimeOffset fromSeconds(int duration) {
        return new TimeOffset(TimeUnit.SECONDS, duration);
    }

    @NonNull
    public static TimeOffset guardianModeEnd() {
        // 72 days, i.e. 6,220,800 seconds, unlike secureModeDuration's 72 hours (259,200 seconds).
        return new TimeOffset(TimeUnit.DAYS, 72);
    }

    @NonNull
    public static TimeOffset guardianModeStart() {
        return new TimeOffset(TimeUnit.HOURS, 1);
    }

    @NonNull
    public static int guardianModeMinutesInterval() {
        return 5;
    }

    @NonNull
    public static TimeOffset secureModeDuration() {
        return new TimeOffset(TimeUnit.HOURS, 72);
    }

    @NonNull
    public static TimeOffset secureModeStart() {
        return new TimeOffset(TimeUnit.HOURS, 1);
    }

    @NonNull
    public static TimeOffset wakeUpTimerEnd() {
        return new TimeOffset(TimeUnit.DAYS, 31);
    }

    @NonNull
    public static TimeOffset wakeUpTimerStart() {
        return new TimeOffset(TimeUnit.DAYS, 1);
    }

    public static TimeOffset zeroStart() {
        return new TimeOffset(TimeUnit.MINUTES, 0);
    }

    /**
     * e.g. fromSeconds(90) gives 90 and wakeUpTimerEnd gives 2,678,400.
     */
    long durationSeconds() {
        return unit.toSeconds(amount);
    }

    public boolean untilEndOfDay() {
        return endOfDayFlag;
    }
}
