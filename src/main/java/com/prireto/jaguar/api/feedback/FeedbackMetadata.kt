/*
 * App and device details that Gson writes under snake_case keys; build number, brand and app
 * version default to fixed strings.
 */
package com.prireto.jaguar.api.feedback

import android.os.Build
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackMetadata(
    @SerializedName("build_number")
    val buildNumber: String = "289",
    @SerializedName("brand")
    val brand: String = "exampleBrandDefaultMarket",
    @SerializedName("os_version")
    val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("app_version")
    val appVersion: String = "2.8.2",
    @SerializedName("device_model")
    val deviceModel: String = Build.MODEL,
    @SerializedName("device_manufacturer")
    val deviceManufacturer: String = Build.MANUFACTURER
)
