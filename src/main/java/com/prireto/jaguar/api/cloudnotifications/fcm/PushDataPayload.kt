/*
 * Gson-mapped push data payload; the JSON keys titleLocalizationKey and localizationKey fill the
 * title and body localisation keys, and only the title and sound may be null.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class PushDataPayload(
    @SerializedName("titleLocalizationKey")
    val titleLocalisationKey: String?,

    @SerializedName("localizationKey")
    val bodyLocalisationKey: String,

    @SerializedName("sound")
    val sound: String?,

    @SerializedName("app")
    val pushDetails: PushDetails
)
