/*
 * Gson payload for a socket subscription: a VIN, an expiry and the services to subscribe.
 */
package com.prireto.jaguar.api.registration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocketSubscription(
    @SerializedName("vin")
    val vin: String,
    @SerializedName("expiry")
    val expiry: Long,
    @SerializedName("servicesToSubscribe")
    val servicesToSubscribe: List<String>)
