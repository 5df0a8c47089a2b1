/*
 * Gson-mapped list of the account's vehicles, each identified by its VIN.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehiclesResponse(

        @SerializedName(value = "vehicles")
        val vehicles: List<Vehicle>? = emptyList()

) {

    /**
     * A null list and an empty list both count as no vehicles.
     */
    fun hasVehicles() = vehicles?.isNotEmpty() ?: false

    @Keep
    data class Vehicle(

            @SerializedName(value = "vin")
            val vin: String = ""

    )

}
