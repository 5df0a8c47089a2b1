/*
 * Binds the title, the day, hour and minute pickers and the header of a DateTimeDialog24h from its
 * root view, and clears them again in unbind. Unlike the 12-hour dialog, it binds no period
 * picker, so its layout needs no period id.
 */
package com.prireto.jaguar.widget.timepicker;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class DateTimeDialog24h_ViewBinding implements Unbinder {
    private DateTimeDialog24h target;

    public DateTimeDialog24h_ViewBinding(DateTimeDialog24h target, View view) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(view, R.id.number_pickers_title, "field 'title'", TextView.class);
        target.dayPicker = Utils.findRequiredViewAsType(view, R.id.day_number_picker, "field 'dayPicker'", NumberPicker.class);
        target.hoursPicker = Utils.findRequiredViewAsType(view, R.id.hours_number_picker, "field 'hoursPicker'", NumberPicker.class);
        target.minutesPicker = Utils.findRequiredViewAsType(view, R.id.minutes_number_picker, "field 'minutesPicker'", NumberPicker.class);
        target.headerUntil = Utils.findRequiredViewAsType(view, R.id.dateChooser_textView_header, "field 'headerUntil'", TextView.class);
    }

    @Override
    public void unbind() {
        DateTimeDialog24h target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the dialog reachable once unbind has started.
        this.target = null;
        target.title = null;
        target.dayPicker = null;
        target.hoursPicker = null;
        target.minutesPicker = null;
        target.headerUntil = null;
    }
}
