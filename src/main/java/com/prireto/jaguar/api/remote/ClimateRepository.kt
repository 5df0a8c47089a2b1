/*
 * Drives remote climate control for a vehicle through three paths: ICE climate (REON/REOFF), FFH
 * heater (RHON/RHOFF) and EV climate (ECC). Each start or stop method passes a service name and
 * action to runAction or runService from RemoteFunctionRepository. It also passes a lambda that
 * turns the Single<RemoteFunctionResponse> into a stream of VehicleStatus for the response's vin,
 * filtered to the status the action aims for. Some EV flows write a climate state into
 * VehicleRepository as soon as the response succeeds, ahead of the vehicle's own report. State and
 * in-progress streams are built from the base class's serviceStateOf, inProgressOf and
 * notInProgressOf.
 */
package com.prireto.jaguar.api.remote

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate
import com.prireto.jaguar.api.vehicle.subscriptions.Service
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import com.prireto.jaguar.feature.main.Clock
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.repository.AuthRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * Most constructor dependencies are only handed to the base class; provisioningRepository,
 * climateTargetTemperatureRepository and clock are kept as properties because the climate flows
 * below read them directly.
 */
@Singleton
class ClimateRepository @Inject constructor(
    authRepository: AuthRepository,
    remoteService: RemoteService,
    vehicleRepository: VehicleRepository,
    pinRepository: PinRepository,
    private val provisioningRepository: ProvisioningRepository,
    private val climateTargetTemperatureRepository: ClimateTargetTemperatureRepository,
    socketService: SocketService,
    private val clock: Clock,
    analytics: Analytics,
    serviceDelegate: RemoteServiceDelegate,
    @Named("computation") computationScheduler: Scheduler,
    networkEventPublisher: NetworkEventPublisher,
    remoteFunctionAnalyticsMapper: RemoteFunctionAnalyticsMapper
) : RemoteFunctionRepository(
    authRepository,
    remoteService,
    vehicleRepository,
    pinRepository,
    socketService,
    analytics,
    serviceDelegate,
    computationScheduler,
    networkEventPublisher,
    remoteFunctionAnalyticsMapper
) {

    companion object {
        /**
         * Shared EV start flow; it takes the repository as a parameter because a companion
         * function has no instance of its own.
         */
        private fun startEvClimateFlow(
            climateRepository: ClimateRepository,
            response: Single<RemoteFunctionResponse>
        ): Observable<VehicleStatus> {
            // The second component of RemoteFunctionResponse is the vin, which is used both for
            // the forced PRECLIM state and for the status stream; the forced state is written only
            // on success, so a failed request leaves the stored EV state untouched.
            return response.doOnSuccess { (_, vin) ->
                climateRepository.vehicleRepository.updateEvClimateState(vin, VehicleEVClimateState.PRECLIM)
                Timber.w("Force set PRECLIM for EV climate state")

            }.flatMapObservable { (_, vin) ->
                climateRepository.vehicleRepository.onVehicleStatusChanged(vin)
            }.filter { it.isClimateOn(ClimateType.BEV_CLIMATE, climateRepository.clock) }
        }
    }

    override fun onRemoteServiceStateChanged(): Observable<ServiceState> {
        // combineLatest emits nothing until all five services have produced a state, then
        // re-merges on every later change of any one of them; the lambda's first argument is the
        // REON state and its last is the ECC state.
        return Observable.combineLatest(
            serviceStateOf(ServiceName.REON),
            serviceStateOf(ServiceName.REOFF),
            serviceStateOf(ServiceName.RHON),
            serviceStateOf(ServiceName.RHOFF),
            serviceStateOf(ServiceName.ECC),
            Function5 { rex, reoff, rhon, rhoff, bev ->
                ServiceState.merge(rex, reoff, rhon, rhoff, bev)
            }
        )
    }

    fun onIceClimateInProgressStateChanged(): Observable<Boolean> {
        val list = listOf(
            onStartIceClimateInProgress(),
            onStartIceClimateNotInProgress(),
            onStopIceClimateInProgress(),
            onStopIceClimateNotInProgress()
        )
        // Start and stop events for ICE climate are merged, so the latest event of either decides
        // the value. distinctUntilChanged drops repeats: a start-in-progress event followed by a
        // stop-in-progress event yields a single true.
        return Observable.merge(list).map(RemoteFunction::isInProgress).distinctUntilChanged()
    }

    fun onIceClimateServiceStateChanged(): Observable<ServiceState> {
        // Same combining rule as onRemoteServiceStateChanged, but limited to the ICE start and
        // stop services.
        return Observable.combineLatest(
            serviceStateOf(ServiceName.REON),
            serviceStateOf(ServiceName.REOFF),
            BiFunction { rex, reoff -> ServiceState.merge(rex, reoff) }
        )
    }

    fun onFfhClimateServiceStateChanged(): Observable<ServiceState> {
        // Same combining rule, limited to the FFH start and stop services.
        return Observable.combineLatest(
            serviceStateOf(ServiceName.RHON),
            serviceStateOf(ServiceName.RHOFF),
            BiFunction { rhon, rhoff -> ServiceState.merge(rhon, rhoff) }
        )
    }

    fun onEvClimateStateChanged(): Observable<ServiceState> {
        // EV climate has one service name for both start and stop, so its state needs no merging.
        return serviceStateOf(ServiceName.ECC)
    }

    /**
     * Each action type has an in-progress stream and a not-in-progress stream from the base class,
     * and every wrapper below maps one of them to one ServiceType.
     */
    fun onStartIceClimateInProgress(): Observable<RemoteFunction> {
        return inProgressOf(ServiceType.REMOTE_ENGINE_ON)
    }

    fun onStartIceClimateNotInProgress(): Observable<RemoteFunction> {
        return notInProgressOf(ServiceType.REMOTE_ENGINE_ON)
    }

    fun onStartFfhClimateInProgress(): Observable<RemoteFunction> {
        return inProgressOf(ServiceType.REMOTE_HEATER_ON)
    }

    fun onStartFfhClimateNotInProgress(): Observable<RemoteFunction> {
        return notInProgressOf(ServiceType.REMOTE_HEATER_ON)
    }

    fun onStartEvClimateInProgress(): Observable<RemoteFunction> {
        return inProgressOf(ServiceType.REMOTE_ECC_START_CLIMATE)
    }

    fun onStartEvClimateNotInProgress(): Observable<RemoteFunction> {
        return notInProgressOf(ServiceType.REMOTE_ECC_START_CLIMATE)
    }

    fun onStopIceClimateInProgress(): Observable<RemoteFunction> {
        return inProgressOf(ServiceType.REMOTE_ENGINE_OFF)
    }

    fun onStopIceClimateNotInProgress(): Observable<RemoteFunction> {
        return notInProgressOf(ServiceType.REMOTE_ENGINE_OFF)
    }

    fun onStopFfhClimateInProgress(): Observable<RemoteFunction> {
        return inProgressOf(ServiceType.REMOTE_HEATER_OFF)
    }

    fun onStopFfhClimateNotInProgress(): Observable<RemoteFunction> {
        return notInProgressOf(ServiceType.REMOTE_HEATER_OFF)
    }

    fun onStopEvClimateInProgress(): Observable<RemoteFunction> {
        return inProgressOf(ServiceType.REMOTE_ECC_STOP_CLIMATE)
    }

    fun onStopEvClimateNotInProgress(): Observable<RemoteFunction> {
        return notInProgressOf(ServiceType.REMOTE_ECC_STOP_CLIMATE)
    }

    // Climate and heater actions use a fixed delay when the flag is set
    override fun delayFor(serviceAction: ServiceAction, isResponseDelayUnlimited: Boolean): Long {
        if (!isResponseDelayUnlimited)
            // Without the flag, every action, climate or not, keeps the base delay.
            return super.delayFor(serviceAction, false)

        // With the flag, the six climate and heater actions get 1500L, and any other action still
        // takes the base value computed with the flag set.
        return when (serviceAction) {
            is ServiceAction.StartClimate, is ServiceAction.StartHeater, is ServiceAction.StartClimateEV,
            is ServiceAction.StopClimate, is ServiceAction.StopHeater, is ServiceAction.StopClimateEV -> 1500L
            else -> super.delayFor(serviceAction, true)
        }
    }


    fun startIceClimate(serviceAction: ServiceAction.StartClimate) {
        runAction(ServiceName.REON, serviceAction) { response ->
            response.doOnSubscribe {
                // The target temperature is stored when the response is subscribed, not when it
                // succeeds, so it is saved even if the request then fails; the callback forwards
                // the same value to provisioning.
                climateTargetTemperatureRepository.setTemperature(serviceAction.temperature) {
                    provisioningRepository.setTargetTemperature(serviceAction.temperature)
                }
            }.flatMapObservable { (_, vin) ->
                vehicleRepository.onVehicleStatusChanged(vin)
            }.filter { it.isClimateOn(ClimateType.ICE_CLIMATE, clock) }
        }
    }

    /**
     * Unlike ICE start, this sends a fixed heater action and stores no temperature.
     */
    fun startFfhClimate() {
        runAction(ServiceName.RHON, ServiceAction.startHeater()) { response ->
            response.flatMapObservable { (_, vin) ->
                vehicleRepository.onVehicleStatusChanged(vin)
            }.filter { it.isClimateOn(ClimateType.FFH_CLIMATE, clock) }
        }
    }

    fun startEvClimate(serviceAction: ServiceAction.StartClimateEV) {
        // The EV temperature is converted, marked as applied and saved before runAction, so the
        // save happens whatever the request's outcome.
        Temperature.fromBevTemperature(serviceAction.temperature).apply { isApplied = true }.also {
            climateTargetTemperatureRepository.saveEvTemperature(it)
        }
        // this is passed explicitly because startEvClimateFlow lives in the companion.
        runAction(ServiceName.ECC, serviceAction) { response -> startEvClimateFlow(this, response) }
    }

    fun stopIceClimate() {
        runAction(ServiceName.REOFF, ServiceAction.stopClimate()) { response ->
            response.flatMapObservable { (_, vin) ->
                vehicleRepository.onVehicleStatusChanged(vin)
            }.filter {
                // A stop counts as confirmed only once a status shows ICE climate no longer on.
                !it.isClimateOn(ClimateType.ICE_CLIMATE, clock)
            }
        }
    }

    fun stopFfhClimate() {
        runAction(ServiceName.RHOFF, ServiceAction.stopHeater()) { response ->
            response.flatMapObservable { (_, vin) ->
                vehicleRepository.onVehicleStatusChanged(vin)
            }.filter { !it.isClimateOn(ClimateType.FFH_CLIMATE, clock) }
        }
    }

    /**
     * isUnknown chooses between stopping both EV climate and the FFH heater, and stopping EV
     * climate alone.
     */
    fun stopEvClimate(isUnknown: Boolean) =
        if (isUnknown)
            forceStopEvAndFfhClimate()
        else
            stopEvClimateOnly()

    private fun forceStopEvAndFfhClimate() {
        // Two services are sent in one runService call; on success the FFH state is set to UNKNOWN
        // and the EV state to OFF.
        runService(
            Service(ServiceName.ECC, ServiceAction.stopClimateEV()),
            Service(ServiceName.RHOFF, ServiceAction.stopHeater())
        ) { response ->
            response.doOnSuccess { (_, vin) ->
                vehicleRepository.updateEvAndFfhClimateState(
                    vin,
                    VehicleClimateState.UNKNOWN,
                    VehicleEVClimateState.OFF
                )
                // No filter follows, so every status change for the vin passes through, not only
                // ones showing climate off.
                Timber.w("Force set OFF for EV climate state")
            }.flatMapObservable { (_, vin) ->
                vehicleRepository.onVehicleStatusChanged(vin)
            }
        }
    }

    private fun stopEvClimateOnly() {
        runAction(ServiceName.ECC, ServiceAction.stopClimateEV()) { response ->
            response.doOnSuccess { (_, vin) ->
                vehicleRepository.updateEvClimateState(vin, VehicleEVClimateState.OFF)
                Timber.w("Force set OFF for EV climate state")
            }.flatMapObservable {
                // it.vin reads the same vin that the other flows take by destructuring; the filter
                // waits for a status with EV climate off.
                vehicleRepository.onVehicleStatusChanged(it.vin)
            }.filter { !it.isClimateOn(ClimateType.BEV_CLIMATE, clock) }
        }
    }
}
