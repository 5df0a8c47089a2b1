/*
 * Dialog that lets the user pick a day, an am/pm period, an hour and a minute from the nested
 * schedule in the inherited schedule12h. The current choice is kept as keys in scheduleIndex12h.
 * Each picker's change listener rewrites the key it owns, then walks down from day to period to
 * hour to minute. At each level it keeps the stored key when the chosen parent still contains it,
 * and otherwise falls back to the parent's lowest key. refreshPickers then rebuilds every picker
 * from those keys, and OK emits the time built from them.
 */
package com.prireto.jaguar.widget.timepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.DateTimeChooser12hBinding;
import com.prireto.jaguar.utils.ViewUtils;

import java.util.TreeMap;

import org.joda.time.DateTime;

/** Allows you to choose a date prior to selecting a time - in 12 hours format
 * (am and pm instead of 24 hour format). */
public class DateTimeDialog12h extends AbstractDateTimeChooserDialog {

    /**
     * View binding for the dialog layout; it is set in onCreateDialog and cleared in
     * onDestroyView, so the title, subtitle and picker helpers below only work between those two
     * calls.
     */
    private DateTimeChooser12hBinding binding = null;

    @Override
    @NonNull
    public DateTime getTimeFromPickers() {
        // Built from the stored schedule keys and the inherited baseDate, not from the pickers'
        // raw positions, so it reflects the fallbacks the change handlers applied.
        return schedule12h.getTime(scheduleIndex12h, baseDate);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the root is handed to the AlertDialog as its custom
        // view.
        binding = DateTimeChooser12hBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Must come before the first refresh, because it loads the schedule and index that
        // refreshPickers reads.
        readArguments();

        // Besides turning off wrapping, this runs a full refresh, which is what first fills every
        // picker from the loaded state.
        disableWheelWrap();

        // Each picker owns one level of the index, and its handler re-derives every level below
        // it.
        binding.dayNumberPicker.setOnValueChangedListener(this::onDayChanged);
        binding.periodNumberPicker.setOnValueChangedListener(this::onPeriodChanged);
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
        // The class's simple name is the fragment tag, so only one instance is added per activity;
        // a call while one is already present adds nothing and returns false.
        if (activity.getSupportFragmentManager().findFragmentByTag(DateTimeDialog12h.class.getSimpleName()) == null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(this, DateTimeDialog12h.class.getSimpleName())
                    .commit();

            // Runs the commit at once, so the fragment is registered before this returns and an
            // immediate second call finds it by tag.
            activity.getSupportFragmentManager().executePendingTransactions();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Labels follow the TreeMap's ascending key order, so picker position i shows the i-th
     * smallest day key; for keys 0, 1 and 2 the array holds three formatRelativeDate results in
     * that order.
     */
    private String[] buildDayLabels(TreeMap<Integer, CoreTimePicker.DayOfSchedule12> daysOfSchedule) {
        String[] days = new String[daysOfSchedule.size()];

        int index = 0;
        for (Integer relativeDateKey: daysOfSchedule.keySet()) {
            days[index] = formatRelativeDate(relativeDateKey);
            index++;
        }

        return days;
    }

    /**
     * Uses the same ascending order as the day labels; for period keys 0 and 1 this returns am,
     * then pm.
     */
    private String[] buildPeriodLabels(TreeMap<Integer, CoreTimePicker.PeriodOfDay> periodsOfDay) {
        String[] labels = new String[periodsOfDay.size()];

        int index = 0;
        for (int period : periodsOfDay.keySet()) {
            labels[index] = getPeriodLabel(period);
            index++;
        }

        return labels;
    }

    private void disableWheelWrap() {
        binding.dayNumberPicker.setWrapSelectorWheel(false);
        binding.hoursNumberPicker.setWrapSelectorWheel(false);
        binding.minutesNumberPicker.setWrapSelectorWheel(false);
        binding.periodNumberPicker.setWrapSelectorWheel(false);

        refreshPickers();
    }

    private void onPositiveClicked(DialogInterface dialog, int which) {
        // Emits the DateTime computed from the current index, then dismisses the dialog.
        dateSubject.onNext(getTimeFromPickers());
        dialog.dismiss();
    }

    private void onNegativeClicked(DialogInterface dialog, int which) {
        // Cancelling emits a plain placeholder object rather than a time, on a separate subject,
        // so subscribers can tell a dismissal from a chosen date.
        dismissSubject.onNext(new Object());
        dialog.dismiss();
    }

    private void onDayChanged(NumberPicker pickerView, int oldVal, int newVal) {
        // The picker position is turned into a day key; if no day has that key, the lowest-keyed
        // day is used and the stored key is corrected to match.
        scheduleIndex12h.keyOfDay = schedule12h.getDayKeyByIndex(newVal);

        CoreTimePicker.DayOfSchedule12 day = schedule12h.days.get(scheduleIndex12h.keyOfDay);
        if (day == null) {
            day = schedule12h.days.firstEntry().getValue();
            scheduleIndex12h.keyOfDay = day.day;
        }

        // Cascades down: each lower key is kept when the chosen day still has it, else replaced by
        // the lowest key at that level. Example: with keyOfHour 11 and a chosen period offering
        // only hours 2 to 5, the hour becomes 2. Every level must hold at least one entry for
        // these fallbacks.
        CoreTimePicker.PeriodOfDay period = day.periodsOfDay.get(scheduleIndex12h.keyOfPeriod);
        if (period == null) {
            period = day.periodsOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfPeriod = period.period;

        CoreTimePicker.HourOfDay hourOfDay = period.hoursOfDay.get(scheduleIndex12h.keyOfHour);
        if (hourOfDay == null) {
            hourOfDay = period.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfHour = hourOfDay.hour;

        // The minute map's value, not its key, is what gets written back to keyOfMinute.
        Integer minute = hourOfDay.minutesOfHour.get(scheduleIndex12h.keyOfMinute);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfMinute = minute;
        // Any level may have changed, so every picker is rebuilt, not only the lower ones.
        refreshPickers();
    }

    private void onPeriodChanged(NumberPicker pickerView, int oldVal, int newVal) {
        // Keeps the stored day, correcting it only when it no longer resolves, and re-derives the
        // period, hour and minute beneath it.
        CoreTimePicker.DayOfSchedule12 day = schedule12h.days.get(scheduleIndex12h.keyOfDay);
        if (day == null) {
            day = schedule12h.days.firstEntry().getValue();
            scheduleIndex12h.keyOfDay = day.day;
        }

        // The new position is mapped to a period key within the current day, then checked against
        // that day's periods with the same lowest-key fallback.
        scheduleIndex12h.keyOfPeriod = day.getKeyOfPeriodByIndex(newVal);

        CoreTimePicker.PeriodOfDay period = day.periodsOfDay.get(scheduleIndex12h.keyOfPeriod);
        if (period == null) {
            period = day.periodsOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfPeriod = period.period;

        CoreTimePicker.HourOfDay hourOfDay = period.hoursOfDay.get(scheduleIndex12h.keyOfHour);
        if (hourOfDay == null) {
            hourOfDay = period.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfHour = hourOfDay.hour;

        Integer minute = hourOfDay.minutesOfHour.get(scheduleIndex12h.keyOfMinute);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }
        scheduleIndex12h.keyOfMinute = minute;
        refreshPickers();
    }

    /**
     * Key 0 maps to am and every other key to pm.
     */
    private String getPeriodLabel(int period) {
        if (period == 0) {
            return "am";
        } else {
            return "pm";
        }
    }

    private void onHourChanged(NumberPicker pickerView, int oldVal, int newVal) {

        CoreTimePicker.DayOfSchedule12 day = schedule12h.days.get(scheduleIndex12h.keyOfDay);
        if (day == null) {
            day = schedule12h.days.firstEntry().getValue();
            scheduleIndex12h.keyOfDay = day.day;
        }

        CoreTimePicker.PeriodOfDay period = day.periodsOfDay.get(scheduleIndex12h.keyOfPeriod);
        if (period == null) {
            period = day.periodsOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfPeriod = period.period;

        // The hour comes from the picker position within the current period; an unresolved
        // position falls back to the period's lowest hour, and the minute is kept only if that
        // hour has it.
        CoreTimePicker.HourOfDay hourOfDay = period.getHourByIndex(newVal);

        if (hourOfDay == null) {
            hourOfDay = period.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfHour = hourOfDay.hour;

        Integer minute = hourOfDay.minutesOfHour.get(scheduleIndex12h.keyOfMinute);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }
        scheduleIndex12h.keyOfMinute = minute;
        refreshPickers();
    }

    private void onMinuteChanged(NumberPicker pickerView, int oldVal, int newVal) {

        CoreTimePicker.DayOfSchedule12 day = schedule12h.days.get(scheduleIndex12h.keyOfDay);
        if (day == null) {
            day = schedule12h.days.firstEntry().getValue();
            scheduleIndex12h.keyOfDay = day.day;
        }

        CoreTimePicker.PeriodOfDay period = day.periodsOfDay.get(scheduleIndex12h.keyOfPeriod);
        if (period == null) {
            period = day.periodsOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfPeriod = period.period;

        CoreTimePicker.HourOfDay hourOfDay = period.hoursOfDay.get(scheduleIndex12h.keyOfHour);
        if (hourOfDay == null) {
            hourOfDay = period.hoursOfDay.firstEntry().getValue();
        }

        scheduleIndex12h.keyOfHour = hourOfDay.hour;

        // Only the minute comes from the picker; day, period and hour are first re-validated from
        // the stored keys so the minute lookup always has a resolved parent.
        Integer minute = hourOfDay.getMinuteByIndex(newVal);
        if (minute == null) {
            minute = hourOfDay.minutesOfHour.firstEntry().getValue();
        }
        scheduleIndex12h.keyOfMinute = minute;
        refreshPickers();
    }

    @NonNull
    private Dialog createDialog(@NonNull View dialogView) {
        // Both buttons route to handlers that emit before dismissing the dialog.
        final AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.DateChooserDialog);
        alert.setView(dialogView);
        alert.setPositiveButton(R.string.ok, this::onPositiveClicked);
        alert.setNegativeButton(R.string.account_sign_out_cancel, this::onNegativeClicked);

        return alert.create();
    }

    /** Need to refresh all pickers in all cases,
     * even when changing value of a single one,
     * as some values are dependent on other values. */
    private void refreshPickers() {
            updateDayPicker(schedule12h.days);

        // Each level is updated only when its parent resolves from the stored keys; a missing day
        // leaves the period, hour and minute pickers untouched, but the subtitle is still
        // refreshed.
        CoreTimePicker.DayOfSchedule12 day = schedule12h.days.get(scheduleIndex12h.keyOfDay);
        CoreTimePicker.PeriodOfDay period = null;

        if (day != null) {
            period = day.periodsOfDay.get(scheduleIndex12h.keyOfPeriod);
            // The period picker is rebuilt whenever the day exists, even if the stored period key
            // is absent from it.
            updatePeriodPicker(day.periodsOfDay);
        }

        CoreTimePicker.HourOfDay hour = null;

        if (period != null) {
            updateHourPicker(period.hoursOfDay);

            hour = period.hoursOfDay.get(scheduleIndex12h.keyOfHour);
        }

        TreeMap<Integer, Integer> minutes = null;

        if (hour != null) {
            minutes = hour.minutesOfHour;
        }

        if (minutes != null) {
            updateMinutesPicker(minutes);
        }

        updateSubtitle();
    }

    private void updateDayPicker(@NonNull TreeMap<Integer, CoreTimePicker.DayOfSchedule12> daysOfSchedule) {
        // Rebuilt on every refresh with range 0 to size minus one; three days give 0 to 2. The
        // position is then set from the index.
        binding.dayNumberPicker.setMinValue(0);
        binding.dayNumberPicker.setMaxValue(daysOfSchedule.size() - 1);
        binding.dayNumberPicker.setWrapSelectorWheel(false);

        String[] displayedValues = buildDayLabels(daysOfSchedule);

        ViewUtils.setNumberPickerEllipsizedStringValues(binding.dayNumberPicker, displayedValues);

        binding.dayNumberPicker.setValue(schedule12h.getIndexOfDay(scheduleIndex12h));
    }

    private void updateHourPicker(@NonNull TreeMap<Integer, CoreTimePicker.HourOfDay> hourOfSchedule) {
        // Old labels are cleared before the range changes because NumberPicker indexes its
        // displayed values by position, and a larger range over the previous, shorter array would
        // index past its end.
        binding.hoursNumberPicker.setDisplayedValues(null);
        binding.hoursNumberPicker.setMinValue(0);
        binding.hoursNumberPicker.setMaxValue(hourOfSchedule.size() - 1);
        binding.hoursNumberPicker.setWrapSelectorWheel(false);

        String[] displayedHours = formatHourLabels(hourOfSchedule);

        binding.hoursNumberPicker.setDisplayedValues(displayedHours);

        // setValue clamps to the new range, and a programmatic set does not call the change
        // listener, so refreshing cannot re-enter a handler.
        binding.hoursNumberPicker.setValue(schedule12h.getIndexOfHour(hourOfSchedule, scheduleIndex12h));
    }

    private void updatePeriodPicker(TreeMap<Integer, CoreTimePicker.PeriodOfDay> periodsOfDay) {
        binding.periodNumberPicker.setDisplayedValues(null);
        binding.periodNumberPicker.setMinValue(0);
        binding.periodNumberPicker.setMaxValue(periodsOfDay.size() - 1);
        binding.periodNumberPicker.setWrapSelectorWheel(false);
        // Labels come from the period keys, so a day holding only key 1 shows a single pm entry.
        binding.periodNumberPicker.setDisplayedValues(buildPeriodLabels(periodsOfDay));
        binding.periodNumberPicker.setValue(schedule12h.getIndexOfPeriod(periodsOfDay, scheduleIndex12h));
    }

    private void updateMinutesPicker(@NonNull TreeMap<Integer, Integer> minutesOfHour) {
        binding.minutesNumberPicker.setDisplayedValues(null);
        binding.minutesNumberPicker.setMinValue(0);
        binding.minutesNumberPicker.setMaxValue(minutesOfHour.size() - 1);
        binding.minutesNumberPicker.setWrapSelectorWheel(false);

        String[] displayedMinutes = formatIntegerValues(minutesOfHour);

        binding.minutesNumberPicker.setDisplayedValues(displayedMinutes);
        // The position of the stored minute within this hour's map is looked up through the
        // schedule.
        binding.minutesNumberPicker.setValue(schedule12h.getIndexOfMinute(minutesOfHour, scheduleIndex12h));
    }
}
