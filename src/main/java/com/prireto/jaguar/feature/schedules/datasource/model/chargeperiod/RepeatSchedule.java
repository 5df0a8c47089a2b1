package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Days of the week on which a tariff applies.
 */
@Keep
public class RepeatSchedule {
    @SerializedName("monday")
    private boolean monday;
    @SerializedName("tuesday")
    private boolean tuesday;
    @SerializedName("wednesday")
    private boolean wednesday;
    @SerializedName("thursday")
    private boolean thursday;
    @SerializedName("friday")
    private boolean friday;
    @SerializedName("saturday")
    private boolean saturday;
    @SerializedName("sunday")
    private boolean sunday;

    /**
     * Every day of the week.
     */
    public static RepeatSchedule generateDaily() {
        RepeatSchedule schedule = new RepeatSchedule();
        schedule.monday = true;
        schedule.tuesday = true;
        schedule.wednesday = true;
        schedule.thursday = true;
        schedule.friday = true;
        schedule.saturday = true;
        schedule.sunday = true;
        return schedule;
    }
}
