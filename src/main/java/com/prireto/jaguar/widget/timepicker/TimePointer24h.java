/*
 * Pairs a 24-hour schedule index with its schedule as a value object. equals and hashCode both use
 * the two fields, so equal pairs match as map keys and set entries. Unlike TimePointer12h, the
 * fields are private and read only through getIndex and getSchedule.
 */
package com.prireto.jaguar.widget.timepicker;

import androidx.annotation.NonNull;

import java.util.Objects;

public class TimePointer24h {

    private final CoreTimePicker.ScheduleIndex scheduleIndex;
    private final CoreTimePicker.Schedule schedule;

    public TimePointer24h(
            @NonNull CoreTimePicker.ScheduleIndex scheduleIndex,
            @NonNull CoreTimePicker.Schedule schedule
    ) {
        // Stores the references as given; the @NonNull marks are not checked at runtime.
        this.scheduleIndex = scheduleIndex;
        this.schedule = schedule;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimePointer24h)) return false;
        TimePointer24h timePointer24h = (TimePointer24h) obj;
        return Objects.equals(scheduleIndex, timePointer24h.scheduleIndex) && Objects.equals(schedule, timePointer24h.schedule);
    }

    public CoreTimePicker.ScheduleIndex getIndex() {
        return scheduleIndex;
    }

    public CoreTimePicker.Schedule getSchedule() {
        return schedule;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheduleIndex, schedule);
    }
}
