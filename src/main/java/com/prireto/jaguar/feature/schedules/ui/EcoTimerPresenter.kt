/*
 * Drives an eco charge timer screen by wiring the view's event streams to the view and to the
 * tariffs repository inside onViewWillShow, registering all five subscriptions through
 * addViewDisposable. Start and end clicks open the time chooser with an initial time. Either the
 * cached picker state or the first stored tariff fills the start and end fields. Each pair of set
 * times becomes an interval for display. Apply takes the latest start and end, rejects equal times
 * or a period equal to the first stored one, then saves and closes the view.
 */
package com.prireto.jaguar.feature.schedules.ui

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.schedules.data.TariffsRepository
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod
import com.prireto.jaguar.utils.TimeUtils

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.DateTime

import timber.log.Timber

@PerViewScope
class EcoTimerPresenter @Inject constructor(
        private val tariffsRepository: TariffsRepository,
        @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<EcoTimerPresenter.View>() {

    /**
     * Fallback period of 00:00 to 06:00, used only when the cached state is not wanted and the
     * repository list is empty.
     */
    companion object {
        val DEFAULT_START_TIME = HourMinute(0, 0)
        val DEFAULT_END_TIME = HourMinute(6, 0)
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        addViewDisposable(
                view.onStartTimeClicked()
                        .observeOn(uiScheduler)
                        .subscribe(
                                { initialTime -> openStartTimeChooser(view, initialTime) },
                                { err -> logStartTimeClickError(err) }
                        )
        )

        addViewDisposable(
                view.onEndTimeClicked()
                        .subscribe(
                                { initialTime -> openEndTimeChooser(view, initialTime) },
                                { err -> logEndTimeClickError(err) }
                        )
        )

        // combineLatest waits until all three sources have emitted once, then recomputes the shown
        // period whenever any of them changes.
        addViewDisposable(
                Observable.combineLatest(
                        view.shouldTakeCachedTimePickerState(),
                        view.onTimeCached(),
                        tariffsRepository.onTariffsChanged()
                ) { shouldTakeCachedTimePickerState, cachedChargePeriod, chargePeriodList ->
                    //if time pickers should handle configuration change, take currently selected charge period to display
                    //otherwise use the first one from the tariffs repository, or the default one
                    selectInitialChargePeriod(shouldTakeCachedTimePickerState, cachedChargePeriod, chargePeriodList)
                }.observeOn(uiScheduler)
                        .subscribe(
                                { chargePeriod -> showChargePeriodTimes(view, chargePeriod) },
                                { err -> logCachedTimeError(err) }
                        )
        )

        // Emits only after both a start and an end time have been set, then again on every later
        // change of either.
        addViewDisposable(
                Observable.combineLatest(
                        view.onStartTimeSet(),
                        view.onEndTimeSet()
                ) { startTime, endTime ->
                    //combine start time and end time and build date interval
                    buildTimeInterval(startTime, endTime)
                }.observeOn(uiScheduler)
                        .subscribe(
                                { dateInterval -> showTimeInterval(view, dateInterval) },
                                { err -> logIntervalError(err) }
                        )
        )

        // Apply clicks are dropped until both time streams and the tariffs stream have emitted. An
        // exception from either check reaches doOnError, which shows the error. retry then
        // resubscribes so that later clicks are still handled.
        addViewDisposable(
                view.onApplyButtonClicked()
                        .withLatestFrom(
                                view.onStartTimeSet(),
                                view.onEndTimeSet()
                        ) { v, startTime, endTime ->
                            //combine apply button click with the latest start time and end time
                            buildChargePeriod(v, startTime, endTime)
                        }.doOnNext { chargePeriod ->
                            //check if start time and end time differ
                            checkStartAndEndDiffer(chargePeriod)
                        }.withLatestFrom(tariffsRepository.onTariffsChanged()) { chargePeriod, chargePeriods ->
                            checkNotDuplicate(chargePeriod, chargePeriods)
                        }.observeOn(uiScheduler)
                        .doOnError { err -> notifyApplyError(view, err) }
                        .retry()
                        .subscribe(
                                { chargePeriod -> saveChargePeriod(this, view, chargePeriod) },
                                { err -> logApplyError(err) }
                        )
        )
    }

    /**
     * Example: with the flag false and a list starting with 22:00 to 05:00, that period is
     * returned and the cached one is ignored.
     */
    private fun selectInitialChargePeriod(
            shouldTakeCachedTimePickerState: Boolean,
            cachedChargePeriod: ChargePeriod,
            chargePeriodList: MutableList<ChargePeriod>
    ): ChargePeriod {
        var initialChargeProfile = cachedChargePeriod
        if (!shouldTakeCachedTimePickerState) {
            initialChargeProfile = if (chargePeriodList.isEmpty()) createDefaultChargePeriod() else chargePeriodList[0]
        }
        return initialChargeProfile
    }

    /**
     * Compares only against the first stored period, via equals, and an empty list always passes.
     * Throwing routes the apply stream to its error handling.
     */
    private fun checkNotDuplicate(initialChargeProfile: ChargePeriod,
                                  chargePeriodList: MutableList<ChargePeriod>): ChargePeriod {
        if (chargePeriodList.isNotEmpty() && initialChargeProfile == chargePeriodList[0])
            throw Exception()
        return initialChargeProfile
    }

    /**
     * Saves through the repository before closing the view. At its only call site presenter is
     * this instance.
     */
    private fun saveChargePeriod(presenter: EcoTimerPresenter, view: View, chargePeriod: ChargePeriod) {
        presenter.tariffsRepository.createOrUpdateChargePeriod(chargePeriod)
        view.closeViewAfterApply()
    }

    private fun buildChargePeriod(v: Any, startTime: HourMinute?, endTime: HourMinute?): ChargePeriod =
            ChargePeriod(startTime!!, endTime!!)

    /**
     * Passes the two times to TimeUtils.getTimeInterval, and the resulting DateTime goes to
     * showInterval.
     */
    private fun buildTimeInterval(startTime: HourMinute, endTime: HourMinute): DateTime =
            TimeUtils.getTimeInterval(startTime, endTime)

    private fun showChargePeriodTimes(view: View, chargePeriod: ChargePeriod) {
        view.setUpStartTime(chargePeriod.startTime)
        view.setUpEndTime(chargePeriod.endTime)
    }

    private fun createDefaultChargePeriod(): ChargePeriod {
        return ChargePeriod(DEFAULT_START_TIME, DEFAULT_END_TIME)
    }

    private fun openStartTimeChooser(view: View, initialTime: HourMinute) {
        view.openTimeChooser(EcoChargeTimerType.START, initialTime)
    }

    private fun openEndTimeChooser(view: View, initialTime: HourMinute) {
        view.openTimeChooser(EcoChargeTimerType.END, initialTime)
    }

    /**
     * Example: 06:00 to 06:00 throws when the two compare equal via equals, so the user sees the
     * error and nothing is saved.
     */
    private fun checkStartAndEndDiffer(it: ChargePeriod) {
        if (it.startTime == it.endTime) {
            throw Exception()
        }
    }

    private fun showTimeInterval(view: View, dateInterval: DateTime) {
        view.showInterval(dateInterval)
    }

    /**
     * Shows the same generic error whichever check failed, and err itself is not passed to the
     * view.
     */
    private fun notifyApplyError(view: View, err: Throwable) {
        view.showSetNewTimeError()
    }

    /**
     * Each log helper does nothing but hand the throwable to Timber.e.
     */
    private fun logStartTimeClickError(err: Throwable) {
        Timber.e(err)
    }

    private fun logEndTimeClickError(err: Throwable) {
        Timber.e(err)
    }

    private fun logCachedTimeError(err: Throwable) {
        Timber.e(err)
    }

    private fun logIntervalError(err: Throwable) {
        Timber.e(err)
    }

    private fun logApplyError(err: Throwable) {
        Timber.e(err)
    }

    /**
     * Observable methods supply input events, and the other methods are output calls the presenter
     * makes on the screen.
     */
    interface View {
        fun onStartTimeClicked(): Observable<HourMinute>
        fun onEndTimeClicked(): Observable<HourMinute>
        fun onStartTimeSet(): Observable<HourMinute>
        fun onEndTimeSet(): Observable<HourMinute>
        /**
         * Its Unit value is only a trigger. The times come from withLatestFrom.
         */
        fun onApplyButtonClicked(): Observable<Unit>

        fun openTimeChooser(type: EcoChargeTimerType, initialTime: HourMinute)

        fun setUpEndTime(endTime: HourMinute)
        fun setUpStartTime(startTime: HourMinute)

        /**
         * Read with the tariffs stream to choose the initial period. The Boolean stream decides
         * whether this cached period or the repository's is shown.
         */
        fun onTimeCached(): Observable<ChargePeriod>
        fun shouldTakeCachedTimePickerState(): Observable<Boolean>

        fun showInterval(dateInterval: DateTime)
        fun showSetNewTimeError()

        fun closeViewAfterApply()
    }
}
