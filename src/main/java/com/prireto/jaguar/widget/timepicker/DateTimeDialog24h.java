/*
 * Dialog that lets the user pick a day, an hour and a minute from the inherited schedule, keeping
 * the choice as keys in scheduleIndex. Each change listener writes the key for its own picker,
 * then re-derives the keys below it. It keeps a key when the new parent still contains it and
 * otherwise uses that parent's lowest key. refreshPickers redraws the pickers from those keys, and
 * OK emits the DateTime built from them. readArguments must run before the first refresh, since
 * the refresh reads the schedule it loads.
 */
package com.prireto.jaguar.widget.timepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.DateTimeChooser24hBinding;
import com.prireto.jaguar.utils.ViewUtils;

import java.util.TreeMap;

import org.joda.time.DateTime;

/** Allows you to choose a date prior to selecting a time. */
public class DateTimeDialog24h extends AbstractDateTimeChooserDialog {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; the picker helpers depend on it being
     * present.
     */
    private DateTimeChooser24hBinding binding = null;

    @Override
    @NonNull
    public DateTime getTimeFromPickers() {
        // Derived from the stored keys and baseDate rather than read back from the pickers.
        return schedule.getTime(scheduleIndex, baseDate);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DateTimeChooser24hBinding.inflate(LayoutInflater.from(requireContext()), null, false);
        // Loads the schedule and scheduleIndex that the refresh inside disableWheelWrap reads, so
        // it must come first.
        readArguments();

        disableWheelWrap();

        binding.dayNumberPicker.setOnValueChangedListener(this::onDayChanged);
        binding.hoursNumberPicker.setOnValueChangedListener(this::onHourChanged);
        binding.minutesNumberPicker.setOnValueChangedListener(this::onMinuteChanged);

        // applied again once the listeners are set
        disableWheelWrap();

        return createDialog(binding.getRoot());
    }

    /**
     * Clears the binding once the view is destroyed.
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected void setTitle(int resId) {
        binding.numberPickersTitle.setText(resId);
    }

    @Override
    protected void setSubtitle(@NonNull String subtitle) {
        binding.dateChooserTextViewHeader.setText(subtitle);
    }

    @Override
    public boolean show(@NonNull FragmentActivity activity) {
        // The simple class name is the fragment tag, so a second call while one dialog is present
        // adds nothing and returns false.
        if (activity.getSupportFragmentManager().findFragmentByTag(DateTimeDialog24h.class.getSimpleName()) == null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(this, DateTimeDialog24h.class.getSimpleName())
                    .commit();

            // Forces the commit through now, so the tag lookup above sees this fragment on any
            // later call.
            activity.getSupportFragmentManager().executePendingTransactions();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    Dialog createDialog(@NonNull View dialogView) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.DateChooserDialog);
        alert.setView(dialogView);
        alert.setPositiveButton(R.string.ok, this::onPositiveClicked);
        alert.setNegativeButton(R.string.account_sign_out_cancel, this::onNegativeClicked);

        return alert.create();
    }

    /**
     * Ascending key order of the TreeMap ties picker position i to the i-th smallest day key.
     */
    private String[] buildDayLabels(@NonNull TreeMap<Integer, CoreTimePicker.DayOfSchedule> daysOfSchedule) {
        String[] days = new String[daysOfSchedule.size()];

        int index = 0;
        for (Integer relativeDateKey: daysOfSchedule.keySet()) {
            days[index] = formatRelativeDate(relativeDateKey);
            index++;
        }

        return days;
    }

    /**
     * Also refreshes every picker, which is how the pickers are first filled when the dialog is
     * created.
     */
    private void disableWheelWrap() {
        binding.dayNumberPicker.setWrapSelectorWheel(false);
        binding.hoursNumberPicker.setWrapSelectorWheel(false);
        binding.minutesNumberPicker.setWrapSelectorWheel(false);

        refreshPickers();
    }

    private void onPositiveClicked(DialogInterface dialog, int which) {
        dateSubject.onNext(getTimeFromPickers());
        dialog.dismiss();
    }

    private void onNegativeClicked(DialogInterface dialog, int which) {
        // A placeholder object, not a time, marks a cancel on its own subject.
        dismissSubject.onNext(new Object());
        dialog.dismiss();
    }

    private void onDayChanged(NumberPicker pickerView, int oldVal, int newVal) {
        // The picker position is converted to a day key; an unknown key falls back to the
        // lowest-keyed day and the stored key is corrected.
        scheduleIndex.keyOfDay = schedule.getDayKeyByIndex(newVal);

        CoreTimePicker.DayOfSchedule day = schedule.days.get(scheduleIndex.keyOfDay);
        if (day == null) {
            day = schedule.days.firstEntry().getValue();
            scheduleIndex.keyOfDay = day.day;
        }

        // Cascade: with keyOfHour 22 and a new day offering hours 6 to 18, the hour becomes 6, and
        // the minute is then checked against hour 6.
        CoreTimePicker.HourOfDay hourOfDay = day.hoursOfDay.get(scheduleIndex.keyOfHour);
        if (hourOfDay == null) {
            hourOfDay = day.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex.keyOfHour = hourOfDay.hour;

        Integer minute = hourOfDay.minutesOfHour.get(scheduleIndex.keyOfMinute);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }

        scheduleIndex.keyOfMinute = minute;
        refreshPickers();
    }

    private void onHourChanged(NumberPicker pickerView, int oldVal, int newVal) {
        CoreTimePicker.DayOfSchedule day = schedule.days.get(scheduleIndex.keyOfDay);
        if (day == null) {
            day = schedule.days.firstEntry().getValue();
            scheduleIndex.keyOfDay = day.day;
        }

        // Resolves the position within the stored day; an unresolved position falls back to that
        // day's lowest hour.
        CoreTimePicker.HourOfDay hourOfDay = day.getHourByIndex(newVal);

        if (hourOfDay == null) {
            hourOfDay = day.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex.keyOfHour = hourOfDay.hour;

        Integer minute = hourOfDay.minutesOfHour.get(scheduleIndex.keyOfMinute);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }
        scheduleIndex.keyOfMinute = minute;
        refreshPickers();
    }

    private void onMinuteChanged(NumberPicker pickerView, int oldVal, int newVal) {
        CoreTimePicker.DayOfSchedule day = schedule.days.get(scheduleIndex.keyOfDay);
        if (day == null) {
            day = schedule.days.firstEntry().getValue();
            scheduleIndex.keyOfDay = day.day;
        }

        CoreTimePicker.HourOfDay hourOfDay = day.hoursOfDay.get(scheduleIndex.keyOfHour);
        if (hourOfDay == null) {
            hourOfDay = day.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex.keyOfHour = hourOfDay.hour;

        // Only the minute comes from the picker; day and hour are re-validated first so the minute
        // lookup has a resolved parent.
        Integer minute = hourOfDay.getMinuteByIndex(newVal);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }
        scheduleIndex.keyOfMinute = minute;
        refreshPickers();
    }

    /** Need to refresh all pickers in all cases,
     * even when changing value of a single one,
     * as some values are dependent on other values. */
    private void refreshPickers() {
        // Order is day, then hours only when the stored day resolves, then minutes only when the
        // stored hour resolves; the subtitle is refreshed in every case.
        updateDayPicker(schedule.days);

        CoreTimePicker.DayOfSchedule day = schedule.days.get(scheduleIndex.keyOfDay);

        CoreTimePicker.HourOfDay hour = null;

        if (day != null) {
            updateHourPicker(day.hoursOfDay);

            hour = day.hoursOfDay.get(scheduleIndex.keyOfHour);
        }

        TreeMap<Integer, Integer> minutes = null;

        if (hour != null) {
            minutes = hour.minutesOfHour;
        }

        if (minutes != null) {
            updateMinutePicker(minutes);
        }

        updateSubtitle();
    }

    private void updateDayPicker(@NonNull TreeMap<Integer, CoreTimePicker.DayOfSchedule> daysOfSchedule) {
        // The position is set only inside this block, so a refresh with an unchanged day count
        // leaves the day picker where the user scrolled it; a rebuild happens when no labels are
        // set yet.
        if (binding.dayNumberPicker.getDisplayedValues() == null
                || binding.dayNumberPicker.getDisplayedValues().length != schedule.days.size()) { // only rebuilt when the number of days differs

            binding.dayNumberPicker.setMinValue(0);
            binding.dayNumberPicker.setMaxValue(daysOfSchedule.size() - 1);
            binding.dayNumberPicker.setWrapSelectorWheel(false);

            String[] displayedValues = buildDayLabels(daysOfSchedule);

            ViewUtils.setNumberPickerEllipsizedStringValues(binding.dayNumberPicker, displayedValues);

            binding.dayNumberPicker.setValue(schedule.getIndexOfDay(scheduleIndex));
        }
    }

    private void updateHourPicker(@NonNull TreeMap<Integer, CoreTimePicker.HourOfDay> hourOfSchedule) {
        // Clearing labels first stops the picker from indexing the old, shorter label array while
        // the range grows.
        binding.hoursNumberPicker.setDisplayedValues(null);
        binding.hoursNumberPicker.setMinValue(0);
        binding.hoursNumberPicker.setMaxValue(hourOfSchedule.size() - 1);
        binding.hoursNumberPicker.setWrapSelectorWheel(false);

        String[] displayedHours = formatHourLabels(hourOfSchedule);

        binding.hoursNumberPicker.setDisplayedValues(displayedHours);

        // setValue clamps to the new range and, being programmatic, does not call the change
        // listener.
        binding.hoursNumberPicker.setValue(schedule.getIndexOfHour(hourOfSchedule, scheduleIndex));
    }

    private void updateMinutePicker(@NonNull TreeMap<Integer, Integer> minutesOfHour) {
        binding.minutesNumberPicker.setDisplayedValues(null);
        binding.minutesNumberPicker.setMinValue(0);
        binding.minutesNumberPicker.setMaxValue(minutesOfHour.size() - 1);
        binding.minutesNumberPicker.setWrapSelectorWheel(false);

        String[] displayedMinutes = formatIntegerValues(minutesOfHour);

        binding.minutesNumberPicker.setDisplayedValues(displayedMinutes);
        // The stored minute's position within this hour's map comes from the schedule.
        binding.minutesNumberPicker.setValue(schedule.getIndexOfMinute(minutesOfHour, scheduleIndex));
    }
}
