/*
 * Turns a list of timer indices into the "timers" array of a deletion request, with one index-only
 * entry per index.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DepartureSettingsForDeletion {

    @SerializedName("timers")
    @NonNull
    private List<DepartureTimerIndexOnly> departureTimersToSave;

    /**
     * Copies the indices in list order and keeps duplicates, so [1, 1] yields two entries, while
     * an empty list yields an empty array.
     */
    public DepartureSettingsForDeletion(@NonNull List<Integer> indicesToDelete) {
        this.departureTimersToSave = new ArrayList<>();
        for (Integer index : indicesToDelete) {
            this.departureTimersToSave.add(new DepartureTimerIndexOnly(index));
        }
    }
}
