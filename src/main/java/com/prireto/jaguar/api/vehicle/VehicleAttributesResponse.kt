/*
 * Gson model of a vehicle's attributes. Fields left out of the JSON take the constructor defaults:
 * empty strings, zero, empty lists or an empty TelematicsDevice. The services list is private and
 * is searched case-insensitively by getService. bodyType and roofType are private too and are read
 * only through getters that pass them through nullToEmpty.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.utils.StringUtils.nullToEmpty
import java.util.Collections

@Keep
data class VehicleAttributesResponse(
    @SerializedName("registrationNumber") val registrationNumber: String? = null,
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("fuelType") val fuelType: String = "",
    @SerializedName("availableServices") private val services: List<Service> = Collections.emptyList(),
    @SerializedName("market") val market: String = "",
    @SerializedName("vehicleTypeCode") val vehicleTypeCode: String = "",
    @SerializedName("bodyType") private val bodyType: String = "",
    @SerializedName("roofType") private val roofType: String = "",
    @SerializedName("modelYear") val modelYear: Int = 0,
    @SerializedName("numberOfDoors") val numberOfDoors: Int = 0,
    @SerializedName("telematicsDevice") val telematicsDevice: TelematicsDevice = TelematicsDevice(),
    @SerializedName("capabilities") val vehicleCapability: List<VehicleCapability> = Collections.emptyList()
) {

    fun getBodyType(): String = nullToEmpty(bodyType)


    fun getRoofType(): String = nullToEmpty(roofType)


    /**
     * Returns the first service whose type matches regardless of case, or null if none does. For
     * example, "remote" matches "REMOTE", and with duplicates the earlier entry wins.
     */
    fun getService(type: String) =
        services.firstOrNull { service -> service.type.equals(type, ignoreCase = true) }


    @Keep
    data class Service(
        @SerializedName("serviceType") val type: String = "",
        @SerializedName("serviceEnabled") val isEnabled: Boolean = false
    ) {

        /**
         * This is the same case-insensitive comparison getService uses, applied to one service.
         */
        fun isType(type: String) = type.equals(this.type, ignoreCase = true)
    }
}
