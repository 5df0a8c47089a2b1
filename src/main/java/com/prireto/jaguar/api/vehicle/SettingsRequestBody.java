/*
 * Gson request body for a single vehicle setting, sent as a key, an integer value and an integer
 * applied flag.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SettingsRequestBody {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private int value;

    @SerializedName("applied")
    private int applied;

    public SettingsRequestBody(String key, int value, int applied){
        this.key = key;
        this.value = value;
        this.applied = applied;
    }

    /**
     * Builds the climate target temperature setting with applied set to 0. The value is passed
     * through without a range check.
     */
    public static SettingsRequestBody getTemperatureSettings(int value){
        return new SettingsRequestBody("ClimateControlRccTargetTemp", value, 0);
    }

    public int getValue(){
        return this.value;
    }

}
