/*
 * Binds the day, hour and minute wheels of a DateTimePicker24h. These are the same ids the 12-hour
 * picker uses, minus the period one.
 */
package com.prireto.jaguar.widget.timepicker;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class DateTimePicker24h_ViewBinding implements Unbinder {
    private DateTimePicker24h target;

    public DateTimePicker24h_ViewBinding(DateTimePicker24h target, View view) {
        this.target = target;
        target.dayPicker = Utils.findRequiredViewAsType(view, R.id.day_number_picker, "field 'dayPicker'", NumberPicker.class);
        target.hoursPicker = Utils.findRequiredViewAsType(view, R.id.hours_number_picker, "field 'hoursPicker'", NumberPicker.class);
        // A missing minutes id makes the constructor throw, leaving the picker partly bound and
        // with no binding to unbind.
        target.minutesPicker = Utils.findRequiredViewAsType(view, R.id.minutes_number_picker, "field 'minutesPicker'", NumberPicker.class);
    }

    @Override
    public void unbind() {
        DateTimePicker24h target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dayPicker = null;
        target.hoursPicker = null;
        // No period field is cleared, since none was bound.
        target.minutesPicker = null;
    }
}
