package com.prireto.jaguar.widget.timepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class DayOfWeekPickerView_ViewBinding implements Unbinder {
    private DayOfWeekPickerView target;

    public DayOfWeekPickerView_ViewBinding(DayOfWeekPickerView target, View view) {
        this.target = target;
        // The array order is fixed with Monday first: index 0 is Monday and index 6 is Sunday, and
        // any code that indexes daysOfWeek depends on this order. arrayFilteringNull drops null
        // entries, but each required lookup throws instead of returning null, so the array always
        // holds seven views.
        target.daysOfWeek = Utils.arrayFilteringNull(new TextView[]{
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_monday, "field 'daysOfWeek'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_tuesday, "field 'daysOfWeek'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_wednesday, "field 'daysOfWeek'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_thursday, "field 'daysOfWeek'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_friday, "field 'daysOfWeek'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_saturday, "field 'daysOfWeek'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.date_day_of_week_sunday, "field 'daysOfWeek'", TextView.class)});
    }

    @Override
    public void unbind() {
        DayOfWeekPickerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the array reference is cleared; the seven TextViews themselves are left as they
        // are.
        target.daysOfWeek = null;
    }
}
