/*
 * Serializes one timer reference as {"timerIndex": n}, naming which stored timer a request
 * targets.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class DepartureTimerIndexOnly {

    @SerializedName("timerIndex")
    @NonNull
    private Integer timerIndex;

    /**
     * The argument is stored unchanged as the timerIndex value.
     */
    public DepartureTimerIndexOnly(@NonNull Integer timerId) {
        this.timerIndex = timerId;
    }
}
