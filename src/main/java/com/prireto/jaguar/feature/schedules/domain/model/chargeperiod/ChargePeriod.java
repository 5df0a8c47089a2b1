/*
 * Immutable pair of start and end times for a charging period. It can be made from the datasource
 * EndTime type and is compared by value, so equal periods match in sets and maps.
 */
package com.prireto.jaguar.feature.schedules.domain.model.chargeperiod;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.EndTime;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;

public class ChargePeriod {

    /**
     * Both arguments are EndTime values, and only their hour and minute are copied into new
     * HourMinute objects.
     */
    public ChargePeriod(@NonNull EndTime startTime, @NonNull EndTime endTime) {
        this.startTime = new HourMinute(startTime.getHour(), startTime.getMinute());
        this.endTime = new HourMinute(endTime.getHour(), endTime.getMinute());
    }

    public ChargePeriod(@NonNull HourMinute startTime, @NonNull HourMinute endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @NonNull
    public HourMinute getEndTime() { return endTime; }

    @NonNull
    public final HourMinute endTime;

    @NonNull
    public HourMinute getStartTime() { return startTime; }

    @NonNull
    public final HourMinute startTime;

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps order significant: start and end hashes of 5 and 7 give 162,
        // while 7 and 5 give 222.
        return startTime.hashCode() * 31 + endTime.hashCode();
    }

    @Override
    public boolean equals(Object o) {

        if (this==o)
            return true;

        if (!(o instanceof ChargePeriod))
            return false;

        ChargePeriod that = (ChargePeriod)o;

        // Relies on HourMinute's own equals, and both times must match for the periods to be
        // equal.
        if (!this.startTime.equals(that.startTime))
            return false;

        return this.endTime.equals(that.endTime);
    }
}
