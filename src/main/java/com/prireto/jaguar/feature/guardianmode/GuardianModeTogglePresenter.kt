/*
 * Drives the on/off switch, end-date row and PIN prompts of a guardian mode screen by joining view
 * event streams with repository streams. On attach, each active-VIN emission triggers a
 * user-settings fetch and an alarm refresh whose errors are logged and swallowed. On each show,
 * repository status changes repaint the view through applyGuardianState. Switching on opens a date
 * chooser, and the chosen date either sets a new alarm or, while active, updates the alarm's end
 * date. Switching off deletes the active alarm, and both the update and the delete ask for a PIN
 * first unless a valid one exists. The use24HourFormat flag is written by the date-format stream
 * and read whenever a date is rendered, and the withLatestFrom joins drop view events until their
 * repository streams have emitted.
 */
package com.prireto.jaguar.feature.guardianmode

import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.guardianmode.GuardianAlarmInfo
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.guardianmode.GuardianModeStatus
import com.prireto.jaguar.api.guardianmode.GuardianModeSystemSettings
import com.prireto.jaguar.api.guardianmode.GuardianModeUserSettings
import com.prireto.jaguar.api.guardianmode.Status
import com.prireto.jaguar.api.onboarding.OnboardingRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.utils.DateFormatProvider
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import timber.log.Timber

/**
 * View calls are always moved to uiScheduler, while computationScheduler only runs the debounce
 * timers.
 */
@PerViewScope
class GuardianModeTogglePresenter @Inject constructor(
    private val analytics: Analytics,
    private val vehicleRepository: VehicleRepository,
    private val pinRepository: PinRepository,
    private val guardianModeRepository: GuardianModeRepository,
    private val onboardingRepository: OnboardingRepository,
    private val jlrDateTimeFormatter: JlrDateTimeFormatter,
    private val dateFormatProvider: DateFormatProvider,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<GuardianModeTogglePresenter.View>() {

    /**
     * Passed to every formatRelativeDateTime call in showActiveDate, so dates rendered before the
     * format stream first emits use the false (non-24h) setting.
     */
    private var use24HourFormat: Boolean = false

    companion object {
        /**
         * Milliseconds. Used for the active-state date stream and for every PIN-gated chain, so a
         * burst of emissions closer together than 500 ms yields only the last one.
         */
        const val GUARDIAN_MODE_DEBOUNCE_TIME = 500L
    }

    /**
     * These two chains are registered with addDisposable rather than addViewDisposable, unlike
     * everything wired in onViewWillShow.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // The fetched settings are discarded via map { Unit }; the call is made for its effect on
        // the repository's settings stream that the show-time streams read. onErrorReturn keeps
        // one failed fetch from terminating the outer VIN stream, so later VIN changes still
        // fetch.
        addDisposable(vehicleRepository
            .onActiveVinChanged()
            .flatMapSingle { vin -> vin.let(this::fetchUserSettings).map { Unit }.onErrorReturn { Timber.e(it); Unit } }
            .subscribe())

        // Runs independently of the fetch above on the same VIN stream; a failed refresh is logged
        // and turned into completion so the stream keeps reacting to VIN changes.
        addDisposable(vehicleRepository.onActiveVinChanged()
            .flatMapCompletable { vin -> vin.let(this::updateGuardianAlarms).doOnError { Timber.e(it) }.onErrorComplete() }
            .subscribe())
    }

    /**
     * Returns the repository Single for one VIN; callers use it only to trigger the fetch.
     */
    private fun fetchUserSettings(vin: String) =
        guardianModeRepository.getGuardianModeUserSettings(vin)

    /**
     * Completable refresh of the alarms for one VIN.
     */
    private fun updateGuardianAlarms(vin: String) =
        guardianModeRepository.updateGuardianAlarms(vin)

    /**
     * Every subscription made here goes through addViewDisposable, and a new set is created on
     * each call.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // Each status emission repaints the switch, labels and date row through statusConsumer on
        // the UI thread.
        addViewDisposable(
            guardianModeRepository
                .onGuardianModeStatusChanged()
                .observeOn(uiScheduler)
                // delegate UI updates to status consumer
                .subscribe(statusConsumer(view))
        )

        /**
         * Turning on Guardian Mode workflow
         */

        val presenter = this

        // Switch-on flow: only true toggles pass, and a toggle arriving before both settings
        // streams have emitted is silently dropped by withLatestFrom. Both analytics events fire
        // before the chooser opens, and the chosen date comes back through onDateSelected, handled
        // by the inactive-state stream below.
        addViewDisposable(
            view.onSwitchToggled()
                .filter(this::isTrue)
                .withLatestFrom(
                    guardianModeRepository.onGuardianModeUserSettingsChanged(),
                    guardianModeRepository.onGuardianModeSystemSettingsChanged(),
                    this::combineSettings
                )
                .doOnNext { trackSetEndTime(presenter, it) }
                .observeOn(uiScheduler)
                .subscribe(
                    { openDefaultDateChooser(view, presenter, it) },
                    { Timber.e(it) })
        )

        /**
         * Turning off Guardian Mode workflow
         */
        addViewDisposable(
            view.onSwitchToggled()
                .filter(this::isFalse)
                .doOnNext { trackDisable(presenter, it) }
                .observeOn(uiScheduler)
                .subscribe { startDisableFlow(presenter, view, it) }
        )

        /**
         * Date selection for off, inactive state
         */

        addViewDisposable(
            view.onDateSelected()
                .withLatestFrom(
                    guardianModeRepository.onGuardianModeStatusChanged(),
                    { endTime, status -> toDateAndStatusOnSelect(endTime, status) })
                .filter { status -> isInactiveStatus(status) }
                .doOnNext { dateStatus -> showDateSelectProgress(view, presenter, dateStatus)  }
                .observeOn(uiScheduler)
                .flatMap { dateStatus -> updateDateOnVinChange(presenter, dateStatus) }
                .observeOn(uiScheduler)
                .subscribe(
                    { enabled -> onGuardianEnableResult(presenter, view, enabled) },
                    { Timber.e(it) }
                )
        )

        /**
         * Date selection for on, active state
         */

        addViewDisposable(
            view.onDateSelected()
                .withLatestFrom(
                    guardianModeRepository.onGuardianModeStatusChanged(),
                    { dateTime, status ->
                        toDateAndStatus(
                            dateTime,
                            status
                        )
                    }
                )
                .filter { status -> isActiveStatus(status) }
                .doOnNext { dateStatus -> trackUpdate(presenter, dateStatus) }
                .subscribeOn(uiScheduler)
                .debounce(GUARDIAN_MODE_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, computationScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { dateStatus -> onDateSelectedDebounced(presenter, view, dateStatus) },
                    { printError(it) }
                )
        )

        /**
         * Dismissing date chooser dialog
         */

        addViewDisposable(
            Observable.merge(view.onDialogDismissed(), view.onBack())
                .withLatestFrom(
                    guardianModeRepository.onGuardianModeStatusChanged(),
                    { _, status -> status }
                )
                .observeOn(uiScheduler)
                .subscribe(statusConsumer(view))
        )


        // Reopens the chooser preset to the current end time. A click is dropped until both the
        // status and system-settings streams have emitted, and only GM_SET_END_TIME is tracked,
        // not an enable event.
        addViewDisposable(
            view.onActiveDateClicked()
                .withLatestFrom(
                    guardianModeRepository.onGuardianModeStatusChanged(),
                    guardianModeRepository.onGuardianModeSystemSettingsChanged(),
                    { _, status, systemSettings -> StatusAndSystemSettings(status, systemSettings) }
                )
                .observeOn(uiScheduler)
                .doOnNext { trackSetEndTimeStatus(presenter, it) }
                .subscribe { openActiveDateChooser(view, presenter, it) }
        )

        // The date-format subscription shares the view-scoped lifetime of the streams above.
        addViewDisposable(observeDateFormat())

        // markInfoShown runs in doOnNext before observeOn, so the onboarding flag is recorded on
        // the emitting thread before the dialog is shown on the UI thread.
        addViewDisposable(
            view.onInformationIconClicked()
                .doOnNext { markInfoShown(presenter, it) }
                .observeOn(uiScheduler)
                .subscribe {
                    showInfoDialog(view, it)
                }
        )
    }

    /**
     * No scheduler is applied, so the flag is written on whatever thread the provider emits on.
     */
    private fun observeDateFormat(): Disposable {
        return dateFormatProvider.onDateFormatChangedTo24h()
            .subscribe { value -> setUse24HourFormat(this, value) }
    }

    /**
     * The only writer of use24HourFormat; it takes the presenter explicitly although it is always
     * called with this.
     */
    private fun setUse24HourFormat(presenter: GuardianModeTogglePresenter, value: Boolean) {
        presenter.use24HourFormat = value
    }

    /**
     * The settings argument is unused, and the two events are recorded in this order on every
     * switch-on that reached the join.
     */
    private fun trackSetEndTime(presenter: GuardianModeTogglePresenter, it: UserAndSystemSettings) {
        presenter.analytics.trackEvent(Event.GM_SET_END_TIME)
        presenter.analytics.trackEvent(Event.GM_ENABLE)
    }

    /**
     * Seeds the dialog with the status's endTime wrapped in a Joda DateTime, plus the system
     * settings, so the picker starts at the currently set end time.
     */
    private fun openActiveDateChooser(
        view: GuardianModeTogglePresenter.View,
        presenter: GuardianModeTogglePresenter,
        it: StatusAndSystemSettings
    ) {
        view.openDateChooserDialog(
            DateTime(it.getStatus().endTime),
            it.getSystemSettings(),
            presenter.jlrDateTimeFormatter
        )
    }

    /**
     * The argument is unused; only the end-time event is recorded.
     */
    private fun trackSetEndTimeStatus(presenter: GuardianModeTogglePresenter, it: StatusAndSystemSettings) {
        presenter.analytics.trackEvent(Event.GM_SET_END_TIME)
    }

    /**
     * The Unit argument only matches the click stream's element type.
     */
    private fun markInfoShown(presenter: GuardianModeTogglePresenter, it: Unit) {
        presenter.onboardingRepository.guardianModeInformationHasShown()
    }

    /**
     * Called on the UI thread after markInfoShown has already run.
     */
    private fun showInfoDialog(
        view: View,
        it: Unit
    ) {
        view.showGuardianModeInfoDialog()
    }

    /**
     * defaultAlarmDuration is multiplied by 1000 and added to the current epoch milliseconds, so
     * it is read as seconds. For example, 7200 preselects a time two hours from now.
     */
    private fun openDefaultDateChooser(
        view: GuardianModeTogglePresenter.View,
        presenter: GuardianModeTogglePresenter,
        it: UserAndSystemSettings
    ) {
        view.openDateChooserDialog(
            DateTime(System.currentTimeMillis() + it.getUserSettings().defaultAlarmDuration * 1000),
            it.getSystemSettings(),
            presenter.jlrDateTimeFormatter
        )
    }

    /**
     * Each false toggle starts a fresh disable chain, registered with addDisposable rather than
     * addViewDisposable. The Boolean argument is ignored.
     */
    private fun startDisableFlow(
        presenter: GuardianModeTogglePresenter,
        view: View,
        it: Boolean
    ) {
        presenter.addDisposable(presenter.bindDisableFlow(view))
    }

    /**
     * Recorded before the delete is attempted, whatever its outcome.
     */
    private fun trackDisable(presenter: GuardianModeTogglePresenter, it: Boolean) {
        presenter.analytics.trackEvent(Event.GM_DISABLE)
    }

    /**
     * isChecked is dropped because the isTrue filter before withLatestFrom only ever lets true
     * through.
     */
    private fun combineSettings(
        isChecked: Boolean,
        userSettings: GuardianModeUserSettings,
        systemSettings: GuardianModeSystemSettings
    ): UserAndSystemSettings = UserAndSystemSettings(userSettings, systemSettings)

    /**
     * Receives only the last selection of a debounced burst. The picked date becomes the new time,
     * and the status's current endTime is kept as the old time so the row can be reverted if the
     * update fails.
     */
    private fun onDateSelectedDebounced(
        presenter: GuardianModeTogglePresenter,
        view: View,
        dateStatus: DateAndGuardianModeStatus
    ) {
        presenter.addDisposable(presenter.bindDateChangeWithPin(
            view,
            dateStatus.getDateTime(),
            DateTime(dateStatus.getStatus().endTime)
        ))
    }

    /**
     * Used only as the error handler of the active-state date stream, where it prints the stack
     * trace instead of logging through Timber.
     */
    private fun printError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Runs before the debounce, so every selection made while active is counted, even ones the
     * debounce later discards.
     */
    private fun trackUpdate(presenter: GuardianModeTogglePresenter, it: DateAndGuardianModeStatus) {
        presenter.analytics.trackEvent(Event.GM_UPDATE)
    }

    /**
     * Failure handler for the path where a valid PIN already existed: it re-shows the on state and
     * the details view, reverts the row to the old end time, then tracks the failure.
     */
    private fun onDateUpdateFailure(
        view: View,
        presenter: GuardianModeTogglePresenter,
        oldTime: DateTime,
        it: Throwable
    ) {
        view.showGuardianModeOn()
        view.showDetailsView()
        presenter.showActiveDate(view, oldTime)
        presenter.analytics.trackEvent(Event.GM_UPDATE_FAILED)
    }

    /**
     * Success handler for the path where a valid PIN already existed; it renders the new end time
     * in the date row.
     */
    private fun onDateUpdateSuccess(
        view: View,
        presenter: GuardianModeTogglePresenter,
        newTime: DateTime,
        it: Any
    ) {
        view.showGuardianModeOn()
        presenter.showActiveDate(view, newTime)
        presenter.analytics.trackEvent(Event.GM_UPDATE_SUCCESS)
    }

    /**
     * The Boolean comes from updateDateOnVinChange, where any error in setting the alarm becomes
     * false. So false means the request failed, and the switch and details are rolled back to off.
     */
    private fun onGuardianEnableResult(
        presenter: GuardianModeTogglePresenter,
        view: View,
        enabled: Boolean
    ) {
        if (enabled) {
            presenter.analytics.trackEvent(Event.GM_ENABLE_SUCCESS)
            view.showGuardianModeOn()
            view.showDetailsView()
        } else {
            presenter.analytics.trackEvent(Event.GM_ENABLE_FAILED)
            view.showGuardianModeOff()
            view.hideDetailsView()
        }
    }

    /**
     * Runs in doOnNext of the inactive-state date stream before the request is sent, so the chosen
     * date is shown alongside the progress indicator while the alarm is being set.
     */
    private fun showDateSelectProgress(
        view: View,
        presenter: GuardianModeTogglePresenter,
        dateStatus: DateAndGuardianModeStatus
    ) {
        view.showProgress()
        presenter.showActiveDate(view, dateStatus.getDateTime())
    }

    /**
     * Failure handler once the user has entered a PIN: it hides the progress indicator and reverts
     * the row to the old end time, without re-showing the on state the way onDateUpdateFailure
     * does.
     */
    private fun onDateUpdateFailureAfterPin(
        view: View,
        presenter: GuardianModeTogglePresenter,
        oldTime: DateTime,
        it: Throwable
    ) {
        view.hideProgress()
        presenter.showActiveDate(view, oldTime)
        presenter.analytics.trackEvent(Event.GM_UPDATE_FAILED)
    }

    /**
     * Same UI effects and event as onDateUpdateSuccess, used by awaitPinForDateChange.
     */
    private fun onDateUpdateSuccessAfterPin(
        view: View,
        presenter: GuardianModeTogglePresenter,
        newTime: DateTime,
        it: Any
    ) {
        view.showGuardianModeOn()
        presenter.showActiveDate(view, newTime)
        presenter.analytics.trackEvent(Event.GM_UPDATE_SUCCESS)
    }

    /**
     * Sends the alarm id, the new end time in epoch milliseconds, the PIN and the VIN, in the
     * repository's argument order. Its callbacks are moved to the UI thread, and it returns the
     * Single that bindDateChangeWithPin flat-maps.
     */
    private fun updateAlarmDate(
        presenter: GuardianModeTogglePresenter,
        newTime: DateTime,
        view: View,
        oldTime: DateTime,
        it: PinVinId
    ) = presenter.guardianModeRepository.updateGuardianAlarmDate(
            it.getIdForAlarm(),
            newTime.millis,
            it.getPinForAlarm(),
            it.getVinForAlarm()
        )
            .observeOn(presenter.uiScheduler)
            .doOnSuccess { onDateUpdateSuccess(view, presenter, newTime, it) }
            .doOnError { onDateUpdateFailure(view, presenter, oldTime, it) }

    /**
     * Argument order pin, vin, id matches the order of the three streams combined in
     * bindDateChangeWithPin.
     */
    private fun toPinVinId(pin: String, vin: String, id: String): PinVinId =
        PinVinId(pin, vin, id)

    /**
     * The PinVinId argument is unused; it shows progress and the new end time before the update
     * request is sent.
     */
    private fun showDateChangeProgress(
        view: View,
        presenter: GuardianModeTogglePresenter,
        newTime: DateTime,
        it: PinVinId
    ) {
        view.showProgress()
        presenter.showActiveDate(view, newTime)
    }

    /**
     * Pairs a picked date with the latest status for the active-state date stream.
     */
    private fun toDateAndStatus(
        dateTime: DateTime,
        guardianModeStatus: GuardianModeStatus
    ): DateAndGuardianModeStatus {
        return DateAndGuardianModeStatus(dateTime, guardianModeStatus)
    }

    /**
     * Builds the same pair as toDateAndStatus, here for the inactive-state stream. Its
     * isInactiveStatus filter keeps only dates picked while the status is INACTIVE.
     */
    private fun toDateAndStatusOnSelect(
        dateTime: DateTime,
        guardianModeStatus: GuardianModeStatus
    ): DateAndGuardianModeStatus

    {
        return DateAndGuardianModeStatus(dateTime, guardianModeStatus)
    }

    /**
     * The alarm is set once, for the current active VIN, with the chosen date. Any error
     * becomes false, so a failed request is reported as not enabled instead of ending the
     * date-selection stream.
     */
    private fun updateDateOnVinChange(
        presenter: GuardianModeTogglePresenter,
        dateStatus: DateAndGuardianModeStatus
    ) = presenter.vehicleRepository
            .onActiveVinChanged()
            .take(1)
            .flatMapSingle { vin ->
                presenter.guardianModeRepository
                    .setGuardianAlarm(vin, dateStatus.getDateTime().millis)
                    .andThen(Single.just(true))
                    .onErrorResumeNext(Single.just(false))
            }

    /**
     * Reduces each active-alert emission to its id for the PIN-valid branches; the awaitPin
     * variants inline the same mapping.
     */
    private fun getAlarmId(it: GuardianAlarmInfo): String {
        return it.getId()
    }

    /**
     * Returns, whether this boolean value is true
     *
     * to be used as predicate in filter() method
     *
     */
    private fun isTrue(it: Boolean): Boolean = it
    /**
     * Returns, whether this boolean value is false
     *
     * to be used as predicate in filter() method
     *
     */
    private fun isFalse(it: Boolean): Boolean = !it

    /**
     * Together with isInactiveStatus, this decides which date stream handles a selection. Under
     * UNKNOWN or any other status, neither matches and the picked date is dropped.
     */
    private fun isActiveStatus(it: DateAndGuardianModeStatus): Boolean {
        val status = it.getStatus().status
        return status == Status.ACTIVE
    }

    /**
     * Matches only INACTIVE, so a selection made while the status is ACTIVE goes only to the
     * update flow and never to setGuardianAlarm.
     */
    private fun isInactiveStatus(it: DateAndGuardianModeStatus): Boolean {
        val status = it.getStatus().status
        return status == Status.INACTIVE
    }

    /**
     * Status consumer serves as execution entry point for guardian mode state updates.
     * This method updates states of corresponding UI elements related to given status
     */
    private fun statusConsumer(view: View): Consumer<GuardianModeStatus> {
        // Captures this so the returned Consumer can pass the presenter to applyGuardianState.
        val presenter = this
        return Consumer<GuardianModeStatus> { guardianModeState ->
            applyGuardianState(view, presenter, guardianModeState)
        }
    }

    /**
     * ACTIVE and INACTIVE set the switch position; UNKNOWN leaves it as is and only swaps the
     * label and hides details. Any other status value changes nothing.
     */
    private fun applyGuardianState(
        view: View,
        presenter: GuardianModeTogglePresenter,
        guardianModeState: GuardianModeStatus
    ) {
        when (guardianModeState.status) {
            Status.ACTIVE -> {
                // endTime is rendered through showActiveDate, so its format follows the current
                // use24HourFormat value.
                val time = DateTime(guardianModeState.endTime)
                view.toggleSwitch(true)
                view.showGuardianModeOn()
                presenter.showActiveDate(view, time)
            }
            Status.INACTIVE -> {
                view.toggleSwitch(false)
                view.showGuardianModeOff()
                view.hideDetailsView()
            }
            Status.UNKNOWN -> {
                view.showGuardianModeUnknown()
                view.hideDetailsView()
            }
            else -> { /* ignore */
            }
        }
    }

    /**
     * Turns guardian mode off.
     *
     * If a valid PIN is present, the active guardian alarm is deleted.
     *
     * Otherwise, asks for PIN via view and waits until a valid pin is entered
     * or back is pressed.
     */
    private fun bindDisableFlow(view: View): Disposable =
        if (pinRepository.hasValidPin()) {
            // combineLatest emits nothing until the valid-PIN, VIN and active-alert streams have
            // each emitted once. The debounce then lets the tuple settle for 500 ms, and
            // firstOrError ends the chain after that first value, so each call sends at most one
            // delete.
            Observable.combineLatest(
                pinRepository.onValidPin(),
                vehicleRepository.onActiveVinChanged(),
                guardianModeRepository.onGuardianModeActiveAlertsChanged()
                    .map(this::getAlarmId),
                ::PinVinId
            )
                .doOnNext { view.showProgress() }
                .subscribeOn(uiScheduler)
                .debounce(GUARDIAN_MODE_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, computationScheduler)
                .firstOrError()
                .flatMap {
                    // Uses PinVinId properties directly, in the repository's id, pin, vin order.
                    guardianModeRepository.deleteGuardianAlarm(it.id, it.pin, it.vin)
                        .observeOn(uiScheduler)
                        .doOnSuccess {
                            // On this branch, success does not hide the details view, unlike the
                            // same step in awaitPinForDisable.
                            view.showGuardianModeOff()
                            analytics.trackEvent(Event.GM_DISABLE_SUCCESS)
                        }
                        .doOnError {
                            // A failed delete puts the on state and details back, since the switch
                            // was already moved to off by the user.
                            view.showGuardianModeOn()
                            view.showDetailsView()
                            analytics.trackEvent(Event.GM_DISABLE_FAILED)
                        }
                }
                .subscribe({ }, { Timber.e(it) })
        } else {
            // The PIN view is shown before the chain that waits for the PIN is subscribed.
            view.showPinEntry()
            // The returned Disposable is what startDisableFlow registers.
            awaitPinForDisable(view)
        }

    /**
     * Subscribes to Observable that emits only when valid PIN is entered or back is called from view
     *
     * If valid PIN is entered, deletes the active guardian alarm
     * Otherwise, does not cause any action
     *
     */
    private fun awaitPinForDisable(view: View): Disposable =
        Observable.merge(pinRepository.onValidPin(),
            view.onBack().map { "" }
        )
            .take(1)
            .filter { "" != it }
            .observeOn(uiScheduler)
            .withLatestFrom(
                vehicleRepository.onActiveVinChanged(),
                guardianModeRepository.onGuardianModeActiveAlertsChanged()
                    .map({ it.getId() }),
                ::PinVinId
            )
            .doOnNext {
                // Reached only by a real PIN: back maps to an empty string that the filter drops.
                // Because take(1) ends the merge at the first of the two, back completes the chain
                // empty, firstOrError then signals NoSuchElementException to the Timber handler,
                // and no delete is sent. A PIN entered before the VIN and alert streams have
                // emitted is dropped by withLatestFrom.
                view.hidePinEntry()
                view.showProgress()
            }.subscribeOn(uiScheduler)
            .debounce(GUARDIAN_MODE_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, computationScheduler)
            .firstOrError()
            .flatMap {

                // The same delete as in bindDisableFlow, with the PIN just entered.
                guardianModeRepository.deleteGuardianAlarm(it.id, it.pin, it.vin)
                    .observeOn(uiScheduler)
                    .doOnSuccess {
                        // Hides the details view as well, because the alarm is now gone.
                        view.showGuardianModeOff()
                        view.hideDetailsView()
                        analytics.trackEvent(Event.GM_DISABLE_SUCCESS)
                    }
                    .doOnError {
                        // Reverts to on with details visible after a failed delete.
                        view.showGuardianModeOn()
                        view.showDetailsView()
                        analytics.trackEvent(Event.GM_DISABLE_FAILED)
                    }
            }.subscribe({ }, { Timber.e(it) })

    /**
     * Waits until a valid PIN is entered or back is pressed.
     * If valid PIN is entered, updates the end date of the active guardian alarm.
     *
     */
    private fun awaitPinForDateChange(
        view: View,
        newTime: DateTime,
        oldTime: DateTime
    ): Disposable =
        Observable.merge(pinRepository.onValidPin(), view.onBack().map { "" })
            .take(1)
            .filter { "" != it }
            .observeOn(uiScheduler)
            .withLatestFrom(
                vehicleRepository.onActiveVinChanged(),
                guardianModeRepository.onGuardianModeActiveAlertsChanged()
                    .map({ it.getId() }),
                { pin, vin, id -> PinVinId(pin, vin, id) }
            )
            .doOnNext {
                // Runs only for a real PIN. It closes the PIN view, shows progress and displays
                // the new end time before the request is sent.
                view.hidePinEntry()
                view.showProgress()
                // Shows the new end time before the request is sent; onDateUpdateFailureAfterPin
                // puts oldTime back if the update fails.
                showActiveDate(view, newTime)
            }.subscribeOn(uiScheduler)
            .debounce(GUARDIAN_MODE_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, computationScheduler)
            .firstOrError()
            .flatMap {
                // Same repository call as updateAlarmDate, but wired to the after-PIN handlers.
                guardianModeRepository.updateGuardianAlarmDate(
                    it.getIdForAlarm(),
                    newTime.millis,
                    it.getPinForAlarm(),
                    it.getVinForAlarm()
                )
                    .observeOn(uiScheduler)
                    .doOnSuccess { onDateUpdateSuccessAfterPin(view, this, newTime, it) }
                    .doOnError { onDateUpdateFailureAfterPin(view, this, oldTime, it) }
            }.subscribe({ }, { Timber.e(it) })

    /**
     * Changes the end date of active Guardian Mode chosen with date time picker.
     *
     * If a valid PIN is present, the alarm date is updated.
     *
     * Otherwise, asks for PIN via view and waits until a valid pin is entered
     * or back is pressed.
     */
    private fun bindDateChangeWithPin(
        view: View,
        newTime: DateTime,
        oldTime: DateTime
    ): Disposable =
        if (pinRepository.hasValidPin()) {
            // Captured so the helper functions below receive the presenter explicitly.
            val presenter = this
            // Waits for a valid PIN, the active VIN and an alarm id, then sends a single update
            // after the 500 ms debounce, following the same pattern as bindDisableFlow.
            Observable.combineLatest(
                pinRepository.onValidPin(),
                vehicleRepository.onActiveVinChanged(),
                guardianModeRepository.onGuardianModeActiveAlertsChanged()
                    .map({ getAlarmId(it) }),
                { pin, vin, id -> toPinVinId(pin, vin, id) }
            )
                .doOnNext { showDateChangeProgress(view, presenter, newTime, it) }
                .subscribeOn(uiScheduler)
                .debounce(GUARDIAN_MODE_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, computationScheduler)
                .firstOrError()
                .flatMap { updateAlarmDate(presenter, newTime, view, oldTime, it)
                }
                .subscribe({ }, { Timber.e(it) })
        } else {
            // Without a valid PIN, the prompt is shown and the update waits in
            // awaitPinForDateChange; pressing back there abandons the change.
            view.showPinEntry()
            awaitPinForDateChange(view, newTime, oldTime)
        }

    /**
     * Formats whatever time is passed, not only the old one, with the guardian_mode_cell_status
     * string resource and the current 24-hour flag, then hands the text to the view.
     */
    private fun showActiveDate(
        view: View,
        oldTime: DateTime
    ) {
        view.displayActiveDate(
            jlrDateTimeFormatter.formatRelativeDateTime(
                R.string.guardian_mode_cell_status,
                oldTime, use24HourFormat
            )
        )
    }

    /**
     * Field order pin, vin, id lets ::PinVinId serve as the combiner for the three streams in that
     * same order. The getters only return the matching fields.
     */
    private data class PinVinId(val pin: String, val vin: String, val id: String) {

        fun getIdForAlarm (): String {
            return id
        }

        fun getPinForAlarm (): String {
            return pin
        }

        fun getVinForAlarm (): String {
            return vin
        }

    }

    /**
     * Immutable pair of a picked date and the status current when it was picked; the status
     * endTime serves as the old time for reverts.
     */
    private class DateAndGuardianModeStatus(
        private val dateTime: DateTime,
        private val status: GuardianModeStatus
    ) {
        fun getStatus(): GuardianModeStatus {
            return status
        }

        fun getDateTime(): DateTime {
            return dateTime
        }

    }

    /**
     * Pairs the latest status and system settings for reopening the chooser on an active date
     * click.
     */
    private class StatusAndSystemSettings(
        private val status: GuardianModeStatus,
        private val systemSettings: GuardianModeSystemSettings
    ) {
        fun getStatus(): GuardianModeStatus {
            return status
        }

        fun getSystemSettings(): GuardianModeSystemSettings {
            return systemSettings
        }

    }

    /**
     * Carries the user settings, whose defaultAlarmDuration sets the initial pick, together with
     * the system settings passed to the chooser.
     */
    private class UserAndSystemSettings(
        private val userSettings: GuardianModeUserSettings,
        private val systemSettings: GuardianModeSystemSettings
    ) {
        fun getUserSettings(): GuardianModeUserSettings {
            return userSettings
        }

        fun getSystemSettings(): GuardianModeSystemSettings {
            return systemSettings
        }

    }

    /**
     * Rendering commands plus the event streams the presenter joins with repository state in
     * onViewWillShow.
     */
    interface View {

        /**
         * Called after the information icon click has been recorded in onboarding.
         */
        fun showGuardianModeInfoDialog()

        /**
         * Emits each time back is pressed from activity view
         */
        fun onBack(): Observable<Unit>

        /**
         * Shows details view under Guardian mode toggle
         */
        fun showDetailsView()

        /**
         * Hides details view if exists
         */
        fun hideDetailsView()

        /**
         * Switches control to desired state
         *
         * @param toggle if true, turns on, otherwise turns off
         */
        fun toggleSwitch(toggle: Boolean)

        /**
         * Emits true/false for each on/off switch state change
         */
        fun onSwitchToggled(): Observable<Boolean>

        /**
         * Emits whenever date is selected under date chooser dialog
         */
        fun onDateSelected(): Observable<DateTime>

        /**
         * Emits whenever date dialog was dismissed
         */
        fun onDialogDismissed(): Observable<Unit>

        /**
         * Emits when active date displayed on screen is clicked
         */
        fun onActiveDateClicked(): Observable<Unit>

        /**
         * Emits when info button is clicked
         */
        fun onInformationIconClicked(): Observable<Unit>

        /**
         * Hides currently displayed PIN view
         */
        fun hidePinEntry()

        /**
         * Displays PIN view
         */
        fun showPinEntry()

        /**
         * Shows progress indicator
         */
        fun showProgress()

        /**
         * Hides progress indicator
         */
        fun hideProgress()

        /**
         * Updates text under date row to provided string
         */
        fun displayActiveDate(untilDate: String)

        /**
         * Displays ChooseDateDialog to user for selecting date
         */
        fun openDateChooserDialog(
            dateTime: DateTime,
            guardianModeSystemSettings: GuardianModeSystemSettings,
            dateTimeFormatter: JlrDateTimeFormatter
        )

        /**
         * Used for INACTIVE status, failed enables and successful deletes.
         */
        fun showGuardianModeOff()

        /**
         * Used only for UNKNOWN status, which leaves the switch position untouched.
         */
        fun showGuardianModeUnknown()

        /**
         * Used for ACTIVE status, successful enables and updates, and reverts after failed updates
         * or deletes.
         */
        fun showGuardianModeOn()
    }

}
