/*
 * Decides from a vehicle status response whether the vehicle is being driven. It reads the first
 * VEHICLE_STATE_TYPE core status: a remote-start value short-circuits to false, and a moving or
 * park value gives true. An ENGINE_ON alert, when present, overrides that result only if its
 * timestamp is at or after the status timestamp. Missing or unparseable timestamps fall back to
 * the core status.
 */
package com.prireto.jaguar.api.vehicle.status

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Singleton
class VehicleBeingDrivenMapper @Inject constructor() {
    fun map(vehicleStatusResponse: VehicleStatusResponse): Boolean {

        if (isRemoteStartActive(vehicleStatusResponse)) {
            return false
        }
        val engineOnDriving = isEngineOnDriving(vehicleStatusResponse)

        // Without an ENGINE_ON alert the core status alone decides.
        val engineOnAlert = findEngineOnAlert(vehicleStatusResponse) ?: return engineOnDriving

        val engineOnLastUpdatedTime = parseDateTime(engineOnAlert.lastUpdatedTime)

        // Prefers lastUpdatedTimeVehicleStatus and falls back to lastUpdatedTime when the first is
        // null or unparseable.
        val vehicleStatusUpdatedTime = resolveLastUpdatedTime(vehicleStatusResponse)

        // Example: alert at 10:05 and status at 10:00 means the alert's isActive wins; alert at
        // 09:55 means the core status wins. If either time is null, the core status wins.
        return if (isAfterOrEqual(engineOnLastUpdatedTime, vehicleStatusUpdatedTime)) {
            engineOnAlert.isActive
        } else {
            engineOnDriving
        }

    }

    private fun findEngineOnAlert(response: VehicleStatusResponse): VehicleStatusResponse.VehicleAlertResponse? {
        // Exact, case-sensitive key match; the first matching alert is used.
        return response.vehicleAlertsResponses.find { it.key.equals(ENGINE_ON) }
    }


    private fun resolveLastUpdatedTime(response: VehicleStatusResponse): DateTime? {
        return parseDateTime(response.lastUpdatedTimeVehicleStatus) ?: parseDateTime(response.lastUpdatedTime)
    }

    private fun isRemoteStartActive(response: VehicleStatusResponse): Boolean {
        return findVehicleStateStatus(response)
            ?.let(::isRemoteStartValue)
            ?: false
    }

    private fun isEngineOnDriving(response: VehicleStatusResponse): Boolean {
        return findVehicleStateStatus(response)
            ?.let(::isEngineOnMovingOrPark)
            ?: false
    }

    private fun findVehicleStateStatus(response: VehicleStatusResponse): VehicleStatusResponse.Status? {
        return response.coreStatus.firstOrNull(::isVehicleStateType)
    }

    private fun isEngineOnMovingOrPark(status: VehicleStatusResponse.Status): Boolean {
        return status.value == ENGINE_ON_MOVING || status.value == ENGINE_ON_PARK
    }

    private fun isRemoteStartValue(status: VehicleStatusResponse.Status): Boolean {
        return status.value == ENGINE_ON_REMOTE_START
    }

    private fun isVehicleStateType(status: VehicleStatusResponse.Status): Boolean {
        return status.key == VEHICLE_STATE_TYPE
    }

    /**
     * Equal instants count as not before, so a tie favours the alert.
     */
    private fun isAfterOrEqual(first: DateTime?, second: DateTime?): Boolean {
        if (first == null) return false
        if (second == null) return false
        return !first.isBefore(second)
    }

    /**
     * Tries the pattern without milliseconds first, then the one with three digits; a string
     * matching neither yields null through runCatching instead of throwing.
     */
    private fun parseDateTime(dateTimeString: String?): DateTime? {
        if (dateTimeString == null) return null
        return runCatching {
            try {
                // in case time zone is 'Z', but SSSS is not there
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(dateTimeString)
            } catch (e: IllegalArgumentException) {
                // in case of there is SSS, and timezone is 'Z`
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(dateTimeString)
            }
        }.getOrNull()
    }

    companion object {
        const val KEY_ON_ENGINE_OFF = "KEY_ON_ENGINE_OFF"
        const val KEY_REMOVED = "KEY_REMOVED"
        const val ENGINE_ON = "ENGINE_ON"
        const val VEHICLE_STATE_TYPE = "VEHICLE_STATE_TYPE"
        const val ENGINE_ON_MOVING = "ENGINE_ON_MOVING"
        const val ENGINE_ON_PARK = "ENGINE_ON_PARK"
        const val ENGINE_ON_REMOTE_START = "ENGINE_ON_REMOTE_START"
    }
}
