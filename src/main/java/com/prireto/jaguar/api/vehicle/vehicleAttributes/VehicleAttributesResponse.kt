/*
 * Holds one vehicle's attributes as read from JSON through the Gson field names, with default
 * values in the constructor. The private nullable body and roof types are exposed only through
 * getters that turn null into an empty string. Services are searched by type, ignoring case.
 * createUnknown builds a fixed placeholder record.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.utils.StringUtils
import java.util.Collections
import java.util.Locale

@Keep
data class VehicleAttributesResponse(
    @SerializedName("registrationNumber") val registrationNumber: String? = null,
    @SerializedName("nickname") val nickname: String? = "",
    @SerializedName("fuelType") val fuelType: String = "",
    @SerializedName("availableServices") val services: List<Service> = Collections.emptyList(),
    @SerializedName("market") val market: String = "",
    @SerializedName("vehicleTypeCode") val vehicleTypeCode: String = "",
    @SerializedName("bodyType") private val bodyType: String? = "",
    @SerializedName("roofType") private val roofType: String? = "",
    @SerializedName("modelYear") val modelYear: Int = 0,
    @SerializedName("numberOfDoors") val numberOfDoors: Int = 0,
    @SerializedName("telematicsDevice") val telematicsDevice: TelematicsDevice = TelematicsDevice(),
    @SerializedName("capabilities") val vehicleCapability: List<VehicleCapability> = Collections.emptyList(),
    @SerializedName("deviceState") val deviceState: String = "",
    @SerializedName("fleetAccount") val fleetAccount: String? = null,
    @SerializedName("vehicleBrand") val vehicleBrand: String? = "",
    @SerializedName("vehicleType") val vehicleType: String? = "",
    @SerializedName("computedCapabilities") val computedCapabilities: ComputedCapabilities? = ComputedCapabilities()
) {

    /**
     * nullToEmpty turns a missing or null body type into "" so callers never get null.
     */
    fun getBodyType(): String {
        return StringUtils.nullToEmpty(bodyType)
    }

    fun getRoofType(): String {
        return StringUtils.nullToEmpty(roofType)
    }

    /**
     * Walks the list in order and returns the first entry whose type matches, ignoring case. If
     * types repeat, later entries are never returned. If the list is empty or nothing matches, it
     * returns null.
     */
    fun getService(type: String): Service? {
        for (service: Service in services) {
            if (service.type.equals(type, ignoreCase = true)) {
                return service
            }
        }
        return null
    }

    @Keep
    data class Service(
        @SerializedName("serviceType") val type: String = "",
        @SerializedName("serviceEnabled") val isEnabled: Boolean = false
    ) {
        /**
         * Uses the same case-insensitive rule as getService, so "DIESEL" and "diesel" count as the
         * same type.
         */
        fun isType(type: String): Boolean {
            return type.equals(this.type, ignoreCase = true)
        }
    }

    companion object {
        /**
         * Three-letter ISO country code taken from Locale.UK, used as the market of the
         * placeholder record.
         */
        private val DEFAULT_MARKET: String = Locale.UK.isO3Country

        /**
         * Sets model year and door count to -1 rather than the default 0. Services and
         * computedCapabilities keep their constructor defaults.
         */
        fun createUnknown(): VehicleAttributesResponse {
            return VehicleAttributesResponse(
                registrationNumber = "",
                nickname = "",
                fuelType = "diesel",
                market = DEFAULT_MARKET,
                bodyType = "",
                roofType = "not openable",
                modelYear = -1,
                numberOfDoors = -1,
                telematicsDevice = TelematicsDevice(),
                vehicleCapability = emptyList(),
                deviceState = "",
                fleetAccount = null,
                vehicleBrand = "",
                vehicleType = ""
            )
        }
    }
}
