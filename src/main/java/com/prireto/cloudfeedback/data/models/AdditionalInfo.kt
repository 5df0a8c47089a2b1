/*
 * JSON model that pairs device properties with the app version name. Moshi generates its adapter,
 * and @Keep stops shrinking from removing it.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdditionalInfo(
    @Json(name = "deviceProperties") val deviceProperties: DeviceProperties,
    @Json(name = "appVersionName") val appVersionName: String
)
