/*
 * Network log event recording whether a remote service call succeeded. Four create overloads build
 * its message from either a service type, or a service name plus an action, each with an optional
 * error.
 */
package com.prireto.jaguar.logger.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType

@Keep
data class RemoteServiceResultEvent(
    @SerializedName("success") private val isSuccess: Boolean,
    @SerializedName("message") private val message: String
) : NetworkEvent {
    companion object {
        /**
         * A null error becomes an empty string, which leaves a trailing space after the type name.
         */
        fun create(isSuccess: Boolean, serviceType: ServiceType, error: String?) =
            RemoteServiceResultEvent(isSuccess, "${serviceType.name} ${error ?: ""}")

        fun create(isSuccess: Boolean, serviceType: ServiceType) =
            RemoteServiceResultEvent(isSuccess, serviceType.name)

        fun create(
            isSuccess: Boolean,
            serviceName: ServiceName,
            serviceAction: ServiceAction,
            error: String?
        ) = RemoteServiceResultEvent(
            isSuccess,
            "$serviceName ${serviceAction::class.simpleName} ${error ?: ""}"
        )

        /**
         * The action appears as its runtime class's simple name, not its value.
         */
        fun create(isSuccess: Boolean, serviceName: ServiceName, serviceAction: ServiceAction) =
            RemoteServiceResultEvent(isSuccess, "$serviceName ${serviceAction::class.simpleName}")
    }

    override fun getType(): String = "remote_service"

    /**
     * Details read as "<message> successful: true" or "false".
     */
    override fun getEventDetails(): String = "$message successful: $isSuccess"
}
