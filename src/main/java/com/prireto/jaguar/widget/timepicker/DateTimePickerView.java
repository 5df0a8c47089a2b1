/*
 * View that hosts a 12-hour and a 24-hour chooser, shows the one matching the device's clock
 * setting, and feeds both from the same time interval. The mode methods build an interval, and
 * applyInterval turns it into a 24-hour schedule plus a 12-hour schedule derived from it. Each
 * chooser then receives a pointer holding its own index. Time changes from both choosers are
 * merged into one stream.
 */
package com.prireto.jaguar.widget.timepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.DateTimePickerViewBinding;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Holds two time pickers - one which works in 24 hour mode
 * and another which works in 12 hour mode (with am and pm).
 * The one matching the device's time format setting is shown.
 */
public class DateTimePickerView extends FrameLayoutViewController {

    private DateTimePickerViewBinding binding;

    /**
     * Copied to both choosers on attach, so injection must happen before the view is attached.
     */
    @Inject
    TimePickerFormatter formatter;

    /**
     * Null until set, in which case getActiveTime substitutes the current time.
     */
    private DateTime activeTime;

    public DateTimePickerView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DateTimePickerViewBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    public void onViewAttached() {
        // The chained assignment gives both choosers the same formatter instance.
        binding.dateTimeChooserPicker24h.timePickerFormatter
                = binding.dateTimeChooserPicker12h.timePickerFormatter
                = formatter;
    }

    @Override
    public void onViewWillHide() {
    }

    @Override
    public void onViewWillShow() {
        // Read on every show, so a clock-format change in system settings applies the next time
        // the view is shown.
        boolean is24HourFormat = DateFormat.is24HourFormat(getContext());

        binding.dateTimeChooserPicker12h.setVisibility(is24HourFormat ? GONE : VISIBLE);
        binding.dateTimeChooserPicker24h.setVisibility(is24HourFormat ? VISIBLE : GONE);
    }

    @Override
    public void onViewDetached() {
    }

    void applyInterval(@NonNull final CoreTimePicker.Interval timeInterval) {
        // The 24-hour index is located from the active time, the interval and DateTime.now().
        CoreTimePicker.Schedule schedule24 = new CoreTimePicker.Schedule(timeInterval);
        CoreTimePicker.ScheduleIndex scheduleIndex24
                = schedule24.getIndex(getActiveTime(), timeInterval, DateTime.now());

        binding.dateTimeChooserPicker24h.onTimePointerUpdated(new TimePointer24h(scheduleIndex24, schedule24));

        // The 12-hour schedule is built from the 24-hour schedule rather than from the interval
        // directly, and its index comes from the same active time.
        CoreTimePicker.Schedule12h schedule12h = new CoreTimePicker.Schedule12h(schedule24);
        CoreTimePicker.ScheduleIndex12h scheduleIndex12h = schedule12h.getIndex(getActiveTime(), timeInterval);

        binding.dateTimeChooserPicker12h.onTimePointerUpdated(new TimePointer12h(scheduleIndex12h, schedule12h));
    }

    /**
     * @return the active time, or the current time when none has been set.
     */
    @NonNull
    public DateTime getActiveTime() {
        return activeTime == null ? DateTime.now() : activeTime;
    }

    @NonNull
    public Observable<DateTime> onTimeChanged() {
        // Both streams are merged whichever chooser is visible.
        return Observable.merge(binding.dateTimeChooserPicker12h.onTimeChanged(), binding.dateTimeChooserPicker24h.onTimeChanged());
    }

    public void setActiveTime(@NonNull DateTime activeTime) {
        this.activeTime = activeTime;
    }

    public void setRepeatMode(@NonNull DateTime initialAlarmTime) {
        // The active time is stored before the mode is applied, because building the indexes reads
        // it.
        setActiveTime(initialAlarmTime);

        showRepeatMode();
    }

    public void setSingleMode(@NonNull DateTime initialAlarmTime) {
        setActiveTime(initialAlarmTime);

        showSingleMode();
    }

    public void showRepeatMode() {
        // The interval starts at midnight of the active time's day, with a zero start offset and a
        // full-day duration; both choosers then switch to hours-only.
        CoreTimePicker.Interval timeInterval = CoreTimePicker.getTimeInterval(getActiveTime().withTimeAtStartOfDay(),
                TimeOffset.zeroStart(), TimeOffset.dayDuration(), 5);

        applyInterval(timeInterval);

        binding.dateTimeChooserPicker12h.hoursOnlyMode();
        binding.dateTimeChooserPicker24h.hoursOnlyMode();
    }

    public void showSingleMode() {
        // Starts from the current time, not the active time, using the departure offsets; the
        // active time only picks the initial position.
        CoreTimePicker.Interval timeInterval = CoreTimePicker.getTimeInterval(DateTime.now(),
                TimeOffset.departureStart(), TimeOffset.departureDuration(), 5);

        applyInterval(timeInterval);

        binding.dateTimeChooserPicker12h.daysWithHoursMode();
        binding.dateTimeChooserPicker24h.daysWithHoursMode();
    }
}
