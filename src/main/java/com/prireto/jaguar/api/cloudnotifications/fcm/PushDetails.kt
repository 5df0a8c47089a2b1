/*
 * Gson-bound model of push notification details, including an optional free-form string parameter
 * map.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PushDetails(
    @SerializedName("source") val source: String,
    @SerializedName("version") val version: String,
    @SerializedName("eventTimestamp") val eventTimestamp: String?,
    @SerializedName("vin") val vin: String,
    @SerializedName("serviceType") val serviceType: String,
    @SerializedName("routing") val routingPath: String?,
    @SerializedName("params") val params: Map<String, String>?
)
