/*
 * Gson-mapped app details payload: source, optional event timestamp, nested params, service type
 * and version, kept through shrinking by @Keep.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppDetails(
    @SerializedName("source")
    val source: String,

    @SerializedName("eventTimestamp")
    val eventTimestamp: String?,

    @SerializedName("params")
    val params: ParamsDetails,

    @SerializedName("serviceType")
    val serviceType: String,

    @SerializedName("version")
    val version: String
)
