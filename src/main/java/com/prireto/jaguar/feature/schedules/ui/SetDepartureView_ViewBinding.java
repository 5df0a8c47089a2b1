/*
 * Connects a SetDepartureView to its layout: date-time and day-of-week pickers, apply, disable and
 * delete buttons, a separator and two TimerTypeView rows are found by id and stored in its fields.
 * The back button is not stored on the target; only backButtonView here holds it, with a click
 * listener calling onBackPressed. Unbind clears the eight fields, then detaches that listener, and
 * throws if run a second time.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.timepicker.DateTimePickerView;
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class SetDepartureView_ViewBinding implements Unbinder {
  private SetDepartureView target;

  /**
   * The sole reference to the back button, needed so unbind can remove its listener.
   */
  private View backButtonView;

  public SetDepartureView_ViewBinding(final SetDepartureView target, View source) {
    this.target = target;

    target.dateTimePickerView = Utils.findRequiredViewAsType(source, R.id.set_departure_date_time_chooser, "field 'dateTimePickerView'", DateTimePickerView.class);
    target.dayOfWeekPickerView = Utils.findRequiredViewAsType(source, R.id.date_time_day_of_week_picker, "field 'dayOfWeekPickerView'", DayOfWeekPickerView.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.set_departure_button_apply, "field 'applyButton'", Button.class);
    target.disableButton = Utils.findRequiredViewAsType(source, R.id.set_departure_button_disable, "field 'disableButton'", Button.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.set_departure_button_delete, "field 'deleteButton'", Button.class);
    target.verticalSeparator = Utils.findRequiredView(source, R.id.vertical_separator, "field 'verticalSeparator'");
    // Each timer row is cast to TimerTypeView; a different view class at that id makes the lookup
    // throw.
    target.timedClimate = Utils.findRequiredViewAsType(source, R.id.timed_climate, "field 'timedClimate'", TimerTypeView.class);
    target.timedCharging = Utils.findRequiredViewAsType(source, R.id.timed_charging, "field 'timedCharging'", TimerTypeView.class);
    // The description mentions only the method because no field on the target receives this view.
    View view = Utils.findRequiredView(source, R.id.set_departure_button_back, "method 'onBackPressed'");
    backButtonView = view;
    // Debouncing drops clicks that follow too soon after an accepted one, so a fast double tap
    // does not run onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SetDepartureView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTimePickerView = null;
    target.dayOfWeekPickerView = null;
    target.applyButton = null;
    target.disableButton = null;
    target.deleteButton = null;
    target.verticalSeparator = null;
    target.timedClimate = null;
    target.timedCharging = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
