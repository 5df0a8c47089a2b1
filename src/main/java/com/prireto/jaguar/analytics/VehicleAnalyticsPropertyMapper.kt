/*
 * Converts RawVehicleAnalyticsProperties into the all-string VehicleAnalyticsProperty by reading
 * nested vehicle status and attributes and translating each flag into a fixed label. Private
 * helpers convert single fields, and map calls each of them directly. The class keeps no state, so
 * one injected singleton can serve every caller.
 */
package com.prireto.jaguar.analytics

import com.prireto.jaguar.api.waua.WauaAnalyticsStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class VehicleAnalyticsPropertyMapper @Inject constructor() {

    /**
     * Labels come in two casings: uppercase ON, OFF, UNKNOWN and UNAVAILABLE for notifications and
     * wauaStatus, and lowercase active, inactive and not_specified for the other fields.
     */
    companion object {
        const val ON = "ON"
        const val OFF = "OFF"
        const val UNKNOWN = "UNKNOWN"
        const val UNAVAILABLE = "UNAVAILABLE"

        const val NOT_SPECIFIED = "not_specified"

        const val ACTIVE = "active"
        const val INACTIVE = "inactive"
    }

    private fun toOnOff(value: Boolean): String = if (value) ON else OFF

    private fun toActiveOrInactive(value: Boolean): String = if (value) ACTIVE else INACTIVE

    /**
     * Only a zero-length string is replaced, so "" becomes "not_specified" while " " or "1.0" pass
     * through unchanged.
     */
    private fun valueOrNotSpecified(value: String): String = value.ifEmpty { NOT_SPECIFIED }

    /**
     * The when has no else branch, so adding a WauaAnalyticsStatus value stops compilation until
     * it gets a label here; ACTIVE and INACTIVE reuse the ON and OFF labels.
     */
    private fun mapWauaStatus(wauaStatus: WauaAnalyticsStatus): String {
        return when (wauaStatus) {
            WauaAnalyticsStatus.UNKNOWN -> UNKNOWN
            WauaAnalyticsStatus.UNAVAILABLE -> UNAVAILABLE
            WauaAnalyticsStatus.ACTIVE -> ON
            WauaAnalyticsStatus.INACTIVE -> OFF
        }
    }

    fun map(rawVehicleAnalyticsProperties: RawVehicleAnalyticsProperties): VehicleAnalyticsProperty {
        val modelYear = rawVehicleAnalyticsProperties.vehicleStatusAndAttributes.vehicleAttributes.modelYear.toString()
        val guardianModeStatus = toActiveOrInactive(rawVehicleAnalyticsProperties.guardianModeStatus)
        val sendToCarStatus = toActiveOrInactive(rawVehicleAnalyticsProperties.sendToCarStatus)
        val cacStatus = toActiveOrInactive(rawVehicleAnalyticsProperties.cacStatus)
        val wauaStatus = mapWauaStatus(rawVehicleAnalyticsProperties.wauaStatus)

        val tcuFirmwareVersion = rawVehicleAnalyticsProperties.vehicleStatusAndAttributes.vehicleStatus.tcuFirmwareVersion
        val tcuHardwareVersion = rawVehicleAnalyticsProperties.vehicleStatusAndAttributes.vehicleStatus.tcuHardwareVersion

        // engineType takes the name of vehicleType, while the vehicleType field takes the model's
        // vehicleCode; market and vehicleCode are copied as they are, without the empty-string
        // fallback the TCU versions get.
        return VehicleAnalyticsProperty(
            engineType = rawVehicleAnalyticsProperties.vehicleType.name,
            market = rawVehicleAnalyticsProperties.vehicleStatusAndAttributes.vehicleAttributes.market,
            modelYear = modelYear,
            vehicleType = rawVehicleAnalyticsProperties.vehicleStatusAndAttributes.vehicleAttributes.vehicleModel.vehicleCode,
            tcuFirmwareVersion = valueOrNotSpecified(tcuFirmwareVersion),
            tcuHardwareVersion = valueOrNotSpecified(tcuHardwareVersion),
            guardianModeStatus = guardianModeStatus,
            sendToCarStatus = sendToCarStatus,
            cacStatus = cacStatus,
            wauaStatus = wauaStatus,
            notificationsStatus = toOnOff(rawVehicleAnalyticsProperties.areNotificationsEnabled),
        )
    }

}
