/*
 * Holds the guardian mode limits that Gson reads from JSON: a cooldown period, minimum and maximum
 * alarm durations, and the maximum number of schedules. defaultSettings() builds an instance from
 * the class constants instead.
 */
package com.prireto.jaguar.api.guardianmode;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep public class GuardianModeSystemSettings {

    private static final int DEFAULT_COOLDOWN_PERIOD = 160000;

    private static final int DEFAULT_MIN_ALARM_DURATION = 60;

    /**
     * Thirty days in seconds: 30 * 24 * 3600 = 2,592,000.
     */
    private static final int DEFAULT_MAX_ALARM_DURATION = 30 * 24 * 3600;

    private static final int DEFAULT_MAX_SCHEDULES = 3;

    /**
     * With no no-argument constructor, Gson allocates the object without running any constructor,
     * so a key missing from the JSON leaves its field at 0, not at the matching default constant.
     */
    @SerializedName("cooldownPeriod") private int cooldownPeriod;

    @SerializedName("minAlarmDuration") private int minAlarmDuration;

    @SerializedName("maxAlarmDuration") private int maxAlarmDuration;

    @SerializedName("maxNumberSchedules") private int maxNumberSchedules;

    public GuardianModeSystemSettings(
        int cooldownPeriod,
        int minAlarmDuration,
        int maxAlarmDuration,
        int maxNumberSchedules
    ) {
        this.cooldownPeriod = cooldownPeriod;
        this.minAlarmDuration = minAlarmDuration;
        this.maxAlarmDuration = maxAlarmDuration;
        this.maxNumberSchedules = maxNumberSchedules;
    }

    public static GuardianModeSystemSettings defaultSettings() {
        return new GuardianModeSystemSettings(
            DEFAULT_COOLDOWN_PERIOD,
            DEFAULT_MIN_ALARM_DURATION,
            DEFAULT_MAX_ALARM_DURATION,
            DEFAULT_MAX_SCHEDULES
        );
    }

    public int getCooldownPeriod() {
        return cooldownPeriod;
    }

    public int getMaxAlarmDuration() {
        return maxAlarmDuration;
    }

    public int getMaxNumberSchedules() {
        return maxNumberSchedules;
    }

    public int getMinAlarmDuration() {
        return minAlarmDuration;
    }

    @Override
    public String toString() {
        return "GuardianModeSystemSettings{"
            + "cooldownPeriod="
            + cooldownPeriod
            + ", minAlarmDuration="
            + minAlarmDuration
            + ", maxAlarmDuration="
            + maxAlarmDuration
            + ", maxNumberSchedules="
            + maxNumberSchedules
            + '}';
    }
}
