/*
 * Shows a schedule as three NumberPicker wheels for day, hour and minute, and publishes the chosen
 * DateTime. A TimePointer24h pushed through onTimePointerUpdated reaches the view while it is
 * attached. bindPointer then wires the wheel listeners to that pointer's schedule and mutable
 * ScheduleIndex, and applySchedule rebuilds the wheels from the index. Each wheel change rewrites
 * the shared index in the companion handlers and calls applySchedule again, which emits the new
 * time to onTimeChanged subscribers. timePickerFormatter must be set before a pointer reaches an
 * attached view, since every rebuild formats labels with it.
 */
package com.prireto.jaguar.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.prireto.jaguar.databinding.DateTimeChooserView24hBinding
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.DayOfSchedule
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.HourOfDay
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.Interval
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.Schedule
import com.prireto.jaguar.widget.timepicker.CoreTimePicker.ScheduleIndex
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import java.util.TreeMap

class DateTimePicker24h(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val subscriptions = CompositeDisposable()
    /**
     * Holds the latest pointer, so one sent before attach, or before a detach and reattach, is
     * replayed when onAttachedToWindow subscribes.
     */
    private val pointerSubject: BehaviorSubject<TimePointer24h> = BehaviorSubject.create()
    /**
     * Receives the time derived from the index after each rebuild; onTimeChanged drops consecutive
     * equal values.
     */
    private val selectTimeSubject: BehaviorSubject<DateTime> = BehaviorSubject.create()
    private var binding: DateTimeChooserView24hBinding = DateTimeChooserView24hBinding.inflate(LayoutInflater.from(context), this)
    internal lateinit var timePickerFormatter: TimePickerFormatter

    /**
     * Rebuilds top-down: the hour wheel only if keyOfDay names a day in the schedule, and the
     * minute wheel only if that day also has keyOfHour. A wheel skipped this way keeps its
     * previous range and labels.
     */
    private fun applySchedule(schedule: Schedule, index: ScheduleIndex) {
        val days = schedule.days
        setupDayPicker(days, schedule, index)
        val dayOfSchedule = schedule.days[index.keyOfDay]
        dayOfSchedule?.apply {
            val hours = hoursOfDay
            setupHourPicker(hours, schedule, index)
            val hour = hoursOfDay[index.keyOfHour]
            hour?.minutesOfHour?.let { minutes ->
                setupMinutePicker(minutes, schedule, index)
            }
        }
        // The time is computed from the index and the interval start on every call, including
        // calls where some wheels were skipped.
        selectTimeSubject.onNext(schedule.getTime(index, schedule.interval.startTime))
    }

    private fun setupDayPicker(days: TreeMap<Int, DayOfSchedule>, schedule: Schedule, index: ScheduleIndex) {
        val dayPicker = binding.dayNumberPicker
        dayPicker.run {
            // Clearing the labels before changing the range keeps the previous schedule's label
            // array, which may be shorter, from being paired with the new minValue..maxValue. The
            // new labels are set only after the range matches them.
            displayedValues = null
            minValue = 0
            // Wheel positions run from 0 to size-1, one per entry, and the value is a position,
            // not a key. For day keys {3, 4, 7} the range is 0..2.
            maxValue = days.size - 1
            wrapSelectorWheel = false

            displayedValues = formatDays(days, schedule.interval)
            value = schedule.getIndexOfDay(index)
        }
    }

    private fun setupHourPicker(hours: TreeMap<Int, HourOfDay>, schedule: Schedule, index: ScheduleIndex) {
        val hourPicker = binding.hoursNumberPicker
        hourPicker.run {
            displayedValues = null
            minValue = 0
            maxValue = hours.size - 1
            wrapSelectorWheel = false

            displayedValues = timePickerFormatter.formatHours(hours)
            value = schedule.getIndexOfHour(hours, index)
        }
    }

    private fun setupMinutePicker(minutes: TreeMap<Int, Int>, schedule: Schedule, index: ScheduleIndex) {
        val minutePicker = binding.minutesNumberPicker
        minutePicker.run {
            displayedValues = null
            minValue = 0
            maxValue = minutes.size - 1
            wrapSelectorWheel = false

            displayedValues = timePickerFormatter.formatMinutes(minutes)
            value = schedule.getIndexOfMinute(minutes, index)
        }
    }

    /**
     * Builds one label per day key in the TreeMap's ascending order, so label i matches wheel
     * position i. For example, keys {3, 4, 7} put labels for 3, 4 and 7 at positions 0, 1 and 2.
     */
    private fun formatDays(days: TreeMap<Int, DayOfSchedule>, interval: Interval): Array<String?> {
        var index = 0
        val displayDays = arrayOfNulls<String>(days.size)
        days.keys.forEach { day ->
            displayDays[index++] = timePickerFormatter.getDisplayDay(interval.startTime, day)
        }
        return displayDays
    }

    private fun setupPickers(schedule: Schedule, index: ScheduleIndex) {
        with(binding) {
            dayNumberPicker.wrapSelectorWheel = false
            hoursNumberPicker.wrapSelectorWheel = false
            minutesNumberPicker.wrapSelectorWheel = false
        }
        applySchedule(schedule, index)
    }

    /**
     * Each call replaces all three listeners, so wheel moves update only the latest pointer's
     * schedule and index object. The handlers mutate that index in place.
     */
    private fun bindPointer(pointer24h: TimePointer24h) {
        val index = pointer24h.index
        val schedule: Schedule = pointer24h.schedule
        with(binding) {
            dayNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                onDayChanged(index, schedule, this@DateTimePicker24h, picker, oldVal, newVal)
            }

            hoursNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                onHourChanged(schedule, index, this@DateTimePicker24h, picker, oldVal, newVal)
            }

            minutesNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                onMinuteChanged(schedule, index, this@DateTimePicker24h, picker, oldVal, newVal)
            }
        }
        setupPickers(schedule, index)
    }

    fun daysWithHoursMode() {
        binding.dayNumberPicker.visibility = View.VISIBLE
    }

    fun hoursOnlyMode() {
        binding.dayNumberPicker.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // distinctUntilChanged skips rebinding when the same pointer is pushed twice in a row.
        subscriptions.add(pointerSubject.distinctUntilChanged().subscribe { onPointerEmitted(this, it) })
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container reusable, so the next onAttachedToWindow can
        // subscribe again.
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

    fun onTimeChanged(): Observable<DateTime> {
        return selectTimeSubject.distinctUntilChanged()
    }

    fun onTimePointerUpdated(timePointer24h: TimePointer24h) {
        pointerSubject.onNext(timePointer24h)
    }

    companion object {
        // Missing day, hour or minute keys fall back to the first available entry, or 0.
        private fun onDayChanged(
            index: ScheduleIndex,
            schedule: Schedule,
            dateTimePicker: DateTimePicker24h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            // newVal is a wheel position and is turned into a day key first. The current hour and
            // minute keys are kept if the new day has them. For example, moving from a day with
            // hours {9, 10} at hour 10 to a day with hours {8, 9} resets keyOfHour to 8.
            index.keyOfDay = schedule.getDayKeyByIndex(newVal)
            val day = schedule.days[index.keyOfDay] ?: (schedule.days.firstEntry()?.value).also {
                index.keyOfDay = it?.day ?: 0
            }
            var hour =
                day?.hoursOfDay?.get(index.keyOfHour) ?: day?.hoursOfDay?.firstEntry()?.value
            index.keyOfHour = hour?.hour ?: 0
            val minute =
                hour?.minutesOfHour?.get(index.keyOfMinute) ?: hour?.minutesOfHour?.firstEntry()?.value
            // keyOfMinute takes the value stored in minutesOfHour, not the map key.
            index.keyOfMinute = minute ?: 0
            dateTimePicker.applySchedule(schedule, index)
        }

        private fun onHourChanged(
            schedule: Schedule,
            index: ScheduleIndex,
            dateTimePicker: DateTimePicker24h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            val day = schedule.days[index.keyOfDay] ?: (schedule.days.firstEntry()?.value).also {
                index.keyOfDay = it?.day ?: 0
            }
            // Here the new hour comes from the hour wheel position. Only the minute key is carried
            // over, and only when that hour contains it.
            var hour = day?.getHourByIndex(newVal) ?: day?.hoursOfDay?.firstEntry()?.value
            index.keyOfHour = hour?.hour ?: 0
            val minute =
                hour?.minutesOfHour?.get(index.keyOfMinute) ?: hour?.minutesOfHour?.firstEntry()?.value
            index.keyOfMinute = minute ?: 0
            dateTimePicker.applySchedule(schedule, index)
        }

        private fun onMinuteChanged(
            schedule: Schedule,
            index: ScheduleIndex,
            dateTimePicker: DateTimePicker24h,
            picker: NumberPicker,
            oldVal: Int,
            newVal: Int
        ) {
            val day = schedule.days[index.keyOfDay] ?: (schedule.days.firstEntry()?.value).also {
                index.keyOfDay = it?.day ?: 0
            }
            val hour =
                day?.hoursOfDay?.get(index.keyOfHour) ?: day?.hoursOfDay?.firstEntry()?.value
            index.keyOfHour = hour?.hour ?: 0
            // Day and hour are resolved again from the index, so a stale key is corrected before
            // the minute position is applied.
            val minute = hour?.getMinuteByIndex(newVal) ?: hour?.minutesOfHour?.firstEntry()?.value
            index.keyOfMinute = minute ?: 0
            dateTimePicker.applySchedule(schedule, index)
        }

        /**
         * Runs for each distinct pointer while the view is attached, wiring the listeners and
         * rebuilding the wheels.
         */
        private fun onPointerEmitted(dateTimePicker: DateTimePicker24h, pointer24h: TimePointer24h) {
            dateTimePicker.bindPointer(pointer24h)
        }
    }
}
