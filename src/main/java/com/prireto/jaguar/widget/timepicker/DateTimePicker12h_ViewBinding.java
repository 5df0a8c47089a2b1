/*
 * Binds the four wheels of a DateTimePicker12h (day, hour, minute and period) from the picker's
 * view and clears them in unbind. No title or header is bound here, unlike the dialog bindings.
 */
package com.prireto.jaguar.widget.timepicker;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class DateTimePicker12h_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind relies on null to detect a
     * repeated call.
     */
    private DateTimePicker12h target;

    public DateTimePicker12h_ViewBinding(DateTimePicker12h target, View view) {
        this.target = target;
        target.dayPicker = Utils.findRequiredViewAsType(view, R.id.day_number_picker, "field 'dayPicker'", NumberPicker.class);
        target.hoursPicker = Utils.findRequiredViewAsType(view, R.id.hours_number_picker, "field 'hoursPicker'", NumberPicker.class);
        target.minutesPicker = Utils.findRequiredViewAsType(view, R.id.minutes_number_picker, "field 'minutesPicker'", NumberPicker.class);
        // The period wheel uses its own id, period_number_picker, which the 24-hour picker never
        // looks up.
        target.periodPicker = Utils.findRequiredViewAsType(view, R.id.period_number_picker, "field 'periodPicker'", NumberPicker.class);
    }

    @Override
    public void unbind() {
        DateTimePicker12h target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dayPicker = null;
        target.hoursPicker = null;
        target.minutesPicker = null;
        target.periodPicker = null;
    }
}
