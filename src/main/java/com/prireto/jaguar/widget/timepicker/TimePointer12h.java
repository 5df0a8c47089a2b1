/*
 * Pairs a 12-hour schedule index with its 12-hour schedule as an immutable value. It compares and
 * hashes by both fields, so equal pairs work as map keys or set entries. Equality rests on the
 * equals methods of the two CoreTimePicker types.
 */
package com.prireto.jaguar.widget.timepicker;

import androidx.annotation.NonNull;

import java.util.Objects;

public class TimePointer12h {

    /**
     * The fields are public and are also exposed through getters.
     */
    @NonNull public final CoreTimePicker.ScheduleIndex12h index12h;
    @NonNull public final CoreTimePicker.Schedule12h schedule12h;

    public TimePointer12h(@NonNull CoreTimePicker.ScheduleIndex12h index12h, @NonNull CoreTimePicker.Schedule12h schedule12h) {
        this.index12h = index12h;
        this.schedule12h = schedule12h;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimePointer12h)) return false;
        TimePointer12h timePointer12h = (TimePointer12h) obj;
        return Objects.equals(index12h, timePointer12h.index12h) && Objects.equals(schedule12h, timePointer12h.schedule12h);
    }

    @NonNull
    public CoreTimePicker.ScheduleIndex12h getIndex12h() {
        return index12h;
    }

    @NonNull
    public CoreTimePicker.Schedule12h getSchedule12h() {
        return schedule12h;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index12h, schedule12h);
    }
}
