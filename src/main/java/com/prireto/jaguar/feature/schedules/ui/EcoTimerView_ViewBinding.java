/*
 * Wires an EcoTimerView to its layout: views are found by id and assigned to its fields, and the
 * back view gets a click listener that calls the view's onBackPressed. Unbind clears those fields
 * and detaches the listener, using the backView reference kept here because target.back has
 * already been nulled by then.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class EcoTimerView_ViewBinding implements Unbinder {
  private EcoTimerView target;

  private View backView;

  public EcoTimerView_ViewBinding(final EcoTimerView target, View source) {
    this.target = target;

    target.setTimeStart = Utils.findRequiredViewAsType(source, R.id.eco_charge_set_time_start, "field 'setTimeStart'", EcoChargeTimeView.class);
    target.setTimeEnd = Utils.findRequiredViewAsType(source, R.id.eco_charge_set_time_end, "field 'setTimeEnd'", EcoChargeTimeView.class);
    target.ecoChargePeriod = Utils.findRequiredViewAsType(source, R.id.eco_charge_period_subtitle, "field 'ecoChargePeriod'", TextView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.eco_charge_button_apply, "field 'apply'", Button.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depended on this id.
    View view = Utils.findRequiredView(source, R.id.eco_charge_button_back, "field 'back' and method 'onBackPressed'");
    target.back = view;
    backView = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a fast
    // double tap does not run onBackPressed twice in a row.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.eco_charge_parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EcoTimerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTimeStart = null;
    target.setTimeEnd = null;
    target.ecoChargePeriod = null;
    target.apply = null;
    target.back = null;
    target.parentLayout = null;

    // Removing the listener drops the anonymous class's reference to the target, so the back view
    // no longer reaches it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
