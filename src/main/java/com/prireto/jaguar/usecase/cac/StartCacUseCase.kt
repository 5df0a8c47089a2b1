/*
 * Sends a CAC start request through CacRepository, then watches the answering vehicle's status
 * until CAC reads as active. Progress is kept in the repository: the start-waiting flag is set to
 * true when the request succeeds and back to false when an active status arrives. An error stores
 * its cause's message as the start last-error reason. Activity is judged by isCacActive against
 * the injected Clock.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.feature.main.Clock

import javax.inject.Inject

import timber.log.Timber

class StartCacUseCase @Inject constructor(
        private val cacRepository: CacRepository,
        private val vehicleRepository: VehicleRepository,
        private val clock: Clock
) {
    fun execute() {
        // The chain is returned from the lambda to startCac, not subscribed here; the VIN comes
        // from the successful response.
        cacRepository.startCac { responseSingle ->
            responseSingle
                    .doOnError { logStartError(it) }
                    .doOnSuccess { onStartRequestSent() }
                    .flatMapObservable { (_, vin) -> vehicleRepository.onVehicleStatusChanged(vin) }
                    .filter { status -> isStartComplete(status) }
                    .doOnNext { status ->
                        onStartActive()
                    }
        }
    }

    private fun logStartError(e: Throwable) {
        // Only the cause's message is kept; with no cause or message, "null" is logged and no
        // reason is stored.
        val errorMessage = e.cause?.message
        Timber.e("CAC - Start request received error: $errorMessage")
        errorMessage?.let { error -> cacRepository.setStartLastErrorReason(error) }
    }

    private fun onStartRequestSent() {
        Timber.d("CAC - Start request waiting for active status")
        cacRepository.setStartWaitingForVehicleStatus(true)
    }

    private fun isStartComplete(status: VehicleStatus): Boolean {
        return status.isCacActive(clock)
    }

    private fun onStartActive() {
        Timber.d("CAC - Start request received active status")
        cacRepository.setStartWaitingForVehicleStatus(false)
    }
}
