/*
 * Sends a CAC stop request through CacRepository, then watches the answering vehicle's status
 * until CAC no longer reads as active. Progress is kept in the repository: the stop-waiting flag
 * is set to true when the request succeeds and back to false when an inactive status arrives. An
 * error stores its cause's message as the stop last-error reason. Activity is judged by
 * isCacActive against the injected Clock.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.feature.main.Clock

import javax.inject.Inject

import timber.log.Timber

class StopCacUseCase @Inject constructor(
        private val cacRepository: CacRepository,
        private val vehicleRepository: VehicleRepository,
        private val clock: Clock
) {
    fun execute() {
        // The chain is returned from the lambda to stopCac, not subscribed here; the VIN comes
        // from the successful response.
        cacRepository.stopCac { responseSingle ->
            responseSingle
                    .doOnError { logStopError(it) }
                    .doOnSuccess { onStopRequestSent() }
                    .flatMapObservable { (_, vin) -> vehicleRepository.onVehicleStatusChanged(vin) }
                    .filter { status -> isStopComplete(status) }
                    .doOnNext { status ->
                        onStopInactive()
                    }
        }
    }

    private fun logStopError(e: Throwable) {
        // Only the cause's message is kept; with no cause or message, "null" is logged and no
        // reason is stored.
        val errorMessage = e.cause?.message
        Timber.e("CAC - Stop request received error: $errorMessage")
        errorMessage?.let { error -> cacRepository.setStopLastErrorReason(error) }
    }

    private fun onStopRequestSent() {
        Timber.d("CAC - Stop request waiting for inactive status")
        cacRepository.setStopWaitingForVehicleStatus(true)
    }

    private fun isStopComplete(status: VehicleStatus): Boolean {
        return !status.isCacActive(clock)
    }

    private fun onStopInactive() {
        Timber.d("CAC - Stop request received inactive status")
        cacRepository.setStopWaitingForVehicleStatus(false)
    }
}
