package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Time of day, as hour and minute, at which a tariff zone ends.
 */
@Keep
public class EndTime {
    @SerializedName("hour")
    private int hour;
    @SerializedName("minute")
    private int minute;

    public EndTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndTime)) {
            return false;
        }
        EndTime that = (EndTime) o;
        return hour == that.hour && minute == that.minute;
    }

    @Override
    public int hashCode() {
        return hour * 60 + minute;
    }
}
