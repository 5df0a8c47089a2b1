/*
 * Drives the remote EV climate screen. The model stream is built from vehicle status, transport
 * mode and vehicle type for the active VIN, and this model, the ECC start and stop request states
 * and user input are turned into calls on View. Status updates go through handleClimateStatus,
 * which keeps the climateOn flag and a minute countdown, and pushes active statuses into
 * climateActiveSubject; subscribeActiveClimate then formats the target temperature text for BEV
 * vehicles. A low battery start failure goes into batteryLowError and falls back to the idle view
 * after three quiet seconds. Streams created in onViewAttached live until detach, and those
 * created in onViewWillShow live until the view hides.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.evClimate

import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.ClimateRepository
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.ENGINE_HEAT
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_BATTERY_COOLING
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_COOL
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_GRACE_PERIOD
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_HEAT
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_INHIBITED_HV_POWER
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_INHIBITED_SYSTEM_FAULT
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_REQUIRES_ENGINE
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_VENT
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_VENT_AND_BATTERY_COOLING
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.PRECLIM_WITH_ENGINE_RUNNING
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState.STARTUP
import com.prireto.jaguar.api.vehicle.status.VehicleState
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.main.Clock
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.RemoteFunctionState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateStatus
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.EvTemperature
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.feature.main.remotefunction.climate.serverValueBev
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonViewModel
import com.prireto.jaguar.feature.main.remotefunction.climate.mapDefaultTemperature
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.AirPurificationUseCase
import com.prireto.jaguar.usecase.ProtectionMode
import com.prireto.jaguar.usecase.TransportModeUseCase
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Passes ServiceName.ECC to the base presenter, the same service name that every observeState and
 * performInteraction call below uses.
 */
@PerViewScope
class EVClimatePresenter @Inject constructor(
        private val vehicleRepository: VehicleRepository,
        private val climateRepository: ClimateRepository,
        private val evTargetTemperatureUseCase: EvTargetTemperatureUseCase,
        private val userInfoRepository: UserInfoRepository,
        private val transportModeUseCase: TransportModeUseCase,
        private val airPurificationUseCase: AirPurificationUseCase,
        private val analytics: Analytics,
        private val unknownClimateUseCase: UnknownClimateUseCase,
        @param:Named("computation") private val computationScheduler: Scheduler,
        @param:Named("ui") private val uiScheduler: Scheduler,
        private val clock: Clock,
        private val resourceProvider: ResourceProvider,
        private val vehicleTypeUseCase: VehicleTypeUseCase,
        private val targetTemperatureFormatter: TargetTemperatureFormatter
) : BaseRemotePresenter<EVClimatePresenter.View, ClimateStatus.Ev>(climateRepository, ServiceName.ECC) {

    /**
     * Holds the running minute countdown. startCountdown replaces it, and cancelCountdown disposes
     * it without clearing the reference, so a disposed value may remain here.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * True once a status was shown as active. handleClimateStatus reads it so that a low battery
     * state counts as a failed start only after climate was on. The idle path, the transport mode
     * path and the delayed battery error path reset it.
     */
    private var climateOn: Boolean = false

    /**
     * Carries each status that handleClimateStatus found active. As a PublishSubject it delivers
     * only to current subscribers, so subscribeActiveClimate, set up on attach, sees nothing sent
     * before it subscribed.
     */
    private val climateActiveSubject = PublishSubject.create<ClimateStatus.Ev>()
    /**
     * Receives the idle state to restore after a low battery start failure;
     * scheduleHidingBatteryLowError debounces it.
     */
    private val batteryLowError = PublishSubject.create<ClimateIdleState>()

    /**
     * Debounce emits only after 3000 ms pass with no newer item, so repeated low battery statuses
     * keep pushing the fallback back. For example, items at 0 s and 2 s show idle at 5 s, using
     * the later item. The result is delivered on the UI scheduler.
     */
    fun scheduleHidingBatteryLowError(view: View): Disposable {
        return batteryLowError
                .debounce(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(computationScheduler)
                .observeOn(uiScheduler)
                .subscribe { showIdleAfterBatteryError(view, this, it) }
    }

    /**
     * Every change of the active VIN starts a status stream for that VIN through switchMap.
     */
    override fun createModelSource(): Observable<ClimateStatus.Ev> {
        // switchMap disposes the stream of the previous VIN, so statuses of a vehicle that is no
        // longer active never reach the model.
        return vehicleRepository.onActiveVinChanged()
                .switchMap { observeClimateStatusForVin(this, it) }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // The active climate text and the temperature change description are wired on attach, so
        // they outlive hide and show cycles and end only on detach.
        disposeOnViewDetach(
                subscribeActiveClimate(view),
                observeTargetTemperatureChange(view)
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // These streams restart on every show and are disposed on hide, so no status, request
        // state or tap is handled while the view is hidden.
        disposeOnViewWillHide(
                observeClimateState(view),
                observeTemperatureChangedByUser(view),
                observeStartState(view),
                observeStopState(view),
                observeClimateInteraction(view),
                observeStopClimate(view),
                scheduleHidingBatteryLowError(view)
        )
    }

    /**
     * The vent-and-battery-cooling state takes priority and shows the status prompt. Otherwise the
     * target temperature sentence is shown only when formatting produced text, so an empty string,
     * from a target temperature that is not cached, leaves the view unchanged.
     */
    private fun updateActiveClimate(view: View, presenter: EVClimatePresenter, info: ActiveClimateInfo) {
        val state = info.status.vehicleStatus.vehicleEvClimateState
        if (state == PRECLIM_VENT_AND_BATTERY_COOLING) {
            view.showPromptOnClimateActive(state, presenter.toClimateType(info.status.vehicleType), presenter.getClimateStatusText(state))
        } else if (info.temperatureValue.isNotEmpty()) {
            // The air purification variant of the string is chosen when air purification is
            // reported on, with the formatted temperature as its argument.
            view.showTargetTemperatureOnClimateActive(presenter.resourceProvider.getString(
                    if (info.isAirPurificationAvailable) R.string.remote_climate_running_target_temperature_airpurify_info else R.string.remote_climate_running_target_temperature_info,
                    info.temperatureValue
            ))
        }
    }

    private fun observeClimateState(view: View): Disposable {
        // withLatestFrom drops model emissions until both the displayed and the server temperature
        // have emitted and air purification has emitted, so early statuses can be lost. The
        // combiner then carries the latest value of each source.
        return observeModel()
                .withLatestFrom(computeUserTemperatureChange(view), { status: ClimateStatus.Ev, temperatureChange: TargetTemperatureChange ->
                    ClimateStatusCombiner(status, temperatureChange)
                })
                .withLatestFrom(airPurificationUseCase.execute(), { status: ClimateStatusCombiner, isAirPurificationOn: Boolean ->
                    status.withAirPurification(isAirPurificationOn)
                })
                .observeOn(uiScheduler)
                .subscribe({
                    handleClimateStatus(this, view, it)
                }, {
                    logStatusError(it)
                })
    }

    /**
     * Branches are checked in order, so an active climate wins over transport mode, and transport
     * mode wins over the low battery and fault cases. For example, with climateOn true, state
     * PRECLIM_INHIBITED_HV_POWER and a chargingMethod other than WIRED, the not-connected subtitle
     * is shown and an idle state is queued for three seconds later.
     */
    private fun handleClimateStatus(presenter: EVClimatePresenter, view: View, combiner: ClimateStatusCombiner) {
        val vehicleStatus = combiner.climateStatus.vehicleStatus
        val state = vehicleStatus.vehicleEvClimateState
        val climateType = presenter.toClimateType(combiner.climateStatus.vehicleType)
        if (vehicleStatus.isClimateOn(climateType, presenter.clock)) {
            presenter.climateOn = true
            // The active state and the status prompt are both shown on every active status, so the
            // prompt text follows state changes while climate stays on.
            view.showActive(climateType)
            view.showPromptOnClimateActive(state, climateType, presenter.getClimateStatusText(state))

            // Feeds subscribeActiveClimate, which adds the formatted target temperature for BEV
            // vehicles.
            presenter.climateActiveSubject.onNext(combiner.climateStatus)

            // Each active status restarts the countdown from the vehicle's latest minutes. Values
            // outside 1..99 hide the timer instead.
            val remainingMinutes = presenter.getRemainingMinutes(vehicleStatus.vehicleState)
            if (remainingMinutes != null) {
                presenter.startCountdown(view, remainingMinutes)
            } else {
                view.hideClimateCountDownTimer()
            }
        } else if (combiner.climateStatus.transportMode is ProtectionMode.On) {
            // Transport mode stops the countdown and clears climateOn, so a later low battery
            // state is not reported as a failed start.
            presenter.cancelCountdown()
            presenter.climateOn = false
            view.showTransportModeEnabled(climateType)
        } else if (presenter.climateOn && (state == PRECLIM_REQUIRES_ENGINE || state == PRECLIM_INHIBITED_HV_POWER)) {
            // climateOn is left true here and showIdleAfterBatteryError clears it after the
            // debounce. Until then, each further status in these states re-sends the error and
            // delays the idle view.
            if (vehicleStatus.charge.chargingMethod == "WIRED") {
                view.startFailed(climateType, R.string.remote_climate_low_batt_subtitle)
            } else {
                view.startFailed(climateType, R.string.remote_climate_low_bat_notconnected_subtitle)
            }

            // The idle state is built now but shown only by scheduleHidingBatteryLowError, once
            // three seconds pass without another error.
            presenter.batteryLowError.onNext(ClimateIdleState(climateType, combiner.targetTemperatureChanging.isChanged, combiner.isAirPurificationOn))
        } else if (state == PRECLIM_INHIBITED_SYSTEM_FAULT) {
            // A system fault leaves climateOn and the countdown as they are.
            view.showClimateFailure(climateType)
        } else {
            // Any other state counts as idle: the countdown stops, the flag is cleared, and the
            // idle view is told whether the displayed temperature differs from the server one.
            presenter.cancelCountdown()
            presenter.climateOn = false
            view.showIdle(climateType, combiner.targetTemperatureChanging.isChanged, combiner.isAirPurificationOn)
        }
    }

    private fun logStatusError(it: Throwable) {
        Timber.e(it, "Error updating EV climate status")
    }

    private fun observeTemperatureChangedByUser(view: View): Disposable {
        // A user edit of the displayed temperature only switches the header; the value itself is
        // compared in computeUserTemperatureChange.
        return view.onDisplayedTemperatureChangedByUser().subscribe { onTemperatureChangedByUser(view, it) }
    }

    private fun onTemperatureChangedByUser(view: View, it: Any) {
        view.onTemperatureChangeSetHeader()
    }

    private fun observeStartState(view: View): Disposable {
        // Only request states whose action is StartClimateEV pass. Each is paired with the latest
        // vehicle type, air purification flag and temperature change, and because withLatestFrom
        // drops items until every side has emitted, early states are skipped.
        return observeState(ServiceName.ECC)
                .filter(startClimateFilter())
                .map { it.featureState }
                .withLatestFrom(vehicleTypeUseCase.execute(), airPurificationUseCase.execute(), { state: FeatureState, vehicleAttributes: VehicleType, airPurificationOn: Boolean ->
                    FeatureStateCombiner(state, vehicleAttributes, airPurificationOn)
                })
                .withLatestFrom(computeUserTemperatureChange(view), { combiner: FeatureStateCombiner, temperatureChanging: TargetTemperatureChange ->
                    combiner.withTargetTemperatureChanging(temperatureChanging)
                })
                .observeOn(uiScheduler)
                .subscribe({ combiner ->
                    handleStartState(view, this, combiner)
                }, {
                    logStartStateError(it)
                })
    }

    /**
     * PREPARING asks the user to keep holding. The three in-flight states share one requesting
     * view, which also gets whether a temperature change is pending. States not listed are
     * ignored.
     */
    private fun handleStartState(view: View, presenter: EVClimatePresenter, combiner: FeatureStateCombiner) {
        when (combiner.featureState) {
            FeatureState.PREPARING -> view.showKeepHolding()
            FeatureState.REQUESTING,
            FeatureState.ACCEPTED,
            FeatureState.DELIVERED -> view.requestingToStart(presenter.toClimateType(combiner.vehicleType), combiner.isTargetTemperatureChanging(), combiner.isAirPurificationOn)
            FeatureState.DELAYED -> view.showDelayedWhenStarting(presenter.toClimateType(combiner.vehicleType))
            FeatureState.LONG_DELAYED -> view.showLongDelayedWhenStarting(presenter.toClimateType(combiner.vehicleType))
            FeatureState.SUCCESS -> view.startSuccess(presenter.toClimateType(combiner.vehicleType))
            // The failure's string resource becomes the subtitle of the failed start.
            FeatureState.FAIL -> view.startFailed(presenter.toClimateType(combiner.vehicleType), combiner.featureState.failure.displayStringRes)
            else -> {
            }
        }
    }

    private fun logStartStateError(it: Throwable) {
        Timber.e(it, "Ev climate start state changed")
    }

    private fun observeClimateInteraction(view: View): Disposable {
        // Each climate button interaction is paired with the temperature currently displayed,
        // whose BEV server value becomes the start action argument. An interaction that arrives
        // before any displayed temperature is dropped by withLatestFrom.
        return view.onClimateInteraction()
                .map { it.interaction }
                .withLatestFrom(
                        view.getDisplayedTemperature(),
                        { interaction: UserInteraction, temperature: Temperature ->
                            InteractionAndTemperature(interaction, temperature)
                        })
                .observeOn(uiScheduler)
                .subscribe({
                    performInteraction(it.interaction, ServiceName.ECC, ServiceAction.startClimateEV(it.temperature.serverValueBev()))
                }, {
                    logInteractionError(it)
                })
    }

    private fun logInteractionError(it: Throwable) {
        Timber.e(it, "Ev climate Interaction")
    }

    private fun observeStopState(view: View): Disposable {
        // Mirrors observeStartState for StopClimateEV but without the temperature change, so every
        // FeatureStateCombiner here keeps its default of no pending change.
        return observeState(ServiceName.ECC)
                .filter(stopClimateFilter())
                .map { it.featureState }
                .withLatestFrom(vehicleTypeUseCase.execute(), airPurificationUseCase.execute(), { state: FeatureState, vehicleAttributes: VehicleType, airPurificationOn: Boolean ->
                    FeatureStateCombiner(state, vehicleAttributes, airPurificationOn)
                })
                .observeOn(uiScheduler)
                .subscribe({ combiner ->
                    handleStopState(view, this, combiner)
                }, {
                    logStopStateError(it)
                })
    }

    /**
     * Same state mapping as starting, except that PREPARING has no case and falls into the ignored
     * branch.
     */
    private fun handleStopState(view: View, presenter: EVClimatePresenter, combiner: FeatureStateCombiner) {
        when (combiner.featureState) {
            FeatureState.REQUESTING,
            FeatureState.ACCEPTED,
            FeatureState.DELIVERED -> view.requestingToStop(presenter.toClimateType(combiner.vehicleType))
            FeatureState.DELAYED -> view.showDelayedWhenStopping(presenter.toClimateType(combiner.vehicleType))
            FeatureState.LONG_DELAYED -> view.showLongDelayedWhenStopping(presenter.toClimateType(combiner.vehicleType))
            FeatureState.SUCCESS -> view.stopSuccess(presenter.toClimateType(combiner.vehicleType))
            FeatureState.FAIL -> view.stopFailed(presenter.toClimateType(combiner.vehicleType), combiner.featureState.failure.displayStringRes)
            else -> {
            }
        }
    }

    private fun logStopStateError(it: Throwable) {
        Timber.e(it, "Ev climate stop state changed")
    }

    private fun observeStopClimate(view: View): Disposable {
        // throttleFirst passes the first tap and drops further taps for one second; for example,
        // taps at 0 ms and 600 ms send one stop request. The unknown climate flag from the use
        // case is passed to the stop action, and taps before that flag has emitted are dropped.
        return view.onStopClimate()
                .throttleFirst(1, TimeUnit.SECONDS)
                .withLatestFrom(unknownClimateUseCase.execute(), { _: Unit, isBlocked: Boolean -> isBlocked })
                .observeOn(uiScheduler)
                .subscribe({ isBlocked ->
                    performInteraction(UserInteraction.OUTSIDE_START_ACTION, ServiceName.ECC, ServiceAction.stopClimate(isBlocked))
                }, {
                    logStopClimateError(it)
                })
    }

    private fun logStopClimateError(it: Throwable) {
        Timber.e(it, "Ev climate stop climate")
    }

    private fun observeTargetTemperatureChange(view: View): Disposable {
        // Each displayed temperature is compared with the server default and kept only while the
        // latest ECC feature state reports isOff. All three withLatestFrom sources must have
        // emitted, otherwise the temperature is dropped.
        return view.getDisplayedTemperature()
                .withLatestFrom(
                        evTargetTemperatureUseCase.execute().map(EvTemperature::mapDefaultTemperature),
                        { userTemperature: Temperature, serverTemperature: Temperature ->
                            isTargetTemperatureChanged(userTemperature, serverTemperature)
                        })
                .withLatestFrom(
                        observeState(ServiceName.ECC)
                                .map { it.featureState }
                                .map { it.isOff },
                        { isTargetTemperatureChanged: Boolean, isFeatureStateOff: Boolean ->
                            combineTemperatureChange(isTargetTemperatureChanged, isFeatureStateOff)
                        }
                )
                .filter { it.isFeatureStateOff }
                .map { it.isTargetTemperatureChanged }
                .withLatestFrom(airPurificationUseCase.execute(), ::TemperatureChangeDescription)
                .subscribe {
                    showTemperatureChangeDescription(view, it)
                }
    }

    /**
     * Compares serverValue only, so two temperatures with the same server value count as
     * unchanged.
     */
    private fun isTargetTemperatureChanged(userTemperature: Temperature, serverTemperature: Temperature) =
            userTemperature.serverValue != serverTemperature.serverValue

    private fun combineTemperatureChange(isTargetTemperatureChanged: Boolean, isFeatureStateOff: Boolean) =
            ChangingAndOffState(isTargetTemperatureChanged, isFeatureStateOff)

    private fun showTemperatureChangeDescription(view: View, description: TemperatureChangeDescription) {
        view.showDescriptionOnTargetTemperatureChanged(description.isTargetTemperatureChanged, description.isAirPurificationAvailable)
    }

    /**
     * Start requests are tracked in analytics before the repository call, and stop requests pass
     * the unknown flag. Any other action is ignored.
     */
    override fun onActionRequested(serviceName: ServiceName, serviceAction: ServiceAction) {
        if (serviceAction is ServiceAction.StartClimateEV) {
            analytics.trackEvent(Event.START_CLIMATE_EV)
            climateRepository.startEvClimate(serviceAction)
        } else if (serviceAction is ServiceAction.StopClimateEV) {
            climateRepository.stopEvClimate(serviceAction.isUnknown)
        }
    }

    /**
     * Runs on the UI scheduler after the debounce and ends the failed start by clearing climateOn.
     */
    private fun showIdleAfterBatteryError(view: View, presenter: EVClimatePresenter, idle: ClimateIdleState) {
        view.showIdle(idle.climateType, idle.isTargetTemperatureChanged, idle.isAirPurificationOn)
        presenter.climateOn = false
    }

    override fun onViewDetached() {
        // Stops the minute timer before the base class detaches, since the timer is not among the
        // view-scoped disposables.
        cancelCountdown()
        super.onViewDetached()
    }

    private fun startCountdown(view: View, remainingMinutes: Int) {
        // Cancelling first keeps at most one timer running across repeated active statuses.
        cancelCountdown()
        // interval emits 0 immediately and then once a minute on the computation scheduler, and
        // takeWhile ends it after zero. For example, 3 minutes shows 3, 2, 1 and 0 at minutes 0,
        // 1, 2 and 3, then completes at the fourth tick.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.MINUTES, computationScheduler)
                .takeWhile { remainingMinutes - it >= 0 }
                .map { remainingMinutes - it }
                .map { it.toInt() }
                .observeOn(uiScheduler)
                .subscribe({
                    updateCountdown(view, it)
                }, {
                    logCountdownError(it)
                })
    }

    private fun updateCountdown(view: View, remainingMinutes: Int) {
        view.updateRemainingTime(remainingMinutes)
    }

    private fun logCountdownError(it: Throwable) {
        Timber.e(it, "EV climate counter")
    }

    private fun cancelCountdown() {
        // Disposes only a live timer. The reference is kept, so later calls just see it as
        // disposed.
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
    }

    /**
     * Anything other than BEV, including null, is treated as PHEV climate.
     */
    private fun toClimateType(type: VehicleType?): ClimateType {
        return if (type == VehicleType.BEV) ClimateType.BEV_CLIMATE else ClimateType.PHEV_CLIMATE
    }

    /**
     * Maps the vehicle's EV climate state to the prompt text. Most preclimate variants and any
     * unlisted state share the running text, while startup, battery cooling, engine running,
     * engine heat and grace period each have their own.
     */
    private fun getClimateStatusText(state: VehicleEVClimateState): String {
        return when (state) {
            STARTUP -> resourceProvider.getString(R.string.remote_phev_ev_climate_start_progress)
            PRECLIM -> resourceProvider.getString(R.string.remote_phev_ev_climate_running)
            PRECLIM_HEAT -> resourceProvider.getString(R.string.remote_phev_ev_climate_running)
            PRECLIM_COOL -> resourceProvider.getString(R.string.remote_phev_ev_climate_running)
            PRECLIM_BATTERY_COOLING -> resourceProvider.getString(R.string.remote_phev_ev_climate_battery_cooling)
            PRECLIM_VENT_AND_BATTERY_COOLING -> resourceProvider.getString(R.string.remote_phev_ev_climate_running)
            PRECLIM_VENT -> resourceProvider.getString(R.string.remote_phev_ev_climate_running)
            PRECLIM_WITH_ENGINE_RUNNING -> resourceProvider.getString(R.string.remote_climate_running)
            ENGINE_HEAT -> resourceProvider.getString(R.string.remote_phev_engine_warming_up)
            PRECLIM_GRACE_PERIOD -> resourceProvider.getString(R.string.remote_phev_ev_at_target_temp)
            else -> resourceProvider.getString(R.string.remote_phev_ev_climate_running)
        }
    }

    private fun getRemainingMinutes(state: VehicleState): Int? {
        val evClimateRemainingMinutes = state.evClimateRemainingMinutes
        // Only 1 to 99 minutes count. For example, 45 starts a countdown, while 0 or 120 return
        // null and hide the timer.
        return if (evClimateRemainingMinutes in 1..99) evClimateRemainingMinutes else null
    }

    /**
     * Screen contract on top of the climate button model. It provides streams for the displayed
     * temperature, user edits and stop taps, plus the display calls the presenter makes.
     */
    interface View : ClimateButtonViewModel {
        fun getDisplayedTemperature(): Observable<Temperature>
        fun onDisplayedTemperatureChangedByUser(): Observable<Any>
        fun onStopClimate(): Observable<Unit>
        fun showTransportModeEnabled(climateType: ClimateType)
        fun showDelayedWhenStarting(climateType: ClimateType)
        fun showLongDelayedWhenStarting(climateType: ClimateType)
        fun showDelayedWhenStopping(climateType: ClimateType)
        fun showLongDelayedWhenStopping(climateType: ClimateType)
        fun showKeepHolding()
        fun showTargetTemperatureOnClimateActive(text: String)
        fun showPromptOnClimateActive(evClimateState: VehicleEVClimateState, climateType: ClimateType, promptText: String)
        fun onTemperatureChangeSetHeader()
        fun showDescriptionOnTargetTemperatureChanged(isTargetTemperatureChanged: Boolean, isAirPurificationAvailable: Boolean)
        fun updateRemainingTime(remainingMinutes: Int)
        fun hideClimateCountDownTimer()
        fun showClimateFailure(climateType: ClimateType)
    }

    /**
     * Snapshot queued in batteryLowError so the idle view can be restored with the values of the
     * failing status.
     */
    private class ClimateIdleState(val climateType: ClimateType, val isTargetTemperatureChanged: Boolean, val isAirPurificationOn: Boolean)

    private class InteractionAndTemperature(val interaction: UserInteraction, val temperature: Temperature)

    /**
     * Pairs an active status with the user info and raw target temperature needed for formatting.
     */
    private class ClimateStatusAndUserInfo(val climateStatus: ClimateStatus.Ev, val temperatureAndUserInfo: UserInfoAndTemperature)

    private class UserInfoAndTemperature(val userInfo: UserInfo, val targetTemperature: EvTemperature)

    /**
     * Mutable holder: withTargetTemperatureChanging overwrites the change in place and returns the
     * same instance.
     */
    private class FeatureStateCombiner(val featureState: FeatureState, val vehicleType: VehicleType, val isAirPurificationOn: Boolean) {
        /**
         * The default of unchanged and applied makes isTargetTemperatureChanging false when no
         * change is set, as in the stop stream.
         */
        private var targetTemperatureChanging = TargetTemperatureChange(false, true)

        // Pending when the displayed temperature differs from the server one or the server one is not applied yet
        fun isTargetTemperatureChanging() = targetTemperatureChanging.isChanged || !targetTemperatureChanging.isApplied

        fun withTargetTemperatureChanging(targetTemperatureChanging: TargetTemperatureChange): FeatureStateCombiner {
            this.targetTemperatureChanging = targetTemperatureChanging
            return this
        }
    }

    /**
     * isAirPurificationOn stays false until withAirPurification sets it on this same instance.
     */
    private class ClimateStatusCombiner(val climateStatus: ClimateStatus.Ev, val targetTemperatureChanging: TargetTemperatureChange) {
        var isAirPurificationOn: Boolean = false
            private set

        fun withAirPurification(isAirPurificationOn: Boolean): ClimateStatusCombiner {
            this.isAirPurificationOn = isAirPurificationOn
            return this
        }
    }

    /**
     * isChanged compares the server values of the displayed and server temperatures; isApplied is
     * copied from the server temperature.
     */
    private class TargetTemperatureChange(
            val isChanged: Boolean,
            val isApplied: Boolean
    )

    /**
     * Intermediate pair used only to filter temperature changes by the off state.
     */
    private class ChangingAndOffState(val isTargetTemperatureChanged: Boolean, val isFeatureStateOff: Boolean)

    private class TemperatureChangeDescription(val isTargetTemperatureChanged: Boolean, val isAirPurificationAvailable: Boolean)

    /**
     * Holds the formatted temperature text, which may be empty, with the air purification flag and
     * the latest model for updateActiveClimate.
     */
    private class ActiveClimateInfo(
            val temperatureValue: String,
            val isAirPurificationAvailable: Boolean,
            val status: ClimateStatus.Ev
    )

    /**
     * Predicates that split ECC request states between the start and stop streams by the type of
     * the requested action.
     */
    companion object {
        private fun isStartClimateState(it: RemoteFunctionState): Boolean = it.remoteFunction.serviceAction is ServiceAction.StartClimateEV

        private fun isStopClimateState(it: RemoteFunctionState): Boolean = it.remoteFunction.serviceAction is ServiceAction.StopClimateEV

        private fun startClimateFilter(): Predicate<RemoteFunctionState> = Predicate { isStartClimateState(it) }

        private fun stopClimateFilter(): Predicate<RemoteFunctionState> = Predicate { isStopClimateState(it) }
    }

    /**
     * combineLatest waits for one value from each of vehicle status, transport mode and vehicle
     * type, then rebuilds the status whenever any of them changes.
     */
    private fun observeClimateStatusForVin(presenter: EVClimatePresenter, vin: String): ObservableSource<ClimateStatus.Ev> {
        return Observable.combineLatest(
                presenter.vehicleRepository.onVehicleStatusChanged(vin),
                presenter.transportModeUseCase.onTransportModeStatusChanged(),
                presenter.vehicleTypeUseCase.execute(),
                { vehicleStatus, transportMode, vehicleType -> ClimateStatus.Ev(vehicleStatus, transportMode, vehicleType) }
        )
    }

    /**
     * Recomputes the change whenever either the displayed temperature or the server target
     * changes; server values go through mapDefaultTemperature first.
     */
    private fun computeUserTemperatureChange(view: View): Observable<TargetTemperatureChange> {
        return Observable.combineLatest(
                view.getDisplayedTemperature(),
                evTargetTemperatureUseCase.execute().map(EvTemperature::mapDefaultTemperature),
                { userTemperature: Temperature, serverTemperature: Temperature -> compareTemperatures(userTemperature, serverTemperature) }
        )
    }

    /**
     * Displayed and server temperatures with different server values yield isChanged true. In both
     * branches isApplied comes from the server temperature.
     */
    private fun compareTemperatures(userTemperature: Temperature, serverTemperature: Temperature): TargetTemperatureChange {
        return if (userTemperature.serverValue != serverTemperature.serverValue) {
            TargetTemperatureChange(isChanged = true, isApplied = serverTemperature.isApplied)
        } else {
            TargetTemperatureChange(isChanged = false, isApplied = serverTemperature.isApplied)
        }
    }

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push into it.
     */
    private fun observeActiveClimate(): Observable<ClimateStatus.Ev> = climateActiveSubject.hide()

    private fun subscribeActiveClimate(view: View): Disposable {
        // Each active status is paired with the latest user info and target temperature, kept only
        // for BEV climate that is on, and formatted. It is then joined on the UI scheduler with
        // air purification and the latest model. A status that arrives before user info or target
        // temperature has emitted is dropped.
        return observeActiveClimate()
                .withLatestFrom(
                        Observable.combineLatest(
                                userInfoRepository.onUserInfoChanged(),
                                evTargetTemperatureUseCase.execute(),
                                ::UserInfoAndTemperature
                        ),
                        ::ClimateStatusAndUserInfo
                )
                .filter { isBevClimateActive(this, it) }
                .map { formatTargetTemperature(this, it) }
                .observeOn(uiScheduler)
                .withLatestFrom(
                        airPurificationUseCase.execute(),
                        observeModel(),
                        { _temperatureString: String, _isAirPurificationOn: Boolean, model: ClimateStatus.Ev ->
                            ActiveClimateInfo(_temperatureString, _isAirPurificationOn, model)
                        }
                )
                .subscribe {
                    updateActiveClimate(view, this, it)
                }
    }

    private fun isBevClimateActive(presenter: EVClimatePresenter, combiner: ClimateStatusAndUserInfo): Boolean {
        // A missing vehicle type rules the status out.
        val type = combiner.climateStatus.vehicleType ?: return false

        val climateType = presenter.toClimateType(type)
        val vehicleStatus = combiner.climateStatus.vehicleStatus

        return climateType == ClimateType.BEV_CLIMATE && vehicleStatus.isClimateOn(climateType, presenter.clock)
    }

    /**
     * Only a cached target temperature is formatted, using the user's preferences. Any other kind
     * yields an empty string, for which updateActiveClimate shows nothing.
     */
    private fun formatTargetTemperature(presenter: EVClimatePresenter, info: ClimateStatusAndUserInfo): String {
        val targetTemperature = info.temperatureAndUserInfo.targetTemperature
        return if (targetTemperature is EvTemperature.Cached) {
            val temperature = targetTemperature.temperature
            val userPreferences = info.temperatureAndUserInfo.userInfo.userPreferences
            presenter.targetTemperatureFormatter.format(temperature, userPreferences)
        } else {
            ""
        }
    }
}
