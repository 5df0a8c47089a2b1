/*
 * Pairs a string key with a Boolean flag, serialized as {"key": ..., "value": ...}.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class TimerType {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private Boolean value;

    public String getKey() {
        return key;
    }

    public Boolean getValue() {
        return value;
    }

    /**
     * The primitive boolean is boxed, so an instance built here never has a null value, while one
     * parsed without "value" can.
     */
    public TimerType(@NonNull String key, boolean isEnabled) {
        this.key = key;
        this.value = isEnabled;
    }
}
