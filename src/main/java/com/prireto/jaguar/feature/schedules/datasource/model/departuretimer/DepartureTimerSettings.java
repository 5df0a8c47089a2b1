/*
 * Holds the list of departure timers under the JSON key "timers", and single() can wrap one timer
 * the same way.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@Keep
public class DepartureTimerSettings {

    /**
     * Stays null when the parsed JSON has no "timers" key, so callers of getTimers must handle
     * null as well as an empty list.
     */
    @SerializedName("timers")
    private List<DepartureTimerResponse> timers = null;

    @Nullable
    public List<DepartureTimerResponse> getTimers() {
        return timers;
    }

    @NonNull
    public static DepartureTimerSettings single(@NonNull DepartureTimerResponse timer) {
        DepartureTimerSettings departureTimerSettings = new DepartureTimerSettings();
        departureTimerSettings.timers = Collections.singletonList(timer);
        return departureTimerSettings;
    }
}
