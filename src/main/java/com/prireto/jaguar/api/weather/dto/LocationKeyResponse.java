/*
 * Holds the location key that Gson reads from a JSON response, exposed read-only through a single
 * getter.
 */
package com.prireto.jaguar.api.weather.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * DTO representing the Location Key response
 */
@Keep
public class LocationKeyResponse {

    /**
     * Filled from the JSON "Key" property; it stays null when the response lacks that property.
     */
    @SerializedName("Key")
    private String locationKey;

    public String getLocationKey() {
        return locationKey;
    }
}
