/*
 * Gson-mapped model of a vehicle status reply: nested core and EV status key/value lists, alert
 * entries and update times. The getters flatten the nested lists, and sanitizeData rebuilds the
 * core list without blacklisted keys.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.logger.VehicleStatusBlacklist

@Keep
data class VehicleStatusResponse(

        @SerializedName(value = "vehicleStatus")
        val vehicleStatuses: VehicleStatuses = VehicleStatuses(),

        @SerializedName(value = "vehicleAlerts")
        val vehicleAlertsResponses: List<VehicleAlertResponse> = emptyList(),

        @SerializedName(value = "lastUpdatedTime")
        val lastUpdatedTime: String = "",

        @SerializedName(value = "lastUpdatedTimeVehicleStatus")
        val lastUpdatedTimeVehicleStatus: String? = null

) {
    val coreStatus: List<Status>
        get() = vehicleStatuses.coreStatus

    /**
     * The nested evStatus is nullable, so a null list becomes empty here.
     */
    val evStatus: List<Status>
        get() = vehicleStatuses.evStatus ?: emptyList()

    @Keep
    data class VehicleStatuses(

            @SerializedName(value = "coreStatus")
            val coreStatus: List<Status> = emptyList(),

            @SerializedName(value = "evStatus")
            val evStatus: List<Status>? = emptyList()

    ) {

        // Returns a copy whose coreStatus keeps only the entries whose key matches no
        // VehicleStatusBlacklist entry name, ignoring case, in their original order; evStatus is
        // carried over unchanged.
        fun sanitizeData(): VehicleStatuses {
            return copy(coreStatus = buildList {
                coreStatus.forEach {
                    if (VehicleStatusBlacklist.values().none { listBlacklist -> it.`is`(listBlacklist.name) })
                        add(it)
                }
            })
        }
    }

    @Keep
    data class Status(

            @SerializedName(value = "key")
            val key: String = "",

            @SerializedName(value = "value")
            var value: String? = null

    ) {
        /**
         * Case-insensitive key match, so a key of "abc" matches is("ABC").
         */
        fun `is`(key: String): Boolean = key.equals(this.key, true)
        /**
         * Case-insensitive value match; by Kotlin's nullable equals, a null argument matches only
         * a null value.
         */
        fun hasValue(value: String?) = value.equals(this.value, true)
    }

    @Keep
    data class VehicleAlertResponse(

            @SerializedName(value = "key")
            val key: String? = null,

            @SerializedName(value = "value")
            val value: String? = null,

            @SerializedName(value = "active")
            val isActive: Boolean = false,

            @SerializedName(value = "lastUpdatedTime")
            val lastUpdatedTime: String? = null
    )
}
