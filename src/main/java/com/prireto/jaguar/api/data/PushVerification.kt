/*
 * Holds five optional string fields under the JSON keys shown, for Gson to read or write; any key
 * missing from the JSON leaves its property null.
 */
package com.prireto.jaguar.api.data

import com.google.gson.annotations.SerializedName

data class PushVerification(
    @SerializedName("service")
    val service: String? = null,
    @SerializedName("notification_token")
    val notificationToken: String? = null,
    @SerializedName("app_identifier")
    val appIdentifier: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("hash")
    val hash: String? = null
)
