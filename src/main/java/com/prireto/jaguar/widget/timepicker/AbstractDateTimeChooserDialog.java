/*
 * Base dialog for choosing a date and time within a window counted from when the dialog was
 * created. readArguments turns the fragment arguments into a title, a subtitle resource and a time
 * interval, then builds 24-hour and 12-hour schedules and their indexes at one shared active time.
 * Subclasses supply the pickers and the title and subtitle views, and the dialog exposes streams
 * of chosen dates and dismissals.
 */
package com.prireto.jaguar.widget.timepicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.TreeMap;

import org.joda.time.DateTime;

public abstract class AbstractDateTimeChooserDialog extends DialogFragment {

    public static final String KEY_START_OFFSET = "KEY_START_OFFSET";
    public static final String KEY_END_OFFSET = "KEY_END_OFFSET";
    public static final String KEY_MINUTE_INTERVAL = "KEY_MINUTE_INTERVAL";
    public static final String KEY_ACTIVE_TIME_FIRST_ITEM_IF_NULL = "KEY_ACTIVE_TIME_FIRST_ITEM_IF_NULL";
    public static final String KEY_TITLE_RES_ID = "KEY_TITLE_RES_ID";
    public static final String KEY_DATE_SUBTITLE_RES_ID = "KEY_DATE_SUBTITLE_RES_ID";

    /**
     * PublishSubjects do not replay, so subscribers only see dismissals and dates that happen
     * after they subscribe.
     */
    protected final PublishSubject<Object> dismissSubject = PublishSubject.create();
    protected final PublishSubject<DateTime> dateSubject = PublishSubject.create();

    protected JlrDateTimeFormatter dateTimeFormatter;
    /**
     * Captured when the dialog object is created; the time interval and the relative date labels
     * count from it.
     */
    protected DateTime baseDate = DateTime.now();
    /**
     * Null until setActiveTime sets it or getActiveTime first computes it, and then reused.
     */
    private DateTime activeTime;

    private int subtitleResId;

    protected CoreTimePicker.Schedule schedule;
    protected CoreTimePicker.Schedule12h schedule12h;
    protected CoreTimePicker.ScheduleIndex scheduleIndex;
    protected CoreTimePicker.ScheduleIndex12h scheduleIndex12h;


    /**
     * Falls back to the default when the key is absent or holds something other than a TimeOffset.
     */
    @NonNull
    private TimeOffset getOffsetFromBundle(@NonNull Bundle argsBundle, @NonNull String offsetKey, @NonNull TimeOffset defaultOffset) {
        Object o = argsBundle.get(offsetKey);
        return o instanceof TimeOffset ? (TimeOffset) o : defaultOffset;
    }

    /**
     * Fills activeTime only once. It is either the interval's start or, by default, one day after
     * the start less one hour, so a start of 10:00 gives 09:00 the next day.
     */
    @NonNull
    protected DateTime getActiveTime(@NonNull CoreTimePicker.Interval interval, boolean activeTimeFirstItemIfNull) {
        if (activeTime == null) {
            activeTime = activeTimeFirstItemIfNull ? interval.startTime : interval.startTime.plusDays(1).minusHours(1);
        }
        return activeTime;
    }

    @NonNull
    protected String formatRelativeDate(int daysFromBase) {
        return dateTimeFormatter.relativeMediumDate(baseDate.plusDays(daysFromBase));
    }

    /**
     * TreeMap keys come out in ascending order, so each label lines up with its hour's position.
     */
    @NonNull
    protected final String[] formatHourLabels(@NonNull TreeMap<Integer, CoreTimePicker.HourOfDay> hourData) {
        String[] result = new String[hourData.size()];
        int i = 0;
        for (Integer hourId : hourData.keySet()) {
            result[i] = dateTimeFormatter.formatDigits(hourId);
            i++;
        }
        return result;
    }

    /**
     * Null values are skipped without leaving gaps, so the array keeps the map's size and any null
     * slots end up at its tail.
     */
    @NonNull
    protected final String[] formatIntegerValues(@NonNull TreeMap<Integer, Integer> integerValues) {
        String[] result = new String[integerValues.size()];
        int i = 0;
        for (Integer key : integerValues.keySet()) {
            Integer value = integerValues.get(key);
            if (value != null) {
                result[i] = dateTimeFormatter.formatDigits(value);
                i++;
            }
        }
        return result;
    }

    /**
     * Returns early without arguments and leaves the schedules null. Otherwise a zero title id
     * skips setTitle, and the subtitle and the 10-minute interval fall back to defaults.
     */
    void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        int titleResId = bundle.getInt(KEY_TITLE_RES_ID);
        if (titleResId != 0) {
            setTitle(titleResId);
        }
        subtitleResId = bundle.getInt(KEY_DATE_SUBTITLE_RES_ID, R.string.service_mode_body_datepicker_button);


        int minuteInterval = bundle.getInt(KEY_MINUTE_INTERVAL, 10);
        boolean activeFirst = bundle.getBoolean(KEY_ACTIVE_TIME_FIRST_ITEM_IF_NULL, false);
        CoreTimePicker.Interval interval = CoreTimePicker.getTimeInterval(
                baseDate,
                getOffsetFromBundle(bundle, KEY_START_OFFSET, TimeOffset.secureModeStart()),
                getOffsetFromBundle(bundle, KEY_END_OFFSET, TimeOffset.secureModeDuration()),
                minuteInterval);
        schedule = new CoreTimePicker.Schedule(interval);
        // The first getActiveTime call fixes activeTime, so both indexes point at the same time. A
        // value passed to setActiveTime beforehand takes precedence.
        scheduleIndex = schedule.getIndex(getActiveTime(interval, activeFirst), interval, DateTime.now());

        schedule12h = new CoreTimePicker.Schedule12h(schedule);
        scheduleIndex12h = schedule12h.getIndex(getActiveTime(interval, activeFirst), interval);
    }

    /**
     * Formats the current picker values with the subtitle resource, in 24-hour or 12-hour style to
     * match the device setting.
     */
    protected final void updateSubtitle() {
        DateTime newTime = getTimeFromPickers();
        setSubtitle(dateTimeFormatter.formatRelativeDateTime(subtitleResId, newTime, DateFormat.is24HourFormat(requireContext())));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatter is built here, so readArguments and the formatting helpers have to run
        // after onCreate.
        dateTimeFormatter = DaggerVehicleSettingsComponent.builder()
                .applicationComponent(JLRApplication.from(getContext()).getApplicationComponent())
                .build()
                .jlrDateTimeFormatter();
    }

    @NonNull
    public abstract DateTime getTimeFromPickers();

    public void setActiveTime(@NonNull DateTime newActiveTime) {
        activeTime = newActiveTime;
    }

    protected abstract void setSubtitle(@NonNull String subTitle);

    protected abstract void setTitle(int titleResId);

    public abstract boolean show(@NonNull FragmentActivity activity);

    /**
     * Fires a date chosen event
     * @return date chosen event
     */
    @NonNull
    public final Observable<DateTime> onDateChosen() {
        return dateSubject;
    }

    /**
     * Fires when this dialog is dismissed
     * @return dialog dismissed event
     */
    @NonNull
    public final Observable<Object> onDialogDismissed() {
        return dismissSubject;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Each dismissal emits a fresh placeholder object, because subscribers only need the event
        // itself.
        dismissSubject.onNext(new Object());
    }

    @Override
    public void onStop() {
        // Closes a dialog that is still showing before the fragment stops.
        if (getDialog() != null && getDialog().isShowing())
            getDialog().dismiss();
        super.onStop();
    }
}
