package com.prireto.jaguar.api.vehicle.status.preconditioning

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class maps {@link VehicleStatusResponse} to {@link EvPreconditioningStatus}
 *
 * The key EV_PRECONDITIONING_MODE is examined, which is contained within the list
 * VehicleStatusResponse.evStatus
 */
@Singleton
class EvPreconditioningMapper @Inject constructor() {
    /**
     * The first entry with this key and a non-null value decides the result; UNKNOWN comes back if
     * the list has no such entry.
     */
    fun map(vehicleStatusResponse: VehicleStatusResponse): EvPreconditioningStatus {
        for (evStatus in vehicleStatusResponse.evStatus) {
            if (EV_PRECONDITIONING_MODE_KEY != evStatus.key) continue

            // A null value skips only this entry, so a later entry with the same key can still
            // match.
            val statusAsString = evStatus.value ?: continue

            return EvPreconditioningStatus.fromString(statusAsString)
        }

        return EvPreconditioningStatus.UNKNOWN
    }

    companion object {
        const val EV_PRECONDITIONING_MODE_KEY = "EV_PRECONDITIONING_MODE"
    }
}
