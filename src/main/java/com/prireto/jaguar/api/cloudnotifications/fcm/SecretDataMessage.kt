/*
 * Gson model that maps a data message's JSON "app" object onto AppDetails.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SecretDataMessage(
    @SerializedName("app")
    val appDetails: AppDetails
)
