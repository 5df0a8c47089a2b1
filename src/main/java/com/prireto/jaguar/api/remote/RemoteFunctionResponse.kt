/*
 * Holds the status of a remote vehicle command as parsed by Gson, and classifies it by comparing
 * status with four fixed strings, ignoring case.
 */
package com.prireto.jaguar.api.remote

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteFunctionResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("vehicleId") val vin: String = "",
    @SerializedName("customerServiceId") val customerServiceId: String = "",
    @SerializedName("failureDescription") val failureDescription: String?,
    @SerializedName("serviceType") val serviceType: String?
) {

    /**
     * A null status makes all four checks false, while "successful" and "SUCCESSFUL" both count as
     * success.
     */
    fun isSuccess(): Boolean = SUCCESSFUL.equals(this.status, ignoreCase = true)
    fun isMessageDelivered(): Boolean = DELIVERED.equals(this.status, ignoreCase = true)
    fun isStarted(): Boolean = STARTED.equals(this.status, ignoreCase = true)
    fun isFailure(): Boolean = FAILED.equals(this.status, ignoreCase = true)

    companion object {
        // The annotation keeps these visible to tests while marking them as private for other
        // callers.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val SUCCESSFUL = "Successful"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val DELIVERED = "MessageDelivered"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val STARTED = "Started"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val FAILED = "Failed"
    }
}
