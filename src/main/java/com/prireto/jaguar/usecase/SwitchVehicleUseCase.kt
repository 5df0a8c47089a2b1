/*
 * Switches the app to another vehicle, identified by a string id, and emits that same id when
 * done. The vehicle update runs first, and its success clears the guardian mode and waua caches. A
 * 30 second timeout then applies; after it, the socket is closed and the switched data applied,
 * subscription packages are refreshed through an auth task, and waua status and guardian min data
 * are fetched with their errors swallowed. Each stage starts only after the previous Single
 * succeeds.
 */
package com.prireto.jaguar.usecase

import androidx.annotation.VisibleForTesting

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.socket.SocketRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.feature.alarm.AlarmRepository
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SwitchVehicleUseCase @Inject constructor(
    private val socketRepository: SocketRepository,
    private val vehicleRepository: VehicleRepository,
    private val alarmRepository: AlarmRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val authRepository: AuthRepository,
    private val guardianModeRepository: GuardianModeRepository,
    private val guardianModeUseCase: GuardianModeUseCase,
    private val guardianMinDataUseCase: GuardianMinDataUseCase,
    private val wauaRepository: WauaRepository,
    @param:Named("computation")
    private val computation: Scheduler
) : UseCaseSingleWithParams<String, String>() {

    /**
     * A TimeoutException, or an error from the update or the subscription refresh, fails the whole
     * Single; waua and guardian min data errors do not.
     */
    override fun buildObservable(params: String): Single<String> = vehicleRepository
        .updateNewVehicleStatusAndAttributes(params)

        // Reset the guardian mode (and waua cache)
        .doOnSuccess {
            guardianModeRepository.clear()
            guardianModeUseCase.clear()
            wauaRepository.clear()
        }

        // Give up if the vehicle update takes too long
        .timeout(SWITCH_VEHICLE_TIMEOUT_SEC, TimeUnit.SECONDS, computation)

        // Ensure socket is closed
        .doOnSuccess {
            alarmRepository.setAlarmDismissed(false)
            socketRepository.closeSocket()
            vehicleRepository.applySwitchedVehicleData(params, it)
        }

        // Update subscription packages
        .flatMap { authRepository.executeAuthTask { subscriptionsRepository.updateSubscriptionPackages(params, it) } }

        // Fetch the waua status, falling back to UNKNOWN on error
        .flatMap { wauaRepository.getWauaStatus(params).onErrorReturnItem(WauaStatus.UNKNOWN) }

        .flatMap {
            // onErrorReturnItem(Unit) keeps a guardian min data failure from failing the switch;
            // the next map ignores the value anyway.
            guardianMinDataUseCase.execute(params).onErrorReturnItem(Unit)
        }

        // Return the requested vehicle as the result
        .map { params }

    /**
     * SWITCH_VEHICLE_TIMEOUT_SEC is read by the timeout operator as seconds, counted on the
     * computation scheduler.
     */
    companion object {
        @VisibleForTesting
        const val SWITCH_VEHICLE_TIMEOUT_SEC = 30L
    }
}
