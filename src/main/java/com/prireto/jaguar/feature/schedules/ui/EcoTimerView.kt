/*
 * A custom view where the user picks an eco-charge start time and end time, with each choice
 * handed to EcoTimerPresenter as an Rx stream. A click on either time button emits the time that
 * button currently holds. openTimeChooser shows a time picker, and the picker's callback writes
 * the chosen time to that side's BehaviorSubject and label. setUpStartTime and setUpEndTime seed
 * the same subjects and labels. When the view hides, it packs the current pair into a ChargePeriod
 * for onTimeCached. Back presses and closeViewAfterApply both emit through onViewClose.
 */
package com.prireto.jaguar.feature.schedules.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.SetEcoChargeBinding
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod
import com.prireto.jaguar.feature.schedules.ui.di.DaggerSchedulesComponent
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import com.prireto.jaguar.utils.TimeUtils
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The View displaying two buttons, assigned with Eco Start Time and Eco End time. The buttons handle the clicking event after which a TimePickerDialog pops out.
 */
class EcoTimerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayoutViewController(context, attrs), EcoTimerPresenter.View {

    @Inject
    lateinit var presenter: EcoTimerPresenter

    @Inject
    lateinit var dateTimeFormatter: JlrDateTimeFormatter

    private lateinit var binding: SetEcoChargeBinding
    /**
     * Holds the latest start time. It is empty until setUpStartTime or the picker pushes a value,
     * so its value can be null before then.
     */
    private val startTimeSubject: BehaviorSubject<HourMinute> = BehaviorSubject.create()
    private val endTimeSubject: BehaviorSubject<HourMinute> = BehaviorSubject.create()
    /**
     * Close events are not replayed, so only subscribers already listening when a close is emitted
     * receive it.
     */
    private val closeSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Starts as false. Later subscribers get the most recent flag from
     * shouldSaveChargeTimePickerState.
     */
    private val timePickerStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Seeded with the presenter's default period, so onTimeCached subscribers get a value even if
     * the view has never hidden.
     */
    private val chargePeriodSubject: BehaviorSubject<ChargePeriod> = BehaviorSubject.createDefault(
        ChargePeriod(EcoTimerPresenter.DEFAULT_START_TIME, EcoTimerPresenter.DEFAULT_END_TIME)
    )

    /**
     * In init block we inflate EcoTimer layout and inject Dagger components
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.set_eco_charge, this)
        // Injection runs in init, so presenter and dateTimeFormatter are set before any lifecycle
        // callback uses them.
        val applicationComponent = JLRApplication.from(context).applicationComponent
        DaggerSchedulesComponent.builder().applicationComponent(applicationComponent)
            .build().inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is set only here. Any method that uses binding before inflation finishes would
        // hit an uninitialised lateinit.
        binding = SetEcoChargeBinding.bind(this)
        setUpTitles()
        // Back is routed through the same closeSubject as a close after apply.
        binding.ecoChargeButtonBack.setOnClickListener { onBackPressed() }
    }

    private fun setUpTitles() {
        with(binding) {
            ecoChargeSetTimeStart.setTitle(R.string.charge_period_date_start)
            ecoChargeSetTimeEnd.setTitle(R.string.charge_period_date_end)
        }
    }

    override fun closeViewAfterApply() {
        closeSubject.onNext(Any())
    }

    override fun onApplyButtonClicked(): Observable<Unit> {
        return binding.ecoChargeButtonApply.clicks()
    }

    fun onBackPressed() {
        closeSubject.onNext(Any())
    }

    override fun onEndTimeClicked(): Observable<HourMinute> {
        // Each click emits the end time currently held, which gives the picker its starting time.
        return binding.ecoChargeSetTimeEnd.clicks().map { endTimeSubject.value }
    }

    override fun onEndTimeSet(): Observable<HourMinute> = endTimeSubject

    override fun onStartTimeClicked(): Observable<HourMinute> {
        return binding.ecoChargeSetTimeStart.clicks().map { startTimeSubject.value }
    }

    override fun onStartTimeSet(): Observable<HourMinute> = startTimeSubject

    override fun onTimeCached(): Observable<ChargePeriod> = chargePeriodSubject

    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    fun onViewClose(): Observable<Any> = closeSubject

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
        // The pair is snapshotted on hide so it can be restored through onTimeCached. A missing
        // side falls back to its default. For example, if only the start was set to 22:00, this
        // emits ChargePeriod(22:00, DEFAULT_END_TIME).
        chargePeriodSubject.onNext(
            ChargePeriod(
                startTimeSubject.value ?: EcoTimerPresenter.DEFAULT_START_TIME,
                endTimeSubject.value ?: EcoTimerPresenter.DEFAULT_END_TIME
            )
        )
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    /**
     * The callback updates both the label and the subject for the side being edited, so
     * onStartTimeSet and onEndTimeSet subscribers see every confirmed pick. The final true
     * requests 24-hour mode.
     */
    override fun openTimeChooser(type: EcoChargeTimerType, initialTime: HourMinute) {
        val timePickerDialog = TimePickerDialog.newInstance(
            { _, hour, minute, _ ->
                when (type) {
                    EcoChargeTimerType.START -> {
                        with(binding.ecoChargeSetTimeStart) {
                            displayDigits(hour, minute)
                            startTimeSubject.onNext(HourMinute(hour, minute))
                        }
                    }
                    EcoChargeTimerType.END -> {
                        with(binding.ecoChargeSetTimeEnd) {
                            displayDigits(hour, minute)
                            endTimeSubject.onNext(HourMinute(hour, minute))
                        }
                    }
                }
            },
            initialTime.hour,
            initialTime.minute,
            true
        )
        // Limits choices to steps of 1 hour and 15 minutes. For example, 07:15 can be chosen but
        // 07:20 cannot.
        timePickerDialog.setTimeInterval(TIME_PICKER_INTERVAL_HOURS, TIME_PICKER_INTERVAL_MINUTES)

        // The time already chosen on the other end of the period cannot be picked again
        val disabledTimepoint = arrayOfNulls<Timepoint>(1)
        when (type) {
            EcoChargeTimerType.START -> {
                endTimeSubject.value?.let { disabledTimepoint[0] = Timepoint(it.hour, it.minute) }
            }
            EcoChargeTimerType.END -> {
                startTimeSubject.value?.let { disabledTimepoint[0] = Timepoint(it.hour, it.minute) }
            }
        }
        timePickerDialog.setDisabledTimes(disabledTimepoint)
        // The cast requires this view's context to be an AppCompatActivity, or it throws
        // ClassCastException.
        timePickerDialog.show(
            (context as AppCompatActivity).supportFragmentManager,
            DATE_PICKER_DIALOG_TAG
        )
    }

    /**
     * The subject and the label are updated together, so later clicks and the hide snapshot use
     * the same time that is shown.
     */
    override fun setUpEndTime(hourMinute: HourMinute) {
        endTimeSubject.onNext(hourMinute)
        binding.ecoChargeSetTimeEnd.setTime(hourMinute)
    }

    override fun setUpStartTime(hourMinute: HourMinute) {
        startTimeSubject.onNext(hourMinute)
        binding.ecoChargeSetTimeStart.setTime(hourMinute)
    }

    /**
     * Called from outside the presenter. The flag reaches the presenter through
     * shouldTakeCachedTimePickerState.
     */
    fun shouldSaveChargeTimePickerState(saveState: Boolean) {
        timePickerStateSubject.onNext(saveState)
    }

    override fun shouldTakeCachedTimePickerState(): Observable<Boolean> = timePickerStateSubject

    /**
     * Fills the subtitle with the period length as formatted by TimeUtils.
     */
    override fun showInterval(dateInterval: DateTime) {
        binding.ecoChargePeriodSubtitle.text = resources.getString(
            R.string.charge_period_note_subtitle, TimeUtils.formatHoursAndMinutesInterval(dateInterval)
        )
    }

    /**
     * Shows a long Snackbar on the parent layout. The presenter calls it when a new time cannot be
     * set.
     */
    override fun showSetNewTimeError() {
        Snackbar.make(binding.ecoChargeParentLayout, R.string.charge_period_summary_toast, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * The fragment tag used to show the time picker dialog.
         */
        const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        const val TIME_PICKER_INTERVAL_HOURS = 1
        const val TIME_PICKER_INTERVAL_MINUTES = 15
    }
}
