package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Time of day, as hour and minute, of a departure timer.
 */
@Keep
public class DepartureTime {
    @SerializedName("hour")
    private int hour;
    @SerializedName("minute")
    private int minute;

    public DepartureTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
