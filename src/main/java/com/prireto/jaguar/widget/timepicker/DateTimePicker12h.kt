/*
 * A four-wheel NumberPicker view (day, am/pm period, hour, minute) that lets the user choose a
 * time from a nested Schedule12h tree. A TimePointer12h passed to onTimePointerUpdated is held in
 * pointerSubject, and while the view is attached each distinct pointer installs the wheel
 * listeners and fills the wheels. Turning any wheel rewrites the keys of the shared
 * ScheduleIndex12h, falling back level by level down day, period, hour and minute. updatePickers
 * then redraws every wheel and pushes the resulting DateTime to timeSubject, which callers read
 * through onTimeChanged. timePickerFormatter must be assigned before a pointer is delivered,
 * because label building uses it.
 */
package com.prireto.jaguar.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.prireto.jaguar.databinding.DateTimeChooserView12hBinding
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.DayOfSchedule12
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.HourOfDay
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.Interval
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.PeriodOfDay
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.Schedule12h
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.ScheduleIndex12h
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import java.util.TreeMap

class DateTimePicker12h(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated in init with this view as parent, so the four wheels are children of this layout.
     */
    var binding: DateTimeChooserView12hBinding
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; day, hour
     * and minute labels all depend on it.
     */
    internal lateinit var timePickerFormatter: TimePickerFormatter

    /**
     * Holds only the pointer subscription; it is cleared on detach, so pointers are applied only
     * while attached.
     */
    private val disposables = CompositeDisposable()
    /**
     * Being a BehaviorSubject, it keeps the latest pointer and replays it to the subscription made
     * in onAttachedToWindow, so a pointer set before attach, or before a re-attach, is still
     * bound.
     */
    private val pointerSubject = BehaviorSubject.create<TimePointer12h>()
    /**
     * Keeps the most recent time, so a new subscriber to onTimeChanged receives it at once.
     */
    private val timeSubject = BehaviorSubject.create<DateTime>()

    companion object {
        // The companion handlers get the view as a parameter and reach its private members through
        // it.
        private fun onPointerChanged(
            dateTimePicker: DateTimePicker12h,
            pointer12h: TimePointer12h
        ) {
            dateTimePicker.bindPointer(pointer12h)
        }

        // Keys that no longer exist in the schedule fall back to the first available entry (or 0).
        private fun onDayChanged(
            index12h: ScheduleIndex12h,
            schedule12h: Schedule12h,
            dateTimePicker: DateTimePicker12h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            // newVal is a wheel position, not a key; getDayKeyByIndex turns it into a day key.
            // Each lower level keeps its old key if the new day still has it.
            index12h.keyOfDay = schedule12h.getDayKeyByIndex(newVal)
            var daySchedule = schedule12h.days[index12h.keyOfDay]
            if (daySchedule == null) {
                daySchedule = schedule12h.days.firstEntry()?.value
                index12h.keyOfDay = daySchedule?.day ?: 0
            }
            var period = daySchedule?.periodsOfDay?.get(index12h.keyOfPeriod)
            if (period == null) {
                period = daySchedule?.periodsOfDay?.firstEntry()?.value
            }
            index12h.keyOfPeriod = period?.period ?: 0
            // Example: keyOfHour was 9 and the chosen period only has hours {1, 2, 3}; get(9) is
            // null, so the first entry is used and keyOfHour becomes 1.
            var hour = period?.hoursOfDay?.get(index12h.keyOfHour)
            if (hour == null) {
                hour = period?.hoursOfDay?.firstEntry()?.value
            }
            index12h.keyOfHour = hour?.hour ?: 0
            var minute = hour?.minutesOfHour?.get(index12h.keyOfMinute)
            if (minute == null) {
                minute = hour?.minutesOfHour?.firstEntry()?.value
            }
            // keyOfMinute takes the value found in minutesOfHour; with no hour at all it becomes
            // 0.
            index12h.keyOfMinute = minute ?: 0

            // All four wheels are redrawn, including the one just turned, because the lower
            // wheels' ranges may have changed.
            dateTimePicker.updatePickers(schedule12h, index12h)
        }

        private fun onPeriodChanged(
            schedule12h: Schedule12h,
            index12h: ScheduleIndex12h,
            dateTimePicker: DateTimePicker12h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            var daySchedule = schedule12h.days[index12h.keyOfDay]
            if (daySchedule == null) {
                daySchedule = schedule12h.days.firstEntry()?.value
                index12h.keyOfDay = daySchedule?.day ?: 0
            }
            // The day key is kept (or falls back), and only the period comes from the wheel
            // position; with no day at all the period key becomes 0.
            index12h.keyOfPeriod = daySchedule?.getKeyOfPeriodByIndex(newVal) ?: 0
            var period = daySchedule?.periodsOfDay?.get(index12h.keyOfPeriod)
            if (period == null) {
                period = daySchedule?.periodsOfDay?.firstEntry()?.value
            }
            // Reassigned because the fallback may have picked a different period than the one
            // getKeyOfPeriodByIndex returned.
            index12h.keyOfPeriod = period?.period ?: 0
            var hour = period?.hoursOfDay?.get(index12h.keyOfHour)
            if (hour == null) {
                hour = period?.hoursOfDay?.firstEntry()?.value
            }
            index12h.keyOfHour = hour?.hour ?: 0
            var minute = hour?.minutesOfHour?.get(index12h.keyOfMinute)
            if (minute == null) {
                minute = hour?.minutesOfHour?.firstEntry()?.value
            }
            index12h.keyOfMinute = minute ?: 0

            dateTimePicker.updatePickers(schedule12h, index12h)
        }

        private fun onHourChanged(
            schedule12h: Schedule12h,
            index12h: ScheduleIndex12h,
            dateTimePicker: DateTimePicker12h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            var daySchedule = schedule12h.days[index12h.keyOfDay]
            if (daySchedule == null) {
                daySchedule = schedule12h.days.firstEntry()?.value
                index12h.keyOfDay = daySchedule?.day ?: 0
            }
            var period = daySchedule?.periodsOfDay?.get(index12h.keyOfPeriod)
            if (period == null) {
                period = daySchedule?.periodsOfDay?.firstEntry()?.value
            }
            index12h.keyOfPeriod = period?.period ?: 0
            // getHourByIndex maps the wheel position straight to an HourOfDay, so no key lookup is
            // needed at this level.
            var hour = period?.getHourByIndex(newVal)
            if (hour == null) {
                hour = period?.hoursOfDay?.firstEntry()?.value
            }
            index12h.keyOfHour = hour?.hour ?: 0
            var minute = hour?.minutesOfHour?.get(index12h.keyOfMinute)
            if (minute == null) {
                minute = hour?.minutesOfHour?.firstEntry()?.value
            }
            index12h.keyOfMinute = minute ?: 0

            dateTimePicker.updatePickers(schedule12h, index12h)
        }

        private fun onMinuteChanged(
            schedule12h: Schedule12h,
            index12h: ScheduleIndex12h,
            dateTimePicker: DateTimePicker12h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            var daySchedule = schedule12h.days[index12h.keyOfDay]
            if (daySchedule == null) {
                daySchedule = schedule12h.days.firstEntry()?.value
                index12h.keyOfDay = daySchedule?.day ?: 0
            }
            var period = daySchedule?.periodsOfDay?.get(index12h.keyOfPeriod)
            if (period == null) {
                period = daySchedule?.periodsOfDay?.firstEntry()?.value
            }
            index12h.keyOfPeriod = period?.period ?: 0
            var hour = period?.hoursOfDay?.get(index12h.keyOfHour)
            if (hour == null) {
                hour = period?.hoursOfDay?.firstEntry()?.value
            }
            index12h.keyOfHour = hour?.hour ?: 0
            // getMinuteByIndex yields the minute value for the wheel position; day, period and
            // hour keep their current keys.
            var minute = hour?.getMinuteByIndex(newVal)
            if (minute == null) {
                minute = hour?.minutesOfHour?.firstEntry()?.value
            }
            index12h.keyOfMinute = minute ?: 0

            dateTimePicker.updatePickers(schedule12h, index12h)
        }
    }

    init {
        binding = DateTimeChooserView12hBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Redraws top-down. A lower wheel is refreshed only if the level above resolves with the
     * current keys; otherwise it keeps its old range and labels. A time is emitted in every case.
     */
    private fun updatePickers(schedule12h: Schedule12h, index12h: ScheduleIndex12h) {
        updateDayPicker(schedule12h.days, schedule12h, index12h)
        val dayOfSchedule = schedule12h.days[index12h.keyOfDay]
        var period: PeriodOfDay? = null
        if (dayOfSchedule != null) {
            period = dayOfSchedule.periodsOfDay[index12h.keyOfPeriod]
            updatePeriodPicker(dayOfSchedule.periodsOfDay, schedule12h, index12h)
        }

        var hour: HourOfDay? = null
        if (period != null) {
            updateHourPicker(period.hoursOfDay, schedule12h, index12h)
            hour = period.hoursOfDay[index12h.keyOfHour]
        }

        var minutesOfHour: TreeMap<Int, Int>? = null
        if (hour != null) {
            minutesOfHour = hour.minutesOfHour
        }
        // If no hour resolves, the minute wheel is left as it was.
        if (minutesOfHour != null) {
            updateMinutePicker(minutesOfHour, schedule12h, index12h)
        }
        // The time is built from the index keys relative to the interval's start.
        timeSubject.onNext(schedule12h.getTime(index12h, schedule12h.interval.startTime))
    }

    private fun getDayLabels(
        days: TreeMap<Int, DayOfSchedule12>,
        interval: Interval
    ): Array<String?> {
        // Labels follow the TreeMap's ascending key order, so wheel position i shows the i-th
        // smallest day key.
        val dayLabels = arrayOfNulls<String>(days.size)
        var i = 0
        for (day in days.keys) {
            dayLabels[i] = timePickerFormatter.getDisplayDay(interval.startTime, day)
            i++
        }
        return dayLabels
    }

    private fun updateDayPicker(
        days: TreeMap<Int, DayOfSchedule12>,
        schedule12h: Schedule12h,
        index12h: ScheduleIndex12h
    ) {
        with(binding.dayNumberPicker) {
            // Clearing the labels first keeps NumberPicker from indexing an old, shorter label
            // array while the range changes.
            displayedValues = null
            minValue = 0
            // days must not be empty: a maxValue of -1 makes NumberPicker throw.
            maxValue = days.size - 1
            wrapSelectorWheel = false
            displayedValues = getDayLabels(days, schedule12h.interval)
            // Set last so the position is checked against the new range.
            value = schedule12h.getIndexOfDay(index12h)
        }
    }

    private fun getPeriodName(period: Int): String {
        // Key 0 is shown as "am" and any other key as "pm".
        return if (period == 0) "am"
        else "pm"
    }

    private fun getPeriodLabels(periods: TreeMap<Int, PeriodOfDay>): Array<String?> {
        val hoursLabels = arrayOfNulls<String>(periods.size)

        var i = 0
        for (period in periods.keys) {
            hoursLabels[i] = getPeriodName(period)
            i++
        }
        return hoursLabels
    }

    private fun updatePeriodPicker(
        periods: TreeMap<Int, PeriodOfDay>,
        schedule12h: Schedule12h,
        index12h: ScheduleIndex12h
    ) {
        with(binding.periodNumberPicker) {
            displayedValues = null
            minValue = 0
            maxValue = periods.size - 1
            wrapSelectorWheel = false
            displayedValues = getPeriodLabels(periods)
            // The selected position comes from the schedule, matching the label order built above.
            value = schedule12h.getIndexOfPeriod(periods, index12h)
        }
    }

    private fun updateHourPicker(
        hours: TreeMap<Int, HourOfDay>,
        schedule12h: Schedule12h,
        index12h: ScheduleIndex12h
    ) {
        with(binding.hoursNumberPicker) {
            displayedValues = null
            minValue = 0
            maxValue = hours.size - 1
            wrapSelectorWheel = false
            // The formatter must return one label per hour entry, or the array will not fit the
            // 0..size-1 range.
            displayedValues = timePickerFormatter.formatHours(hours)
            value = schedule12h.getIndexOfHour(hours, index12h)
        }
    }

    private fun updateMinutePicker(
        minutes: TreeMap<Int, Int>,
        schedule12h: Schedule12h,
        index12h: ScheduleIndex12h
    ) {
        with(binding.minutesNumberPicker) {
            displayedValues = null
            minValue = 0
            maxValue = minutes.size - 1
            wrapSelectorWheel = false
            displayedValues = timePickerFormatter.formatMinutes(minutes)
            // Same ordering as the hour wheel: clear labels, set range, set labels, then select.
            value = schedule12h.getIndexOfMinute(minutes, index12h)
        }
    }

    /**
     * The listeners capture this pointer's index and schedule, so every wheel change mutates that
     * same ScheduleIndex12h object; a new pointer replaces all four listeners.
     */
    private fun bindPointer(pointer12h: TimePointer12h) {
        val index12h = pointer12h.index12h
        val schedule12h = pointer12h.schedule12h

        // The lambda arguments are the picker, old value and new value, passed on unchanged.
        binding.dayNumberPicker.setOnValueChangedListener { p, o, n -> onDayChanged(index12h, schedule12h, this, p, o, n) }
        binding.periodNumberPicker.setOnValueChangedListener { p, o, n -> onPeriodChanged(schedule12h, index12h, this, p, o, n) }
        binding.hoursNumberPicker.setOnValueChangedListener { p, o, n -> onHourChanged(schedule12h, index12h, this, p, o, n) }
        binding.minutesNumberPicker.setOnValueChangedListener { p, o, n -> onMinuteChanged(schedule12h, index12h, this, p, o, n) }
        setupPickers(schedule12h, index12h)
    }

    private fun setupPickers(schedule12h: Schedule12h, index12h: ScheduleIndex12h) {
        // These flags are also set in each update method; updatePickers below applies them again.
        binding.dayNumberPicker.wrapSelectorWheel = false
        binding.hoursNumberPicker.wrapSelectorWheel = false
        binding.minutesNumberPicker.wrapSelectorWheel = false
        binding.periodNumberPicker.wrapSelectorWheel = false

        updatePickers(schedule12h, index12h)
    }

    fun daysWithHoursMode() {
        binding.dayNumberPicker.visibility = View.VISIBLE
    }

    fun hoursOnlyMode() {
        // The day wheel is only hidden; it is still updated, and its key still feeds the emitted
        // time.
        binding.dayNumberPicker.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new subscription is made on each attach, and the replayed latest pointer binds
        // immediately; equal pointers in a row are skipped.
        disposables.add(pointerSubject
            .distinctUntilChanged()
            .subscribe { onPointerChanged(this, it) })
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose, so the same CompositeDisposable accepts the subscription on
        // the next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun onTimeChanged(): Observable<DateTime> {
        // Redraws that produce the same time as the previous emission are not re-sent to a
        // subscriber.
        return timeSubject.distinctUntilChanged()
    }

    fun onTimePointerUpdated(timePointer12h: TimePointer12h) {
        // Safe to call before attach: the pointer is stored and applied once the view is attached.
        pointerSubject.onNext(timePointer12h)
    }
}
