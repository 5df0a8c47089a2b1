/*
 * Gson-mapped params object holding one non-null secret string.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ParamsDetails(
    @SerializedName("secret")
    val secret: String
)
