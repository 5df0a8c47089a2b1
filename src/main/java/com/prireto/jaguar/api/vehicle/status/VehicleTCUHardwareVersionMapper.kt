/*
 * Scans the core statuses for the TU_STATUS_HW_VERSION key and returns the first matching non-null
 * value, or an empty string when there is none.
 */
package com.prireto.jaguar.api.vehicle.status

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleTCUHardwareVersionMapper @Inject constructor() {

    fun map(vehicleStatusResponse: VehicleStatusResponse): String {
        var hardwareVersion: String? = null

        // The null check keeps the first hit, though the loop still visits every entry.
        vehicleStatusResponse.coreStatus.forEach { (key, value) ->
            if (hardwareVersion == null && HARDWARE_VERSION_KEY == key) {
                hardwareVersion = value
            }
        }
        return hardwareVersion ?: ""
    }

    companion object {
        @VisibleForTesting
        const val HARDWARE_VERSION_KEY = "TU_STATUS_HW_VERSION"
    }
}
