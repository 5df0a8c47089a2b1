/*
 * Builds the request body for deleting departure timers: a token plus the timer indices, which
 * Gson writes as {"token": ..., "departureTimerSetting": {"timers": [{"timerIndex": n}, ...]}}.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DeleteDepartureTimerRequestBody {

    @SerializedName("token")
    @NonNull
    private String token;

    @SerializedName("departureTimerSetting")
    @NonNull
    private DepartureSettingsForDeletion departureTimersSettings;

    /**
     * The indices are wrapped at once, so [2, 5] becomes two timer entries in that order.
     */
    public DeleteDepartureTimerRequestBody(@NonNull String token, @NonNull List<Integer> indicesToDelete) {
        this.token = token;
        this.departureTimersSettings = new DepartureSettingsForDeletion(indicesToDelete);
    }
}
