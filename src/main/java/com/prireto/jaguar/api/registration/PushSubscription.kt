/*
 * Gson payload for a push notification subscription; @Keep stops code shrinking from stripping or
 * renaming the fields, and SerializedName fixes the JSON keys.
 */
package com.prireto.jaguar.api.registration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushSubscription(
    @SerializedName("vin")
    val vin: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("expiry")
    val expiry: Long,
    @SerializedName("notificationTarget")
    val notificationTarget: String,
    @SerializedName("servicesToSubscribe")
    val servicesToSubscribe: List<String>)
