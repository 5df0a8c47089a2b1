/*
 * Gson model of one contact entry; the JSON field "value" is read into the Kotlin property number.
 */
package com.prireto.jaguar.api.vehicle.status

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactInfo(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val number: String,
        @SerializedName("type")
        val type: String)
