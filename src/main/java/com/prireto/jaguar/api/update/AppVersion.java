/*
 * Request body for the version check: Gson writes the fixed platform type and app version under
 * "type" and "version".
 */
package com.prireto.jaguar.api.update;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AppVersion {
    @SuppressWarnings("unused")
    @SerializedName("type")
    private final String type = "ANDROID";
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("version")
    private final String version = "2.8.2";
}
