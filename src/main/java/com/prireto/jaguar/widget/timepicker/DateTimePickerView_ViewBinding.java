/*
 * Binds both the 12-hour and the 24-hour picker of a DateTimePickerView, so its layout must
 * contain both. Which of the two is used is not decided here.
 */
package com.prireto.jaguar.widget.timepicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class DateTimePickerView_ViewBinding implements Unbinder {
    private DateTimePickerView target;

    public DateTimePickerView_ViewBinding(DateTimePickerView target, View view) {
        this.target = target;
        // The expected class is the picker type itself, so the view under this id must be a
        // DateTimePicker12h or the lookup throws.
        target.dateTimePicker12h = Utils.findRequiredViewAsType(view, R.id.date_time_chooser_picker_12h, "field 'dateTimePicker12h'", DateTimePicker12h.class);
        target.dateTimePicker24h = Utils.findRequiredViewAsType(view, R.id.date_time_chooser_picker_24h, "field 'dateTimePicker24h'", DateTimePicker24h.class);
    }

    @Override
    public void unbind() {
        DateTimePickerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dateTimePicker12h = null;
        target.dateTimePicker24h = null;
    }
}
