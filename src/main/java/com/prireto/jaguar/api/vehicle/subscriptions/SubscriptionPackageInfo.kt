/*
 * Gson model of one subscription package, where each field reads the JSON key named in its
 * SerializedName and expiryDate may be null. @Keep keeps the class through code shrinking.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class SubscriptionPackageInfo(
    @SerializedName("code") val code: String,
    @SerializedName("expiryDate") val expiryDate: Date?,
    @SerializedName("status") val status: String,
    @SerializedName("serviceNames") val serviceNames: List<ServiceName>
)
