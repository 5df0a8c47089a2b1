/*
 * Shows seven tappable day-of-week labels, Monday first, and keeps the chosen days as a bit mask
 * in a BehaviorSubject. Day n (Monday 1 to Sunday 7) is bit 2^n, so a tap never sets bit 0.
 * onViewAttached must run before taps do anything: it gives each label the first letter of a
 * localized weekday name and wires its click handler. A click flips the label's pressed state,
 * stored as a Boolean view tag, restyles the label and adds or removes its bit. setActiveDays sets
 * every label from a mask and publishes that mask.
 */
package com.prireto.jaguar.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.icu.text.DateFormatSymbols;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.ConstraintLayoutViewController;
import com.prireto.jaguar.databinding.DateDayOfWeekPickerBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DayOfWeekPickerView extends ConstraintLayoutViewController {

    /**
     * Starts at 0, meaning no days, so getValue has a value before any tap and new subscribers to
     * onSelectedDays receive the current mask at once.
     */
    private final BehaviorSubject<Integer> selectedDays = BehaviorSubject.createDefault(0);

    private DateDayOfWeekPickerBinding binding;
    /**
     * Index 0 to 6 holds Monday to Sunday; onViewAttached and setActiveDays both map index i to
     * day i + 1.
     */
    protected List<TextView> dayViews = new ArrayList<>();

    public DayOfWeekPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = DateDayOfWeekPickerBinding.inflate(LayoutInflater.from(context), this);
        dayViews.add(binding.dateDayOfWeekMonday);
        dayViews.add(binding.dateDayOfWeekTuesday);
        dayViews.add(binding.dateDayOfWeekWednesday);
        dayViews.add(binding.dateDayOfWeekThursday);
        dayViews.add(binding.dateDayOfWeekFriday);
        dayViews.add(binding.dateDayOfWeekSaturday);
        dayViews.add(binding.dateDayOfWeekSunday);
    }

    private void applyTextStyle(@NonNull TextView textView, @NonNull PressState pressState) {
        switch (pressState) {
            case PRESSED:
                textView.setTextAppearance(R.style.SetDepartureDayOfWeekActive);
                break;
            case IDLE:
                textView.setTextAppearance(R.style.SetDepartureDayOfWeekInactive);
                break;
        }
    }

    /**
     * Maps a Monday-first index into the Sunday-first name array, e.g. 0 (Monday) gives 1 and 6
     * (Sunday) gives 0.
     */
    private int shiftWeekIndex(int oldIndex) {
        // Change of index caused by sunday being first instead of monday
        return (oldIndex + 1) % 7;
    }

    @NonNull
    private PressState stateOf(@NonNull TextView textView) {
        // A missing or non-Boolean tag counts as idle, so labels never tapped or set start
        // unpressed.
        Object tag = textView.getTag();
        return tag instanceof Boolean
                ? ((Boolean)tag
                ? PressState.PRESSED
                : PressState.IDLE)
                : PressState.IDLE;
    }

    private void onDayClicked(TextView dayView, int i, View it) {
        // Tag, style and mask are all updated from this one toggled state, which keeps the three
        // in step.
        PressState newPressState = stateOf(dayView).toggle();
        tagDayState(dayView, newPressState);
        applyTextStyle(dayView, newPressState);
        updateSelectedDays(i, newPressState);
    }

    private void updateSelectedDays(int day, @NonNull PressState state) {
        int selectedDayInts = selectedDays.getValue();
        // Gives the day's bit, e.g. day 3 (Wednesday) gives 8.
        int dayInt = (int) Math.pow(2, day);
        switch (state) {
            case PRESSED:
                // Pressing a day whose bit is already set returns before onNext, so no duplicate
                // mask is emitted; e.g. mask 4 with Monday (bit 2) pressed becomes 6.
                if ((selectedDayInts | dayInt) == selectedDayInts) return;
                selectedDayInts += dayInt; break;
            case IDLE:
                // Subtracts only when the bit is set, so other bits stay untouched and the mask
                // cannot go below zero; an already cleared day returns without emitting.
                if ((selectedDayInts | dayInt) == selectedDayInts) selectedDayInts -= dayInt;
                else return;
                break;
        }
        selectedDays.onNext(selectedDayInts);
    }

    private void tagDayState(@NonNull TextView textView, @NonNull PressState state) {
        textView.setTag(state == PressState.PRESSED);
    }

    public int getDaysSelected() {
        return selectedDays.getValue();
    }

    @NonNull
    public Observable<Integer> onSelectedDays() {
        return selectedDays;
    }

    @Override
    public void onViewAttached() {
        String[] allSymbols = DateFormatSymbols.getInstance(Locale.getDefault()).getWeekdays(0,2);
        // Weekday names are 1-based, so drop the unused first entry
        String[] shortDays = Arrays.copyOfRange(allSymbols, 1, 8);
        for(int i = 0; i < dayViews.size(); i++) {
            String dayText = shortDays[shiftWeekIndex(i)];
            TextView dayView = dayViews.get(i);
            // Only the first character of each name is shown.
            dayView.setText(dayText.substring(0, 1));
            // Days are numbered from 1 (monday) to 7 (sunday), as in setActiveDays
            int day = i + 1;
            // day is a fresh local on each pass, so each lambda keeps its own number; calling
            // onViewAttached again replaces the listeners rather than adding more.
            dayView.setOnClickListener(it -> onDayClicked(dayView, day, it));
        }
    }

    /**
     * Takes the same mask layout that onSelectedDays emits, bits 1 to 7; e.g. 6 presses Monday and
     * Tuesday and sets the rest idle. Bit 0 and bits above 7 change no label, yet the mask is
     * still published as given.
     */
    public void setActiveDays(int activeDays) {
        for(int day = 1; day <= 7; day++) {
            TextView textView = dayViews.get(day - 1);

            // Setting the day's bit leaves activeDays unchanged exactly when that bit is already
            // set.
            PressState pressState = ((int) Math.pow(2, day) | activeDays) == activeDays
                    ? PressState.PRESSED
                    : PressState.IDLE;

            tagDayState(textView, pressState);
            applyTextStyle(textView, pressState);
        }

        // Emits even when the mask equals the current value, and it replaces any taps made so far.
        selectedDays.onNext(activeDays);
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onViewWillHide() {

    }

    @Override
    public void onViewWillShow() {

    }

    /**
     * Two-valued pressed state; toggle returns the other value.
     */
    private enum PressState {
        PRESSED,
        IDLE;

        @NonNull
        public PressState toggle() {
            return this == PRESSED ? IDLE : PRESSED;
        }
    }
}
