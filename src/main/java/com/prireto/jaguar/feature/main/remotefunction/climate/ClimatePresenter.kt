/*
 * Drives a remote climate screen: it renders the active vehicle's climate status, sends start and
 * stop requests for the selected climate type, and shows how those requests progress. The climate
 * type comes from the prioritized-climate use case and is kept in climateTypeSubject. The status,
 * start, stop and interaction streams read it through withLatestFrom, so they drop events until a
 * type has arrived. Streams started in onViewAttached live until the view detaches, and those
 * started in onViewWillShow live until it hides; the ICE countdown is a separate disposable that
 * is cancelled by hand. A model emission showing ICE climate on restarts the countdown and is
 * pushed into climateActiveSubject, which observeClimateSettings turns into the running
 * target-temperature text.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.ClimateRepository
import com.prireto.jaguar.api.remote.RemoteFunctionFailure
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleStatusAndAttributes
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState
import com.prireto.jaguar.api.vehicle.status.VehicleState
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.REOFF
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.REON
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.RHOFF
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.RHON
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.main.Clock
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.ACCEPTED
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.DELAYED
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.DELIVERED
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.FAIL
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.LONG_DELAYED
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.PREPARING
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.REQUESTING
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState.SUCCESS
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.RemoteFunctionState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.BEV_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.FFH_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.ICE_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.PHEV_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonViewModel
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.AirPurificationUseCase
import com.prireto.jaguar.usecase.ProtectionMode
import com.prireto.jaguar.usecase.TransportModeUseCase
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlin.Unit

import timber.log.Timber

/**
 * The four service names handed to the base presenter are the same ones this class starts, stops
 * and observes through observeState.
 */
class ClimatePresenter @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val climateRepository: ClimateRepository,
    private val targetTemperatureUseCase: TargetTemperatureUseCase,
    private val userInfoRepository: UserInfoRepository,
    private val transportModeUseCase: TransportModeUseCase,
    private val airPurificationUseCase: AirPurificationUseCase,
    private val prioritizedClimateUseCase: PrioritizedClimateUseCase,
    private val analytics: Analytics,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler,
    private val clock: Clock,
    private val resourceProvider: ResourceProvider,
    private val targetTemperatureFormatter: TargetTemperatureFormatter) :
    BaseRemotePresenter<ClimatePresenter.View, ClimateStatus>(
        climateRepository, ServiceName.REON, ServiceName.REOFF, ServiceName.RHON, ServiceName.RHOFF) {

    /**
     * Contract of the older EV climate view (EVClimateView.java): the calls it takes besides the
     * button states.
     */
    interface ClimateView {
        fun getDisplayedTemperature(): Observable<Temperature>
        fun getTemperatureEvents(): Observable<Any>
        fun getStopClicks(): Observable<Unit>
        fun showTimeRemaining(timeRemaining: Int)
        fun hideTimeRemaining()
        fun showStartDescription(showDefaultStartMessage: Boolean, shouldShowClimatePanel: Boolean)
        fun showStartClimateDescription()
        fun showDescriptionText(description: String)
        fun showEvState(evState: com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState, climateType: ClimateType, title: String)
        fun showReminderPrompt()
        fun onTransportModeEnabled(climateType: ClimateType)
        fun onDelayedStarting(climateType: ClimateType)
        fun onLongDelayedStarting(climateType: ClimateType)
        fun onDelayedStopping(climateType: ClimateType)
        fun onLongDelayedStopping(climateType: ClimateType)
    }

    interface View : ClimateButtonViewModel {
        /**
         * Other streams read this through combineLatest and withLatestFrom, so any stream that
         * depends on it stays silent until it first emits.
         */
        val displayedTemperature: Observable<Temperature>

        fun onDisplayedTemperatureChangedByUser(): Observable<Any>

        fun onStopClimate(): Observable<Unit>

        fun onTemperatureChangeSetHeader(): Unit

        fun setupProactiveCommunicationScreen(screenName: String)

        fun showChargingEnabled(climateType: ClimateType)

        fun showClimateDisabled(climateType: ClimateType)

        fun showDelayedWhenStarting(climateType: ClimateType)

        fun showDelayedWhenStopping(climateType: ClimateType)

        fun showDescriptionOnTargetTemperatureChanged(isTargetTemperatureChanged: Boolean,
                                                      isAirPurificationAvailable: Boolean): Unit

        fun showKeepHolding()

        fun showLongDelayedWhenStarting(climateType: ClimateType): Unit

        fun showLongDelayedWhenStopping(climateType: ClimateType): Unit

        fun showPromptOnFfhActive(vehicleClimateState: VehicleClimateState)

        fun showTargetTemperatureOnClimateActive(text: String): Unit

        fun showTransportModeEnabled(climateType: ClimateType)

        fun updateRemainingTime(remainingMinutes: Int)
    }

    /**
     * Holds the running ICE countdown. startCountdown replaces it, and cancelCountdown disposes it
     * but leaves the old reference in place.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * A BehaviorSubject, so take(1) and late subscribers get the current prioritized type at once.
     * The value is a field, so it is kept between hide and show.
     */
    private val climateTypeSubject: BehaviorSubject<ClimateType> = BehaviorSubject.create()

    /**
     * Only renderClimateStatus feeds this, and only while ICE climate is on. Because it is a
     * PublishSubject, values emitted while observeClimateSettings is not subscribed are lost.
     */
    private val climateActiveSubject = PublishSubject.create<ClimateValueHolder<*>>()

    /**
     * The argument is ignored. Each stop tap is mapped once to the climate type the subject
     * currently holds.
     */
    private fun climateTypeStream(unit: Unit) =
        climateTypeSubject.take(1)

    /**
     * Maps the climate type to the proactive-communication screen name. Any type not listed here
     * gets the generic name.
     */
    private fun climateScreenName(climateType: ClimateType) =
        when (climateType) {
            ICE_CLIMATE -> "climate-engine"
            FFH_CLIMATE -> "climate-ffh"
            BEV_CLIMATE, PHEV_CLIMATE -> "climate-ev"
            else -> "climate"
        }

    // Emits the remaining minutes once a minute until the countdown reaches zero.
    private fun startCountdown(view: View, remainingMinutes: Int) {
        // Cancelling first keeps at most one countdown running, since every ICE-on model emission
        // calls this method again.
        cancelCountdown()
        // Ticks run on the computation scheduler, and the view is updated only on the UI
        // scheduler. Errors are logged and end the countdown.
        countdownDisposable =
            Observable
                .interval(0, 1, TimeUnit.MINUTES, computationScheduler)
                .takeWhile { time ->
                    val remaining = remainingMinutes - time
                    // interval emits 0 at once. So for remainingMinutes 5 the view gets 5, 4, 3,
                    // 2, 1, 0, and the stream completes at tick 6. A negative start completes
                    // without emitting any value.
                    remaining >= 0
                }
                .map { time -> remainingMinutes - time }
                .map(LongToIntegerMapper)
                .observeOn(uiScheduler)
                .subscribe(
                    { view.updateRemainingTime(it) },
                    { Timber.e(it, "Climate counter") })
    }

    private fun cancelCountdown() {
        // Disposes only a live subscription. The field keeps the disposed reference, so a second
        // call does nothing.
        countdownDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    /**
     * Corrects the reported minutes by how long ago the ICE climate status was updated. For
     * example, 10 reported minutes with an update 3 minutes ago gives 7. A stale status can give
     * zero or a negative value.
     */
    private fun calculateRemainingMinutes(vehicleStatus: VehicleStatus, vehicleState: VehicleState): Int {
        val time = vehicleStatus.lastIceClimateUpdateTime
        val agoMinutes = clock.minutesAgo(time)
        return vehicleState.climateRemainingMinutes - agoMinutes
    }

    /**
     * Emits a Status only after both the vehicle status and the transport mode have emitted once.
     * After that it emits again on every change of either.
     */
    private fun observeClimateStatusForVin(vin: String): ObservableSource<ClimateStatus> {
        val vehicleStatusStream = vehicleRepository.onVehicleStatusChanged(vin)
        val transportModeStatusStream = transportModeUseCase.onTransportModeStatusChanged()
        return Observable.combineLatest(
            vehicleStatusStream,
            transportModeStatusStream,
            { vehicleStatus, transportMode ->
                ClimateStatus.Status(vehicleStatus, transportMode)
            })
    }

    /**
     * Picks the start-failure message. For REON, when both the security status and the attributes
     * are known, the failure text gets window details: an open window gives NO_DETAILS and closed
     * windows give WINDOWS_ARE_CLOSED. Every other case uses the failure's plain message resource.
     */
    private fun getFailureMessageRes(securityStatus: SecurityStatus?, vehicleAttributes: VehicleAttributes?,
                             state: RemoteFunctionState): Int {
        val serviceName = state.remoteFunction.serviceName
        val failure = state.featureState.failure

        return if (serviceName == REON && securityStatus != null && vehicleAttributes != null) {
            val details = if (securityStatus.isWindowOpen(vehicleAttributes)) {
                RemoteFunctionFailure.Details.NO_DETAILS
            } else {
                RemoteFunctionFailure.Details.WINDOWS_ARE_CLOSED
            }
            failure.getDisplayStringRes(details)
        } else {
            failure.displayStringRes
        }
    }

    /**
     * Emits true when the displayed temperature's server value differs from the stored target. It
     * emits again on every change of either source, once both have emitted.
     */
    private fun observeTemperatureChanged(view: View): Observable<Boolean> {
        return Observable
            .combineLatest(
                view.displayedTemperature,
                targetTemperatureUseCase.execute(),
                { userTemperature, targetTemperature ->
                    isTemperatureDifferent(userTemperature, targetTemperature)
                })
    }

    /**
     * Only server values are compared, so other differences between the two Temperature values do
     * not count as a change.
     */
    private fun isTemperatureDifferent(userTemperature: Temperature, targetTemperature: Temperature) =
        userTemperature.serverValue != targetTemperature.serverValue

    /**
     * These four subscriptions stay alive until the view detaches, unlike the ones started in
     * onViewWillShow.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            observeClimateSettings(view),
            observeTargetTemperature(view),
            observeClimateInteraction(view),
            observePrioritizedClimate(view)
        )
    }

    /**
     * Turns each active-ICE emission into the running target-temperature text. The text is
     * formatted with the user's preferences and uses the air-purification wording when that flag
     * is true. withLatestFrom drops emissions that arrive before user info, target temperature and
     * air purification have emitted.
     */
    private fun observeClimateSettings(view: View) =
        climateActiveSubject
            .withLatestFrom(
                Observable.combineLatest(
                    userInfoRepository.onUserInfoChanged(),
                    targetTemperatureUseCase.execute(),
                    { userInfo, targetTemperature ->
                        TemperatureAndUserInfo(userInfo, targetTemperature)
                    }),
                BiFunction { climateValueHolder: ClimateValueHolder<*>, temperatureAndUserInfo: TemperatureAndUserInfo ->
                    CombinedClimateInfo(climateValueHolder, temperatureAndUserInfo)
                })
            .filter { isIceClimateOn(it) }
            .map { formatTargetTemperature(it) }
            .observeOn(uiScheduler)
            .withLatestFrom(
                airPurificationUseCase.execute(),
                BiFunction { temperature: String, isAirPurification: Boolean ->
                    TargetTemperatureText(temperature, isAirPurification)
                })
            .subscribe { showTargetTemperatureText(view, it) }

    /**
     * The cast to ClimateStatus holds because only renderClimateStatus, which receives model
     * holders, feeds climateActiveSubject. The filter then rechecks both the type and the on
     * state.
     */
    private fun isIceClimateOn(combinedClimateInfo: CombinedClimateInfo): Boolean {
        val climateStatus = combinedClimateInfo.climateTypeCombiner.value as ClimateStatus
        val vehicleStatus = climateStatus.vehicleStatus
        val climateType = combinedClimateInfo.climateTypeCombiner.climateType
        return climateType == ICE_CLIMATE && vehicleStatus.isClimateOn(climateType, clock)
    }

    private fun formatTargetTemperature(combinedClimateInfo: CombinedClimateInfo) =
        targetTemperatureFormatter.format(
            combinedClimateInfo.temperatureAndUserInfo.targetTemperature,
            combinedClimateInfo.temperatureAndUserInfo.userInfo.userPreferences)

    /**
     * Each displayed-temperature emission updates the description. The flag is true when its
     * server value differs from the last target that is not marked as changed, and it is shown
     * together with air-purification availability.
     */
    private fun observeTargetTemperature(view: View) =
        view.displayedTemperature
            .withLatestFrom(
                targetTemperatureUseCase.execute()
                    .filter { !it.isChanged }
                    .map { Temperature(it.isApplied, true, it.serverValue) },
                BiFunction<Temperature, Temperature, Boolean> { userTemperature, targetTemperature ->
                    isServerValueDifferent(userTemperature, targetTemperature)
                })
            .withLatestFrom(
                airPurificationUseCase.execute(),
                BiFunction { isTargetTemperatureChanged: Boolean, isAirPurificationAvailable: Boolean ->
                    TemperatureDescriptionFlags(isTargetTemperatureChanged, isAirPurificationAvailable)
                })
            .subscribe { showTargetTemperatureDescription(view, it) }

    private fun isServerValueDifferent(userTemperature: Temperature, targetTemperature: Temperature) =
        userTemperature.serverValue != targetTemperature.serverValue

    /**
     * Every prioritized climate type from the use case updates the shared type and the screen
     * setup for as long as the view is attached.
     */
    private fun observePrioritizedClimate(view: View) =
        prioritizedClimateUseCase.execute()
            .subscribe {
                handlePrioritizedClimate(view, it)
            }

    /**
     * Publishes the type to every stream that samples climateTypeSubject, then tells the view
     * which proactive-communication screen to set up.
     */
    private fun handlePrioritizedClimate(view: View, climateType: ClimateType) {
        climateTypeSubject.onNext(climateType)
        view.setupProactiveCommunicationScreen(climateScreenName(climateType))
    }

    /**
     * Each user temperature change sets the header. This subscription is renewed on every show.
     */
    private fun observeTemperatureChangeHeader(view: View) =
        view.onDisplayedTemperatureChangedByUser()
            .subscribe {
                view.onTemperatureChangeSetHeader()
            }

    /**
     * A model emission is dropped until the climate type, air purification and temperature
     * comparison have all emitted. After that it is rendered on the UI scheduler, and errors are
     * logged.
     */
    private fun observeViewModelChanges(view: View) =
        observeModel()
            .withLatestFrom(
                climateTypeSubject,
                BiFunction { status: ClimateStatus, climateType: ClimateType -> ClimateValueHolder<ClimateStatus>(status, climateType) })
            .withLatestFrom(
                airPurificationUseCase.execute(),
                BiFunction { climateTypeCombiner: ClimateValueHolder<ClimateStatus>, isAirPurification: Boolean ->
                    climateTypeCombiner.withSecondaryFlag(isAirPurification)
                })
            .withLatestFrom(
                observeTemperatureChanged(view),
                BiFunction { climateTypeCombiner: ClimateValueHolder<*>, isTargetTemperatureChanged: Boolean ->
                    climateTypeCombiner.withPrimaryFlag(isTargetTemperatureChanged)
                })
            .observeOn(uiScheduler)
            .subscribe(
                { renderClimateStatus(view, it) },
                { Timber.e(it, "Error updating climate status") }
            )

    /**
     * Renders one model emission. The ICE off-state minutes are written first, then either the
     * active branch or exactly one of the off-state displays.
     */
    private fun renderClimateStatus(view: View, climateValueHolder: ClimateValueHolder<*>): Unit {
        val climateStatus = climateValueHolder.value as ClimateStatus
        val vehicleStatus = climateStatus.vehicleStatus
        val vehicleState = vehicleStatus.vehicleState
        val climateType = climateValueHolder.climateType
        val isClimateOn = vehicleStatus.isClimateOn(climateType, clock)
        val isAirPurification = climateValueHolder.secondaryFlag

        // When ICE is off, the raw reported minutes are shown, without the age correction the
        // countdown uses.
        if (climateType == ICE_CLIMATE && !isClimateOn) {
            view.updateRemainingTime(vehicleState.climateRemainingMinutes)
        }

        if (isClimateOn) {
            view.showActive(climateType)
            when (climateType) {
                ICE_CLIMATE -> {
                    // Restarts the countdown from the age-corrected minutes, then hands the holder
                    // to observeClimateSettings for the running target text.
                    startCountdown(view, calculateRemainingMinutes(vehicleStatus, vehicleState))
                    climateActiveSubject.onNext(climateValueHolder)
                }
                ClimateType.FFH_CLIMATE -> {
                    val vehicleClimateState = vehicleStatus.vehicleClimateState
                    view.showPromptOnFfhActive(vehicleClimateState)
                }
                PHEV_CLIMATE -> throw IllegalArgumentException("EV climate is not implemented!")
                else -> {}
            }
        } else {
            // Checks run in priority order: transport mode on comes before wired charging, which
            // comes before idle. A vehicle in transport mode that is also charging by wire
            // therefore shows transport mode.
            when {
                climateStatus.transportMode is ProtectionMode.On -> view.showTransportModeEnabled(climateType)
                climateStatus.vehicleStatus.charge.chargingMethod == "WIRED" -> view.showChargingEnabled(climateType)
                else -> {
                    view.showIdle(climateType, climateValueHolder.primaryFlag, isAirPurification)
                    // When ICE is idle, any countdown is stopped, and climate is shown as disabled
                    // when 3 or fewer minutes remain. For example, 3 disables it and 4 does not.
                    if (climateType == ICE_CLIMATE) {
                        cancelCountdown()
                        if (!isRemainingAboveThreshold(vehicleState.climateRemainingMinutes)) {
                            view.showClimateDisabled(climateType)
                        }
                    }
                }
            }
        }
    }

    private fun isRemainingAboveThreshold(climateRemainingMinutes: Int) =
        climateRemainingMinutes > 3

    /**
     * These five subscriptions are disposed when the view is about to hide and are built again on
     * every show. So model updates, start and stop states, and stop taps are only handled while
     * the view is visible.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        disposeOnViewWillHide(
            observeViewModelChanges(view),
            observeTemperatureChangeHeader(view),
            observeStartState(view),
            observeStopState(view),
            observeStopClimate(view)
        )
    }

    /**
     * throttleFirst passes the first tap and ignores any further taps for one second. Each tap
     * that passes becomes one stop request for the type the subject holds at that moment.
     */
    private fun observeStopClimate(view: View): Disposable =
        view.onStopClimate()
            .throttleFirst(1, TimeUnit.SECONDS)
            .flatMap { climateTypeStream(it) }
            .observeOn(uiScheduler)
            .subscribe(
                { handleStopClimate(it) },
                { Timber.e(it, "Climate off user interaction") }
            )

    /**
     * ICE maps to stopClimate on REOFF and FFH to stopHeater on RHOFF. The request is always sent
     * with OUTSIDE_START_ACTION as the interaction.
     */
    private fun handleStopClimate(climateType: ClimateType?) {
        var serviceAction = null as ServiceAction?
        var serviceName = null as ServiceName?

        when (climateType) {
            ICE_CLIMATE -> {
                serviceAction = ServiceAction.stopClimate()
                serviceName = REOFF
            }
            BEV_CLIMATE,
            PHEV_CLIMATE -> throw IllegalArgumentException("EV climate is not implemented!")
            FFH_CLIMATE -> {
                serviceAction = ServiceAction.stopHeater()
                serviceName = RHOFF
            }
            else -> {}
        }
        performInteraction(UserInteraction.OUTSIDE_START_ACTION, serviceName!!, serviceAction!!)
    }

    /**
     * Only feature states of the two stop services reach the view. Events are dropped until a
     * climate type and air purification have emitted.
     */
    private fun observeStopState(view: View) =
        Observable.merge(observeState(REOFF), observeState(RHOFF))
            .map(RemoteFunctionState::featureState)
            .withLatestFrom(climateTypeSubject,
                BiFunction<FeatureState, ClimateType, ClimateValueHolder<FeatureState>> { state, type -> ClimateValueHolder(state, type) })
            .withLatestFrom(
                airPurificationUseCase.execute(),
                BiFunction { climateTypeCombiner: ClimateValueHolder<FeatureState>, isAirPurification: Boolean ->
                    climateTypeCombiner.withSecondaryFlag(isAirPurification)
                })
            .observeOn(uiScheduler)
            .subscribe(
                { renderStopState(view, it) },
                { logOffServiceError(it) }
            )

    /**
     * REQUESTING, ACCEPTED and DELIVERED all show the same in-progress stop. FAIL shows the
     * failure's plain message without window details. Any other state leaves the view unchanged.
     */
    private fun renderStopState(view: View, climateValueHolder: ClimateValueHolder<*>): Unit {
        val state = climateValueHolder.value as FeatureState
            when (state) {
                REQUESTING, ACCEPTED, DELIVERED -> view.requestingToStop(climateValueHolder.climateType)
                DELAYED -> view.showDelayedWhenStopping(climateValueHolder.climateType)
                LONG_DELAYED -> view.showLongDelayedWhenStopping(climateValueHolder.climateType)
                SUCCESS -> view.stopSuccess(climateValueHolder.climateType)
                FAIL -> view.stopFailed(climateValueHolder.climateType, state.failure.displayStringRes)
                else -> {}
            }
        }

    private fun logOffServiceError(t: Throwable?) {
        Timber.e(t, "Climate Off Service State Changed")
    }

    /**
     * Start-state events pick up the climate type, air purification, the temperature-changed flag,
     * and the active vehicle's security status and attributes. The last of these comes through a
     * switchMap that follows the active VIN. Each withLatestFrom drops events until its stream has
     * emitted.
     */
    private fun observeStartState(view: View) =
        Observable.merge(observeState(REON), observeState(RHON))
            .withLatestFrom(climateTypeSubject,
                BiFunction { state: RemoteFunctionState, type: ClimateType -> ClimateValueHolder(state, type) })
            .withLatestFrom(
                airPurificationUseCase.execute(),
                BiFunction { climateTypeCombiner: ClimateValueHolder<RemoteFunctionState>, isAirPurification: Boolean ->
                    climateTypeCombiner.withSecondaryFlag(isAirPurification)
                })
            .withLatestFrom(
                observeTemperatureChanged(view),
                BiFunction { climateTypeCombiner: ClimateValueHolder<RemoteFunctionState>, isTargetTemperatureChanged: Boolean ->
                    climateTypeCombiner.withPrimaryFlag(isTargetTemperatureChanged)
                })
            .withLatestFrom(
                vehicleRepository.onActiveVinChanged()
                    .switchMap { vehicleRepository.onVehicleStatusAndAttributesChanged(it) },
                BiFunction { climateTypeCombiner: ClimateValueHolder<RemoteFunctionState>, statusAndAttributes: VehicleStatusAndAttributes ->
                    climateTypeCombiner.withVehicleStatusAndAttributes(statusAndAttributes)
                })
            .observeOn(uiScheduler)
            .subscribe(
                { renderStartState(view, it) },
                { logStartStateError(it) }
            )

    /**
     * PREPARING shows the keep-holding prompt, and the in-progress states pass both flags to the
     * view. FAIL builds a window-aware message from the security status and attributes the holder
     * received in observeStartState.
     */
    private fun renderStartState(view: View, climateValueHolder: ClimateValueHolder<*>): Unit {
        val state = climateValueHolder.value as RemoteFunctionState
        when (state.featureState) {
            PREPARING -> view.showKeepHolding()
            REQUESTING, ACCEPTED, DELIVERED -> view.requestingToStart(
                climateValueHolder.climateType, climateValueHolder.primaryFlag, climateValueHolder.secondaryFlag)
            DELAYED -> view.showDelayedWhenStarting(climateValueHolder.climateType)
            LONG_DELAYED -> view.showLongDelayedWhenStarting(climateValueHolder.climateType)
            SUCCESS -> view.startSuccess(climateValueHolder.climateType)
            FAIL -> {
                val resId = getFailureMessageRes(
                    climateValueHolder.securityStatus, climateValueHolder.vehicleAttributes, state)
                view.startFailed(climateValueHolder.climateType, resId)
            }
            else -> {}
        }
    }

    private fun logStartStateError(t: Throwable?) {
        Timber.e(t, "Climate Service State Changed ")
    }

    /**
     * Each climate interaction is paired with the temperature shown at that moment, the current
     * climate type and air purification. A start request is then built from it on the UI
     * scheduler.
     */
    private fun observeClimateInteraction(view: View) =
        view.onClimateInteraction()
            .map { it.interaction }
            .withLatestFrom(view.displayedTemperature,
                BiFunction<UserInteraction, Temperature, UserInteractionTemperature> { interaction, value ->
                    UserInteractionTemperature(interaction, value)
                })
            .withLatestFrom(climateTypeSubject,
                BiFunction { temperature: UserInteractionTemperature, climateType: ClimateType -> ClimateValueHolder(temperature, climateType) })
            .withLatestFrom(
                airPurificationUseCase.execute(),
                BiFunction { climateTypeCombiner: ClimateValueHolder<UserInteractionTemperature>, isAirPurification: Boolean ->
                    climateTypeCombiner.withSecondaryFlag(isAirPurification)
                })
            .observeOn(uiScheduler)
            .subscribe(
                { handleClimateInteraction(it) },
                { logInteractionError(it) }
            )

    /**
     * ICE sends startClimate with the displayed temperature's server value on REON, and FFH sends
     * startHeater on RHON. The interaction passed on is the one the view reported.
     */
    private fun handleClimateInteraction(climateValueHolder: ClimateValueHolder<*>) {
        var serviceAction = null as ServiceAction?
        var serviceName = null as ServiceName?

        when (climateValueHolder.climateType) {
            ICE_CLIMATE -> {
                serviceAction = ServiceAction.startClimate(
                    (climateValueHolder.value as UserInteractionTemperature).temperature.serverValue)
                serviceName = REON
            }
            BEV_CLIMATE -> throw IllegalArgumentException("EV climate is not implemented!")
            FFH_CLIMATE -> {
                serviceAction = ServiceAction.startHeater()
                serviceName = RHON
            }
            else -> {}
        }
        performInteraction(
            (climateValueHolder.value as UserInteractionTemperature).interaction,
            serviceName!!,
            serviceAction!!)
    }

    private fun logInteractionError(t: Throwable?) {
        Timber.e(t, "Climate on user interaction")
    }

    /**
     * Forwards each requested service to the climate repository. Starts log an analytics event
     * before calling it, and REON accepts only a StartClimate action, throwing otherwise.
     */
    override fun onActionRequested(serviceName: ServiceName, serviceAction: ServiceAction) {
        Timber.d("startServiceRequest %s", serviceName)
        when (serviceName) {
            REON -> {
                analytics.trackEvent(Event.START_CLIMATE_ENGINE)
                if (serviceAction is ServiceAction.StartClimate) {
                    climateRepository.startIceClimate(serviceAction)
                } else {
                    throw IllegalArgumentException("Wrong ServiceAction instance type!")
                }
            }
            REOFF -> climateRepository.stopIceClimate()
            RHON -> {
                analytics.trackEvent(Event.START_CLIMATE_FFH)
                climateRepository.startFfhClimate()
            }
            RHOFF -> climateRepository.stopFfhClimate()
            else -> {}
        }
    }

    /**
     * A status stream is built for every VIN emitted by onActiveVinChanged, replacing the previous one.
     */
    override fun createModelSource(): Observable<ClimateStatus> {
        return vehicleRepository.onActiveVinChanged()
            .switchMap { observeClimateStatusForVin(it) }
    }

    /**
     * The countdown is in neither disposal group, so it is cancelled here before the base class
     * detaches.
     */
    override fun onViewDetached() {
        cancelCountdown()
        super.onViewDetached()
    }

    /**
     * Picks the air-purification wording or the plain one, and fills it with the formatted
     * temperature string.
     */
    private fun showTargetTemperatureText(view: View, targetTemperatureText: TargetTemperatureText) {
        view.showTargetTemperatureOnClimateActive(
            resourceProvider.getString(
                if (targetTemperatureText.isAirPurifying) {
                    R.string.remote_climate_running_target_temperature_airpurify_info
                } else {
                    R.string.remote_climate_running_target_temperature_info
                },
                targetTemperatureText.temperatureValue))
    }

    private fun showTargetTemperatureDescription(view: View, temperatureDescriptionFlags: TemperatureDescriptionFlags): Unit {
        view.showDescriptionOnTargetTemperatureChanged(
            temperatureDescriptionFlags.isTargetTemperatureChanged,
            temperatureDescriptionFlags.isAirPurificationAvailable)
    }

    companion object

    // primaryFlag: target temperature differs from the server value; secondaryFlag: air purification.
    private class ClimateValueHolder<T>(val value: T, val climateType: ClimateType) {
        /**
         * Holders are changed in place: each with* call sets one field and returns the same
         * instance. A holder therefore carries only the values its own stream set, with defaults
         * for the rest.
         */
        var primaryFlag: Boolean = false
            private set

        var secondaryFlag: Boolean = false
            private set

        /**
         * Set only through withVehicleStatusAndAttributes, which only the start-state stream
         * calls. Elsewhere it stays null.
         */
        var securityStatus: SecurityStatus? = null
            private set

        var vehicleAttributes: VehicleAttributes? = null
            private set

        fun withSecondaryFlag(secondaryFlag: Boolean): ClimateValueHolder<T> {
            this.secondaryFlag = secondaryFlag
            return this
        }

        fun withPrimaryFlag(primaryFlag: Boolean): ClimateValueHolder<T> {
            this.primaryFlag = primaryFlag
            return this
        }

        fun withVehicleStatusAndAttributes(vehicleStatusAndAttributes: VehicleStatusAndAttributes): ClimateValueHolder<T> {
            securityStatus = vehicleStatusAndAttributes.vehicleStatus.securityStatus
            vehicleAttributes = vehicleStatusAndAttributes.vehicleAttributes
            return this
        }
    }

    private class UserInteractionTemperature(val interaction: UserInteraction, val temperature: Temperature)

    private class TemperatureAndUserInfo(val userInfo: UserInfo, val targetTemperature: Temperature)

    /**
     * Pairs an active-ICE holder with the user info and target temperature that the formatter
     * needs.
     */
    private class CombinedClimateInfo(val climateTypeCombiner: ClimateValueHolder<*>, val temperatureAndUserInfo: TemperatureAndUserInfo)

    private class TemperatureDescriptionFlags(val isTargetTemperatureChanged: Boolean, val isAirPurificationAvailable: Boolean)

    private class TargetTemperatureText(val temperatureValue: String, val isAirPurifying: Boolean)
}
