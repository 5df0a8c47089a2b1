/*
 * Streams the wake-up status for whichever vehicle is active. Each active VIN fetches its status
 * once, and that fetch opens a subscription to the repository's general wake-up change stream.
 */
package com.prireto.jaguar.usecase.remote

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.WakeUpStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WakeUpStatusUseCase @Inject constructor(
                                      private val vehicleRepository: VehicleRepository
) : UseCaseObservable<WakeUpStatus>() {

    private fun wakeUpStatusForVin(it: String) = vehicleRepository.getWakeUpStatus(it).toObservable()

    private fun wakeUpStatusChanges(it: WakeUpStatus) = vehicleRepository.onWakeUpStatusChanged()

    /**
     * The fetched status itself is not emitted, and switchMap drops the previous change
     * subscription on each new fetch. On any error the stream goes on with the change stream alone
     * and no longer follows VIN changes.
     */
    override fun buildObservable(): Observable<WakeUpStatus> =
            vehicleRepository.onActiveVinChanged()
                    .flatMap { wakeUpStatusForVin(it) }
                    .switchMap { wakeUpStatusChanges(it) }
                    .onErrorResumeNext(vehicleRepository.onWakeUpStatusChanged())

}
