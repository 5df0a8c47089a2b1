/*
 * Fetches notification settings for whichever vehicle is currently active and reports only whether
 * the fetch completed or failed.
 */
package com.prireto.jaguar.feature.ev.notification.domain

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

class GetNotificationSettingsUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val evNotificationSettingsRepository: EvNotificationSettingsRepository
) : UseCaseCompletable() {

    /**
     * Because of firstOrError, only the current VIN is used and a later vehicle switch does not
     * start a new load; if the VIN stream completes empty, the result errors. ignoreElement then
     * drops the fetched value.
     */
    override fun buildCompletable(): Completable =
        vehicleRepository.onActiveVinChanged()
            .firstOrError()
            .flatMap(::loadSettingsForVin)
            .ignoreElement()

    private fun loadSettingsForVin(vin: String) =
        evNotificationSettingsRepository.getNotificationSettings(vin)
}
