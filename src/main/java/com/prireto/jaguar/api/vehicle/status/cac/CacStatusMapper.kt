/*
 * Builds a CacStatus from the key/value entries in a vehicle status response's coreStatus. map
 * starts from a default instance and walks every entry. For the six recognised keys, it turns the
 * raw string value into a field through a parser that does not throw. Other keys are ignored, and
 * bad or null values fall back to the CacStatus defaults. Each call returns a new instance.
 */
package com.prireto.jaguar.api.vehicle.status.cac

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse
import javax.inject.Inject

class CacStatusMapper @Inject constructor() {

    companion object {
        const val CAC_CYCLE_TIME = "CAC_CYCLE_TIME"
        const val CAC_CYCLE_START_TIME = "CAC_CYCLE_START_TIME"
        const val CAC_LAST_COMPLETED_CYCLE = "CAC_LAST_COMPLETED_CYCLE"
        const val CAC_LAST_CYCLE_ERROR = "CAC_LAST_CYCLE_ERROR"
        const val CAC_OPERATING_STATE = "CAC_OPERATING_STATE"
        const val CAC_LAST_CYCLE_STATUS = "CAC_LAST_CYCLE_STATUS"

        //CAC_OPERATING_STATE
        const val CAC_ACTIVE = "ACTIVE"
        const val CAC_INACTIVE = "INACTIVE"

        //CAC_LAST_CYCLE_STATUS
        const val CAC_LAST_CYCLE_REJECTED = "REJECTED"
        const val CAC_LAST_CYCLE_ABORTED = "ABORTED"
        const val CAC_LAST_CYCLE_ONGOING = "CYCLE_ONGOING"
        const val CAC_LAST_CYCLE_COMPLETED = "COMPLETED"
        const val CAC_LAST_CYCLE_NO_LAST_CYCLE = "NO_LAST_CYCLE"
        const val CAC_LAST_CYCLE_CANCELLED = "CANCELLED"
    }

    /**
     * A null value (through !!) and non-numeric text such as "12.5" both throw and are caught
     * here, giving DEFAULT_DURATION_VALUE; "45" gives 45.
     */
    private fun parseCycleDuration(value: String?) = try {
        value!!.toInt()
    } catch (e: Exception) {
        CacStatus.DEFAULT_DURATION_VALUE
    }

    /**
     * The match is exact and case-sensitive, so null, "completed" or any unlisted text becomes
     * UNKNOWN.
     */
    private fun parseLastCycleStatus(value: String?) = when (value) {
        CAC_LAST_CYCLE_REJECTED -> CacStatus.CacLastCycleStatus.REJECTED
        CAC_LAST_CYCLE_ABORTED -> CacStatus.CacLastCycleStatus.ABORTED
        CAC_LAST_CYCLE_COMPLETED -> CacStatus.CacLastCycleStatus.COMPLETED
        CAC_LAST_CYCLE_NO_LAST_CYCLE -> CacStatus.CacLastCycleStatus.NO_LAST_CYCLE
        CAC_LAST_CYCLE_CANCELLED -> CacStatus.CacLastCycleStatus.CANCELLED
        CAC_LAST_CYCLE_ONGOING -> CacStatus.CacLastCycleStatus.CYCLE_ONGOING
        else -> CacStatus.CacLastCycleStatus.UNKNOWN
    }

    /**
     * As with the cycle status, anything other than the exact strings ACTIVE or INACTIVE,
     * including null, becomes UNKNOWN.
     */
    private fun parseOperatingState(value: String?) = when (value) {
        CAC_ACTIVE -> CacStatus.CacOperatingState.ACTIVE
        CAC_INACTIVE -> CacStatus.CacOperatingState.INACTIVE
        else -> CacStatus.CacOperatingState.UNKNOWN
    }

    fun map(vehicleStatusResponse: VehicleStatusResponse): CacStatus {
        // Fields whose keys never appear in coreStatus keep these defaults in the result.
        val cacStatus = CacStatus.default()

        // Assignments happen in iteration order, so if the same key occurred twice, the later
        // value would overwrite the earlier one.
        vehicleStatusResponse.coreStatus.forEach {
            when (it.key) {
                CAC_LAST_CYCLE_STATUS -> {
                    cacStatus.lastCycleStatus = parseLastCycleStatus(it.value)
                }
                CAC_CYCLE_TIME -> {
                    cacStatus.cycleDuration = parseCycleDuration(it.value)
                }
                CAC_LAST_CYCLE_ERROR -> {
                    cacStatus.lastCycleErrorCode = it.value.emptyIfNull()
                }
                CAC_OPERATING_STATE -> {
                    cacStatus.operatingState = parseOperatingState(it.value)
                }
                CAC_LAST_COMPLETED_CYCLE -> {
                    cacStatus.lastCompletedCycleStartTime = it.value.emptyIfNull()
                }
                CAC_CYCLE_START_TIME -> {
                    cacStatus.cycleStartTime = it.value.emptyIfNull()
                }
            }
        }

        return cacStatus
    }

    /**
     * This keeps the String fields non-null when the response carries a null value for a
     * recognised key.
     */
    private fun String?.emptyIfNull(): String = this ?: CacStatus.DEFAULT_STRING_VALUE
}
