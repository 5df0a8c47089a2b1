/*
 * Describes one departure timer by its slot index, type flag, departure time and target; Gson
 * fills it from JSON, or from() builds one directly in code.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class DepartureTimerResponse {

    /**
     * Gson sets these fields by reflection, so any key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("departureTime")
    private DepartureTime departureTime;

    @SerializedName("timerIndex")
    private Integer timerIndex;

    @SerializedName("timerType")
    private TimerType timerType;

    @SerializedName("timerTarget")
    private TimerTarget timerTarget;

    @NonNull
    public DepartureTime getDepartureTime() {
        return departureTime;
    }

    @NonNull
    public Integer getTimerIndex() {
        return timerIndex;
    }

    @NonNull
    public TimerTarget getTimerTarget() {
        return timerTarget;
    }

    @NonNull
    public TimerType getTimerType() {
        return timerType;
    }

    /**
     * Builds a timer without JSON, setting every field from the arguments; the int index is boxed
     * into timerIndex, so it is never null on this path.
     */
    @NonNull
    public static DepartureTimerResponse from(
            int index, @NonNull TimerType type, @NonNull DepartureTime time, @NonNull TimerTarget target) {
        DepartureTimerResponse departureTimerResponse = new DepartureTimerResponse();
        departureTimerResponse.timerIndex = index;
        departureTimerResponse.timerType = type;
        departureTimerResponse.departureTime = time;
        departureTimerResponse.timerTarget = target;
        return departureTimerResponse;
    }
}
