/*
 * Runs the departure timer form: when the view is shown, it binds the initial form state once,
 * turns button clicks into validated timer actions, and keeps the single/repeat mode and the shown
 * time in step with the user's input. Initial state comes from zipping the provider's action, the
 * vehicle type, air purification availability and any cached picker state into a
 * DepartureTimerViewParameters. Clicks on Disable, Apply or Delete take the latest snapshot of the
 * form inputs, build a SetDepartureTimerAction, check it with CanCreateOrUpdateDepartureUseCase,
 * and execute it only on OK. Each outcome becomes a DepartureTimerSetViewState rendered on the ui
 * scheduler. Every subscription is registered through addViewDisposable, so its lifetime is tied
 * to the view that onViewWillShow received.
 */
package com.prireto.jaguar.feature.schedules.ui

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimeProvider
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimerBuilder
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimerCachedViewState
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimerSetViewState
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimerViewParameters
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction.Create
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction.Delete
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction.Disable
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction.Edit
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction.Enable
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerButtonAction
import com.prireto.jaguar.feature.schedules.ui.model.TimedCharging
import com.prireto.jaguar.feature.schedules.ui.model.TimedClimate
import com.prireto.jaguar.usecase.AirPurificationUseCase
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase
import com.prireto.jaguar.usecase.SetDepartureTimerActionUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Presenter created per view scope with injected collaborators; it only works against the View
 * interface declared below, so any screen that implements View can host the form.
 */
@PerViewScope
class SetDeparturePresenter @Inject constructor(
    /** Tracks schedule analytics events. */
    private val analytics: Analytics,

    /** Provides the initial Departure Timer Action Including (Create, Enable, Edit, Disable, Delete). */
    private val departureTimeProvider: DepartureTimeProvider,

    /** Provides the vehicle type */
    private val vehicleTypeUseCase: VehicleTypeUseCase,

    /** Executes the required timer action (Delete/Create..etc). */
    private val departureTimerActionUseCase: SetDepartureTimerActionUseCase,

    /** Provides air purification availability */
    private val airPurificationUseCase: AirPurificationUseCase,

    /** Checks form validation        */
    private val canCreateOrUpdateDepartureUseCase: CanCreateOrUpdateDepartureUseCase,

    /** Scheduler on which the resulting view states are rendered. */
    @Named("ui") private val uiScheduler: Scheduler

) : BasePresenter<SetDeparturePresenter.View>() {

    /**
     * Sets up four independent subscriptions, each registered as a view disposable; they all read
     * from the same view instance passed in here.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // zip pairs the first item of each source, and fromCallable emits exactly once, so at most
        // one parameters object is bound per show; if any source completes without emitting,
        // nothing is bound. The lambda's Boolean named airPurificationUseCase is the emitted
        // availability flag, which shadows the field of that name inside the lambda.
        addViewDisposable(
            Observable.zip(
                Observable.fromCallable { initialAction },
                vehicleTypeUseCase.execute(),
                airPurificationUseCase.execute(),
                view.isDateTimePickerStateSaved(),
                view.onDayTimeCached(),
                Function5<SetDepartureTimerAction, VehicleType, Boolean, Boolean, DepartureTimerCachedViewState, DepartureTimerViewParameters>
                { departureTimeAction, vehicleType, airPurificationUseCase, isDateTimePickerStateSaved, departureTimerViewState ->
                    val withTimedClimateAndChargingOptions = (vehicleType == VehicleType.PHEV)

                    // When the picker state was saved, the cached days, time and toggles win over
                    // the timer's stored data, so a restored screen shows what the user had
                    // already picked rather than resetting to the stored timer.
                    if (isDateTimePickerStateSaved) {
                        return@Function5 DepartureTimerViewParameters(
                            departureTimeAction,
                            withTimedClimateAndChargingOptions,
                            airPurificationUseCase,
                            Pair(
                                departureTimerViewState.timedClimate,
                                departureTimerViewState.timedCharging
                            ),
                            departureTimerViewState.daysSelected,
                            departureTimerViewState.timeSelected
                        )
                    }

                    // Create and Enable both start with both toggles off; only Edit, Disable and
                    // Delete read the toggles back from the existing timer's type.
                    val timedClimateAndCharging =
                        when (departureTimeAction) {
                            is Create -> Pair(TimedClimate(false), TimedCharging(false))
                            is Enable -> Pair(TimedClimate(false), TimedCharging(false))
                            is Edit, is Disable, is Delete ->
                                toTimedClimateAndCharging(departureTimeAction.departureTimer.type)
                        }

                    // A non-null singleDay marks a one-off timer; Create has no timer yet, so it
                    // starts with none.
                    val singleDaySchedule =
                        when (departureTimeAction) {
                            is Create -> null
                            is Enable -> departureTimeAction.departureTimer.singleDay
                            is Edit, is Disable, is Delete -> departureTimeAction.departureTimer.singleDay
                        }

                    // A days key of 0 means single mode everywhere in this presenter. Example:
                    // editing a timer with a singleDay set yields 0 even if its codeOfDays is
                    // non-zero, so the form opens in single mode.
                    val daysOfWeekKey =
                        when (departureTimeAction) {
                            is Create -> 0
                            is Enable -> if (singleDaySchedule != null) 0 else departureTimeAction.departureTimer.codeOfDays
                            is Edit, is Disable, is Delete -> if (singleDaySchedule != null) 0 else departureTimeAction.departureTimer.codeOfDays
                        }

                    // Create defaults to the current moment; other actions rebuild a DateTime from
                    // the stored hour and minute, and resolveActiveTime may throw, which reaches
                    // the error callback and leaves the form unbound.
                    val activeTime =
                        when (departureTimeAction) {
                            is Create -> DateTime.now()
                            is Enable -> resolveActiveTime(departureTimeAction.departureTimer.time, singleDaySchedule)
                            is Edit, is Disable, is Delete -> resolveActiveTime(departureTimeAction.departureTimer.time, singleDaySchedule)
                        }

                    DepartureTimerViewParameters(
                        departureTimeAction,
                        withTimedClimateAndChargingOptions,
                        airPurificationUseCase,
                        timedClimateAndCharging,
                        daysOfWeekKey,
                        activeTime
                    )
                }

            ).subscribe({ parameters ->
                bindViewParameters(view, parameters)
                // The add-timer analytics event fires only when the form was opened to create a
                // new timer.
                if (parameters.setDepartureTimerAction is Create) {
                    analytics.trackEvent(Event.SCHEDULES_ADD_DEPARTURE_TIMER)
                }
            }, { error -> logError(error) })
        )

        // withLatestFrom drops any click that arrives before combineLatest has a value, and
        // combineLatest needs all six sources to emit at least once. Validation and apply errors
        // are logged and turned into completion inside flatMapMaybe, so one failed click does not
        // end the click stream.
        addViewDisposable(
            Observable.merge(
                view.onDisableButtonClicked(),
                view.onApplyButtonClicked(),
                view.onDeleteButtonClicked()
            )
                .withLatestFrom(
                    Observable.combineLatest(
                        Observable.fromCallable { initialAction },
                        vehicleTypeUseCase.execute(),
                        view.onSelectDays().distinctUntilChanged(),
                        view.onTimeChanged().distinctUntilChanged(),
                        view.onTimedClimateToggleChanged().distinctUntilChanged(),
                        view.onTimedChargingToggleChanged().distinctUntilChanged(),
                        Function6<SetDepartureTimerAction, VehicleType, Int, DateTime, TimedClimate, TimedCharging, Pair<SetDepartureTimerAction, DepartureTimerBuilder>>
                        { action, type, daysKey, activeTime, timedClimate, timedCharging ->
                            val detectedType = provideTimerType(timedClimate.isSelected, timedCharging.isSelected, type)
                            // The builder is rebuilt on every distinct change of days, time or
                            // toggles; the action built from it is only produced when a button is
                            // clicked.
                            val timerDataCompatibleBuilder = DepartureTimerBuilder(action, daysKey, activeTime, detectedType)
                            Pair(action, timerDataCompatibleBuilder)
                        }
                    ),
                    BiFunction<SetDepartureTimerButtonAction, Pair<SetDepartureTimerAction, DepartureTimerBuilder>, SetDepartureTimerAction>
                    { departureTimerAction, actionAndDepartureTimerBuilder ->
                        val timerAction = buildTimerAction(departureTimerAction, actionAndDepartureTimerBuilder)
                        return@BiFunction timerAction
                    }

                ).flatMapMaybe { action -> validateAction(action).doOnError { error -> logError(error) }.toMaybe().onErrorComplete() }
                .flatMapMaybe { resultAndDepartureTimerAndAction -> applyResult(resultAndDepartureTimerAndAction).doOnError { error -> logError(error) }.toMaybe().onErrorComplete() }
                .observeOn(uiScheduler)
                .subscribe({ result -> renderViewState(view, result) }, { error -> logError(error) })
        )

        // Maps every days key to single or repeat mode, and distinctUntilChanged means the view
        // switches its display only when the mode actually flips.
        addViewDisposable(
            view.onSelectDays()
                .doOnNext { key -> logDaysKey(key) }
                .map { key -> isSingleMode(key) }
                .distinctUntilChanged()
                .subscribe { isSingleMode -> updateModeDisplay(view, isSingleMode) }
        )

        // Echoes each distinct time back to the view; an error is logged and ends this
        // subscription, so later time changes are no longer bound.
        addViewDisposable(
            view.onTimeChanged()
                .distinctUntilChanged()
                .doOnNext { time -> logActiveTimeChanged(time) }
                .subscribe(
                    { time -> bindActiveTime(view, time) },
                    { error -> logTimeChangeError(error) }
                )
        )
    }

    /**
     * Declares all methods required to be implemented by the View, in order to render the required Timer Form.
     */
    interface View {

        /** Set single mode for timer arranged in [SingleDaySchedule] */
        fun setSingleMode(activeTime: DateTime)

        /** Set repeat mode for timer on the given days */
        fun setRepeatMode(activeTime: DateTime, codeOfDays: Int)

        /** Set time of departure  */
        fun setActiveTime(activeTime: DateTime)

        /** Observes the selected days key  */
        fun onSelectDays(): Observable<Int>

        /** Observes the selected departure time  */
        fun onTimeChanged(): Observable<DateTime>

        /** Sets the timed climate and timed charging toggles  */
        fun setTimerActions(timedClimate: TimedClimate, timedCharging: TimedCharging)

        /** Mark toggle for air conditioning and charge 'PHEV Only' as visible */
        fun setTimerActionsVisibility(withActions: Boolean, airPurificationAvailable: Boolean)

        /** Toggle for 'Precondition Climate' */
        fun onTimedClimateToggleChanged(): Observable<TimedClimate>

        /** Toggle for 'Charge vehicle' */
        fun onTimedChargingToggleChanged(): Observable<TimedCharging>

        /** Emits the cached day and time state of the form. */
        fun onDayTimeCached(): Observable<DepartureTimerCachedViewState>

        /** Delete action for Time form. */
        fun onDeleteButtonClicked(): Observable<SetDepartureTimerButtonAction>

        /**
         * Only its first emission is used, deciding whether onDayTimeCached values replace the
         * timer's own data when the form is first bound.
         */
        fun isDateTimePickerStateSaved(): Observable<Boolean>

        /**
         * @param isEditMode Whether an existing timer is being edited rather than created.
         */
        fun setEnabledMode(isEditMode: Boolean)

        /** Action typically happens when we want to disable departure mode again. */
        fun onDisableButtonClicked(): Observable<SetDepartureTimerButtonAction>

        fun setDisabledMode()

        /**
         * Clicks emitted here go through validation and, on OK, execution before the view is told
         * anything.
         */
        fun onApplyButtonClicked(): Observable<SetDepartureTimerButtonAction>
        fun showConflictingDepartureError()
        fun showOldTimeError()
        /**
         * Called only after the timer action use case has completed for an OK validation result.
         */
        fun closeViewAfterApply(setDepartureTimerAction: SetDepartureTimerAction)
        /**
         * Unlike setSingleMode, this takes no time and is driven by later day selections, not by
         * the initial bind.
         */
        fun showSingleMode()
        fun showRepeatMode()
        fun showTimeInThePastError()
        fun showNoTimerTypeSelectedDialog()
        fun showChargePeriodNotSetDialog()
    }

    private fun logError(error: Throwable) = Timber.e(error)
    private fun logDaysKey(it: Int?) = Timber.d("Set key of days: %s", it)

    /**
     * Any non-zero key counts as repeat mode, so a single selected day is still a repeating timer.
     */
    private fun isSingleMode(keyOfDays: Int) = keyOfDays == 0
    private fun updateModeDisplay(view: View, singleMode: Boolean) {
        if (singleMode) {
            view.showSingleMode()
        } else {
            view.showRepeatMode()
        }
    }

    private fun logActiveTimeChanged(time: DateTime){
        Timber.d("On active time changed: [%1\$s] %2\$s : %3\$s"
                , time.dayOfMonth
                , time.hourOfDay
                , time.minuteOfHour
        )
    }

    private fun bindActiveTime(view: View, time: DateTime){
        view.setActiveTime(time)
    }

    private fun logTimeChangeError(error: Throwable){
        Timber.e(error)
    }

    /**
     * A getter rather than a stored value, so each access, including each fromCallable
     * subscription, asks the provider again.
     */
    private val initialAction: SetDepartureTimerAction get() { return departureTimeProvider.provideDepartureTimerAction() }

    /** BEV timers, and timers with both toggles on, always precondition and charge. */
    private fun provideTimerType(timedClimate: Boolean, timedCharging: Boolean, type: VehicleType): DepartureTimer.Type {
        // Example: a PHEV with climate on and charging off gives PRECONDITION_ONLY; a PHEV with
        // both off gives OFF; a BEV gives BOTH_CHARGE_AND_PRECONDITION whatever the toggles say.
        return if (type == VehicleType.BEV || (timedClimate && timedCharging)) DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION else
            if (timedClimate) DepartureTimer.Type.PRECONDITION_ONLY else
                if (timedCharging) DepartureTimer.Type.CHARGE_ONLY
                else DepartureTimer.Type.OFF
    }


    /**
     * Keeps the checked action beside the use case result, so applyResult can both choose the view
     * state and execute the very action that was checked.
     */
    private fun validateAction(setDepartureTimeAction: SetDepartureTimerAction): Single<Pair<CanCreateOrUpdateDepartureUseCase.Result, SetDepartureTimerAction>> =
        canCreateOrUpdateDepartureUseCase.execute(setDepartureTimeAction).map { result -> pairResultWithAction(setDepartureTimeAction, result) }

    private fun pairResultWithAction(setDepartureTimeAction: SetDepartureTimerAction, result: CanCreateOrUpdateDepartureUseCase.Result):
            Pair<CanCreateOrUpdateDepartureUseCase.Result, SetDepartureTimerAction> {
        return Pair(result, setDepartureTimeAction)
    }


    /**
     * Starts from the current moment and overwrites fields, so seconds and milliseconds come from
     * now. Example: hour 7, minute 30 and no schedule gives today at 07:30; with a schedule, its
     * year, month and day are set first.
     */
    private fun resolveActiveTime(hourMinute: HourMinute, schedule: SingleDaySchedule?): DateTime {
        val h = hourMinute.hour
        val m = hourMinute.minute

        if (schedule == null) {
            return DateTime.now().withHourOfDay(h).withMinuteOfHour(m)
        }

        val y = schedule.year
        val mm = schedule.month
        val d = schedule.day

        // A single-day schedule must carry a full date; a partial one throws instead of silently
        // falling back to today.
        if (y == null || mm == null || d == null) {
            throw IllegalArgumentException("day, month and year must not be null")
        }

        return DateTime.now().withYear(y).withMonthOfYear(mm).withDayOfMonth(d).withHourOfDay(h).withMinuteOfHour(m)
    }

    /**
     * Delete wraps the freshly built timer, and Disable also forces its type to OFF whatever the
     * toggles were. Apply keeps the action kind from the provider and assigns the new timer onto
     * that same action object, so the returned action is the one combineLatest emitted.
     */
    private fun buildTimerAction(
        action: SetDepartureTimerButtonAction,
        pair: Pair<SetDepartureTimerAction, DepartureTimerBuilder>
    ): SetDepartureTimerAction {
        val timer = pair.second.build()

        val timerAction: SetDepartureTimerAction

        if (action is SetDepartureTimerButtonAction.Delete) {
            timerAction = SetDepartureTimerAction.Delete(timer)
        } else if (action is SetDepartureTimerButtonAction.Disable) {
            timer.type = DepartureTimer.Type.OFF
            timerAction = SetDepartureTimerAction.Disable(timer)
        } else {
            timerAction = pair.first
            timerAction.departureTimer = timer
        }
        return timerAction
    }

    /**
     * When not enabled the form goes into disabled mode and editMode is ignored.
     */
    private fun applyEditMode(view: View, enabled: Boolean, editMode: Boolean) = when (enabled) {
        false -> view.setDisabledMode()
        true -> view.setEnabledMode(editMode)
    }

    /**
     * Toggles are pushed only for vehicles offered the timed climate and charging options; Disable
     * and Delete actions leave the view's enabled or disabled mode untouched.
     */
    private fun bindViewParameters(view: View, parameters: DepartureTimerViewParameters) {

        view.setTimerActionsVisibility(parameters.withTimedClimateAndChargingOptions, parameters.airPurificationAvailable)

        // Matches the key produced in onViewWillShow: 0 opens single mode at the chosen time,
        // while any other key opens repeat mode with those days.
        if (parameters.daysSelected == 0) {
            view.setSingleMode(parameters.timeSelected)
        } else {
            view.setRepeatMode(parameters.timeSelected, parameters.daysSelected)
        }

        if (parameters.withTimedClimateAndChargingOptions) {
            view.setTimerActions(parameters.timedClimateAndChargingPair.first, parameters.timedClimateAndChargingPair.second)
        }

        when (parameters.setDepartureTimerAction) {
            is Create -> applyEditMode(view, true, false)
            is Enable -> applyEditMode(view, false, true)
            is Edit -> applyEditMode(view, true, true)
            else -> {}
        }
    }

    /**
     * Each validation failure maps to its own error or dialog; only ApplyChanges closes the form,
     * handing back the action that was executed.
     */
    private fun renderViewState(view: View, state: DepartureTimerSetViewState) = when (state) {
        is DepartureTimerSetViewState.ScheduleConflicts -> view.showConflictingDepartureError()
        is DepartureTimerSetViewState.SetNewTimeToApply -> view.showOldTimeError()
        is DepartureTimerSetViewState.TimeInThePast -> view.showTimeInThePastError()
        is DepartureTimerSetViewState.TimerTypeNotSet -> view.showNoTimerTypeSelectedDialog()
        is DepartureTimerSetViewState.ChargePeriodNotSet -> view.showChargePeriodNotSetDialog()
        is DepartureTimerSetViewState.ApplyChanges -> view.closeViewAfterApply(state.setDepartureTimerAction)
        else -> Timber.e("Unknown view state: %s", state)
    }

    /**
     * Only the OK result executes anything; each failed check maps straight to a view state
     * without calling the timer action use case.
     */
    private fun applyResult(resultAndDepartureTimerAndAction: Pair<CanCreateOrUpdateDepartureUseCase.Result, SetDepartureTimerAction>): Single<DepartureTimerSetViewState> {
        val action = resultAndDepartureTimerAndAction.second

        return when (resultAndDepartureTimerAndAction.first) {
            CanCreateOrUpdateDepartureUseCase.Result.OK -> {
                // Tracking runs while the Single is assembled, before the returned Completable is
                // subscribed, so the event is recorded even if execution later fails.
                trackTimerEvent(action.departureTimer)
                departureTimerActionUseCase.execute(action)
                    .andThen(Single.just(DepartureTimerSetViewState.ApplyChanges(action)))
            }

            CanCreateOrUpdateDepartureUseCase.Result.FAILED_TIME_IN_THE_PAST ->
                Single.just(DepartureTimerSetViewState.TimeInThePast)

            CanCreateOrUpdateDepartureUseCase.Result.FAILED_TO_UPDATE_SET_NEW_TIME ->
                Single.just(DepartureTimerSetViewState.SetNewTimeToApply)

            CanCreateOrUpdateDepartureUseCase.Result.FAILED_HAS_TIME_OVERLAP ->
                Single.just(DepartureTimerSetViewState.ScheduleConflicts)

            CanCreateOrUpdateDepartureUseCase.Result.FAILED_TO_UPDATE_TIMER_TYPE_NOT_SET ->
                Single.just(DepartureTimerSetViewState.TimerTypeNotSet)

            CanCreateOrUpdateDepartureUseCase.Result.FAILED_ECO_CHARGE_NOT_SET ->
                Single.just(DepartureTimerSetViewState.ChargePeriodNotSet)
        }
    }

    /**
     * For the toggles this reverses provideTimerType, so a PHEV timer opened for editing shows the
     * same toggles that produced its type.
     */
    private fun toTimedClimateAndCharging(type: DepartureTimer.Type): Pair<TimedClimate, TimedCharging> {
        return when (type) {
            DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION -> Pair(TimedClimate(true), TimedCharging(true))
            DepartureTimer.Type.CHARGE_ONLY -> Pair(TimedClimate(false), TimedCharging(true))
            DepartureTimer.Type.PRECONDITION_ONLY -> Pair(TimedClimate(true), TimedCharging(false))
            DepartureTimer.Type.OFF -> Pair(TimedClimate(false), TimedCharging(false))
        }
    }

    private fun trackTimerEvent(timer: DepartureTimer) {
        // A timer without a singleDay is reported as repeating; any timer with one is reported as
        // single.
        if (timer.singleDay == null) {
            analytics.trackEvent(Event.SCHEDULES_SET_DEPARTURE_TIMER_REPEATING)
        } else {
            analytics.trackEvent(Event.SCHEDULES_SET_DEPARTURE_TIMER_SINGLE)
        }
    }
}
