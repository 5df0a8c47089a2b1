/*
 * Network log event carrying a remote service's status and optional failure description. create
 * builds it from a ServiceName by storing the name's text.
 */
package com.prireto.jaguar.logger.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName

@Keep
data class RemoteServiceStatusEvent(
    @SerializedName("serviceName") private val serviceName: String,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("failureDescription") private val failureDescription: String? = null
) : NetworkEvent {
    companion object {
        /**
         * The state argument fills the status field.
         */
        fun create(
            serviceName: ServiceName,
            state: String? = null,
            failureDescription: String? = null
        ) =
            RemoteServiceStatusEvent(
                serviceName.name,
                state,
                failureDescription
            )
    }

    override fun getType(): String = "remote_service"

    /**
     * A missing status or description shows as the text "null" in the details.
     */
    override fun getEventDetails(): String = "$serviceName $status $failureDescription"
}
