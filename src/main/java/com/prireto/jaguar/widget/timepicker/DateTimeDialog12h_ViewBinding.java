/*
 * Binds the 12-hour dialog's title, day, hour, minute and period pickers and its header text to
 * fields of a DateTimeDialog12h, looking each one up under the given root view. The constructor
 * does every lookup at once, so the layout must hold all six ids. unbind is then meant to be
 * called once, after which the dialog holds none of these view references.
 */
package com.prireto.jaguar.widget.timepicker;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class DateTimeDialog12h_ViewBinding implements Unbinder {
    private DateTimeDialog12h target;

    public DateTimeDialog12h_ViewBinding(DateTimeDialog12h target, View view) {
        this.target = target;
        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // is of another type, so a layout change shows up here, at construction time.
        target.title = Utils.findRequiredViewAsType(view, R.id.number_pickers_title, "field 'title'", TextView.class);
        target.dayPicker = Utils.findRequiredViewAsType(view, R.id.day_number_picker, "field 'dayPicker'", NumberPicker.class);
        target.hoursPicker = Utils.findRequiredViewAsType(view, R.id.hours_number_picker, "field 'hoursPicker'", NumberPicker.class);
        target.minutesPicker = Utils.findRequiredViewAsType(view, R.id.minutes_number_picker, "field 'minutesPicker'", NumberPicker.class);
        target.periodPicker = Utils.findRequiredViewAsType(view, R.id.period_number_picker, "field 'periodPicker'", NumberPicker.class);
        target.headerUntil = Utils.findRequiredViewAsType(view, R.id.dateChooser_textView_header, "field 'headerUntil'", TextView.class);
    }

    @Override
    public void unbind() {
        DateTimeDialog12h target = this.target;
        // A second unbind call throws rather than passing silently, because the first call has
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.dayPicker = null;
        target.hoursPicker = null;
        target.minutesPicker = null;
        target.periodPicker = null;
        target.headerUntil = null;
    }
}
