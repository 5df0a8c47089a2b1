/*
 * Describes the device and app build as five required strings (OS, OS version, manufacturer, model
 * and build number) sent as JSON.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep @JsonClass(generateAdapter = true) data class DeviceProperties(
    @Json(name = "os") val os: String,
    @Json(name = "osVersion") val osVersion: String,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "buildNumber") val buildNumber: String
)
