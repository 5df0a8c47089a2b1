/*
 * Drives the guardian mode alert screen by turning view clicks and repository streams into view
 * calls, subscribed when the view is about to show. Clearing an alert either starts at once with a
 * stored valid PIN or shows PIN entry and waits for one; both end in clearAlert, where the
 * guardian feature's schedules flag picks use case or repository. Tracking centre call
 * availability gates two buttons oppositely: the call button dials only when available, the portal
 * link opens only when not. The 24-hour flag is written by the date format stream and read when
 * formatting alert times.
 */
package com.prireto.jaguar.feature.main.guardianalert

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.guardianmode.GuardianAlert
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.vehicle.AssistanceRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase
import com.prireto.jaguar.utils.DateFormatProvider
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.DateTime

@PerViewScope
class GuardianAlertPresenter @Inject constructor(
    private val analytics: Analytics,
    private val assistanceRepository: AssistanceRepository,
    private val environmentRepository: EnvironmentRepository,
    private val vehicleRepository: VehicleRepository,
    private val pinRepository: PinRepository,
    private val guardianModeRepository: GuardianModeRepository,
    private val guardianModeUseCase: GuardianModeUseCase,
    private val guardianToggleUseCase: GuardianModeToggleVisibilityUseCase,
    private val dateFormatProvider: DateFormatProvider,
    private val dateTimeFormatter: JlrDateTimeFormatter,
    private val routerRepository: RouterRepository,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<GuardianAlertPresenter.View>() {

    /**
     * Read by toViolation at formatting time, so an alert formatted before a switch keeps the old
     * clock style until its stream emits again.
     */
    private var use24HourFormat: Boolean = false

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        routerRepository.navigateTo(Screen.GUARDIAN_MODE_ALERT)
        // These six streams are added as view disposables; the clear chains started from clicks
        // are added with addDisposable instead.
        addViewDisposable(subscribeDateFormat())
        addViewDisposable(subscribeClearButton(view))
        addViewDisposable(subscribeTrackingCentreCallState(view))
        addViewDisposable(subscribeTrackingCentreCall(view))
        addViewDisposable(subscribePortalLink(view))
        addViewDisposable(subscribeAlertViolations(view))
    }

    private fun subscribeDateFormat() = dateFormatProvider.onDateFormatChangedTo24h()
        .subscribe { use24HourFormat ->
            setUse24HourFormat(use24HourFormat)
        }

    private fun setUse24HourFormat(state: Boolean) {
        use24HourFormat = state
    }

    private fun subscribeClearButton(view: View) = view.onClearButtonClicked()
        .doOnNext { analytics.trackEvent(Event.GM_CLEAR_ALERT) }
        .observeOn(uiScheduler)
        .flatMap {
            // Either branch emits Unit at once, so the actual clear runs in its own separately
            // held chain and every click starts a new one.
            if (pinRepository.hasValidPin()) {
                verifyPinAndClear(view)
                Observable.just(Unit)
            } else {
                view.displayPinView()
                validatePinAndClear(view)
                Observable.just(Unit)
            }
        }
        .subscribe()

    /**
     * Takes only the first PIN reported. An empty PIN, or a PIN arriving before withLatestFrom has
     * seen any active VIN, leaves the chain empty, so firstOrError fails and the failure event is
     * tracked without loading ever having been shown.
     */
    private fun validatePinAndClear(view: View) = addDisposable(
        pinRepository.onValidPin()
            .take(1)
            .filter { "" != it }
            .withLatestFrom(vehicleRepository.onActiveVinChanged(), { pin, vin -> Pair(pin, vin) })
            .observeOn(uiScheduler)
            .doOnNext {
                view.displayLoading()
            }
            .flatMapSingle { pinAndVin ->
                clearAlert(pinAndVin.first, pinAndVin.second)
            }
            .firstOrError()
            .observeOn(uiScheduler)
            .subscribe({
                view.hideLoading()
                analytics.trackEvent(Event.GM_CLEAR_ALERT_SUCCESS)
            }, {
                analytics.trackEvent(Event.GM_CLEAR_ALERT_FAILED)
                view.hideLoading()
            })
    )

    /**
     * The chain emits only after both a valid PIN and an active VIN have arrived. Only the first
     * combined emission runs clearAlert.
     */
    private fun verifyPinAndClear(view: View) = addDisposable(
        Observable.combineLatest(
            pinRepository.onValidPin(),
            vehicleRepository.onActiveVinChanged(),
            BiFunction { pin: String, vin: String -> Pair(pin, vin) }
        )
            .take(1)
            .observeOn(uiScheduler)
            .doOnNext {
                // The subscribeOn below also moves subscription to the PIN and VIN sources onto
                // the UI scheduler.
                view.displayLoading()
            }
            .subscribeOn(uiScheduler)
            .flatMapSingle { pinAndVin ->
                clearAlert(pinAndVin.first, pinAndVin.second)
            }
            .observeOn(uiScheduler)
            .subscribe({
                view.hideLoading()
                analytics.trackEvent(Event.GM_CLEAR_ALERT_SUCCESS)
            }, {
                view.hideLoading()
                analytics.trackEvent(Event.GM_CLEAR_ALERT_FAILED)
            })
    )

    /**
     * Only the first feature state is used. With schedules enabled the use case clears by PIN
     * alone and vin goes unused; otherwise the repository deletes by PIN and VIN. Callers read
     * only success or error, never the value.
     */
    private fun clearAlert(pin: String, vin: String): Single<Any> = guardianToggleUseCase.execute()
        .flatMapSingle { guardianModeFeature ->
            if (guardianModeFeature.isSchedulesEnabled()) {
                // Only the first value of the coroutine stream counts; completing without one
                // becomes an error.
                guardianModeUseCase
                    .clearGuardianAlert(pin)
                    .asObservable()
                    .firstOrError()
            } else {
                guardianModeRepository
                    .deleteGuardianAlert(pin, vin)
            }
        }
        .firstOrError()
        .observeOn(uiScheduler)

    /**
     * A click passes only if the enabled state has already emitted and is true; earlier clicks are
     * dropped.
     */
    private fun subscribeTrackingCentreCall(view: View) =
        view.onTrackingCentreButtonClicked().withLatestFrom(
            observeTrackingCentreCallEnabled(),
            BiFunction { _: Any, isEnabled: Boolean -> isEnabled }
        )
            .filter { it }
            .doOnNext { analytics.trackEvent(Event.GM_CALL_SVT) }
            .withLatestFrom(
                // Falls back to "-" when no stolen tracking number is known
                assistanceRepository.onAssistanceChanged().map { it.getStolenTrackingNumber()?.number ?: "-" },
                { _, trackingNumber -> trackingNumber }
            )
            .observeOn(uiScheduler)
            .subscribe { trackingCentreNumber ->
                view.launchDialIntent(trackingCentreNumber)
            }

    /**
     * Mirror of the call button: the portal opens with the latest URL only while a tracking centre
     * call is not possible.
     */
    private fun subscribePortalLink(view: View) =
        view.onPortalLinkClicked().withLatestFrom(
            observeTrackingCentreCallEnabled(),
            BiFunction { _: Any, isSvtAvailable: Boolean -> isSvtAvailable }
        )
            .filter { !it }
            .withLatestFrom(
                environmentRepository.onPortalUrlChanged(),
                { _, portalUrl -> portalUrl }
            )
            .observeOn(uiScheduler)
            .subscribe { portalUrl ->
                view.launchPortalIntent(portalUrl)
            }

    private fun subscribeTrackingCentreCallState(view: View) =
        observeTrackingCentreCallEnabled()
            .observeOn(uiScheduler)
            .subscribe {
                view.displayTrackingCentreCallEnabled(it)
            }

    private fun subscribeAlertViolations(view: View) =
        observeAlertViolations()
            .observeOn(uiScheduler)
            .subscribe { timeOfAlert ->
                when (timeOfAlert) {
                    is AlertViolation.Valid -> view.displayAlertTime(timeOfAlert.violation)
                    is AlertViolation.Invalid -> view.hideAlertTime()
                }
            }

    /**
     * flatMap keeps every inner stream alive, so a second feature emission adds a second alert
     * source rather than replacing the first; the schedules flag picks the source here too.
     */
    private fun observeAlertViolations(): Observable<AlertViolation> =
        guardianToggleUseCase.execute()
            .flatMap { guardianFeature ->
                if (guardianFeature.isSchedulesEnabled()) {
                    guardianModeUseCase.onAlertStatusUpdate
                        .asObservable()
                        .map { alert ->
                            alert.violation.toViolation()
                        }
                } else {
                    // Non-active alerts are dropped rather than mapped to Invalid, so the view
                    // keeps whatever it last showed.
                    guardianModeRepository.onGuardianAlert()
                        .filter { it is GuardianAlert.Active }
                        .map { it as GuardianAlert.Active }
                        .map { alert ->
                            alert.violation.parseViolation()
                        }
                }
            }
            .observeOn(uiScheduler)

    /**
     * Built anew on each of its three calls. True only when a stolen tracking number exists and no
     * contact info error is flagged; nothing emits until both sources have emitted.
     */
    private fun observeTrackingCentreCallEnabled() = Observable.combineLatest(
        assistanceRepository.onAssistanceChanged().map { it.hasStolenTrackingNumber() },
        assistanceRepository.onContactInfoError(),
        BiFunction { hasTrackingNumber: Boolean, hasError: Boolean -> hasTrackingNumber && !hasError }
    )

    /**
     * Text that Joda cannot parse throws in the constructor and becomes Invalid instead of ending
     * the alert stream.
     */
    private fun String.parseViolation() =
        try {
            DateTime(this).toViolation()
        } catch (e: Exception) {
            AlertViolation.Invalid
        }

    private fun DateTime?.toViolation() =
        when (this) {
            // Null can come only from the schedules path, since parseViolation always passes a
            // constructed DateTime.
            null -> AlertViolation.Invalid
            else -> AlertViolation.Valid(
                dateTimeFormatter.formatRelativeDateTime(
                    R.string.guardian_mode_alert_subtitle_other_date,
                    this,
                    use24HourFormat
                )
            )
        }

    interface View {
        fun launchPortalIntent(portalURL: String)
        fun launchDialIntent(trackingCentreNumber: String)
        fun displayTrackingCentreCallEnabled(enable: Boolean)
        fun displayPinView()
        fun displayLoading()
        fun hideLoading()
        fun onClearButtonClicked(): Observable<Unit>
        fun onTrackingCentreButtonClicked(): Observable<Unit>
        fun onPortalLinkClicked(): Observable<Unit>
        fun displayAlertTime(time: String)
        fun hideAlertTime()
    }
}
