/*
 * Applies one notification setting change to the vehicle that is active right now, looked up by
 * its VIN.
 */
package com.prireto.jaguar.feature.ev.notification.domain

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import javax.inject.Inject

class UpdateNotificationUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val evNotificationSettingsRepository: EvNotificationSettingsRepository
) : UseCaseCompletableWithParam<ValidEvNotificationSetting>() {

    /**
     * Only the first VIN emitted is used, so a later vehicle switch does not redirect this update.
     * The repository call runs inside doOnSuccess, and the Completable completes after it returns.
     */
    override fun buildCompletable(param: ValidEvNotificationSetting): Completable =
        vehicleRepository.onActiveVinChanged()
            .firstOrError()
            .doOnSuccess { vin -> updateSettingForVin(vin,param) }
            .ignoreElement()

    private fun updateSettingForVin(vin: String, param: ValidEvNotificationSetting) {
        evNotificationSettingsRepository.updateNotificationSetting(vin,param)
    }
}
