/*
 * Looks up three text views by id in a source view and stores them in fields of an
 * EcoChargeTimeView, then clears those fields on unbind; the constructor must run before unbind,
 * and unbind works once only.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class EcoChargeTimeView_ViewBinding implements Unbinder {
  private EcoChargeTimeView target;

  public EcoChargeTimeView_ViewBinding(EcoChargeTimeView target, View source) {
    this.target = target;

    target.timerTitle = Utils.findRequiredViewAsType(source, R.id.eco_charge_time_title, "field 'timerTitle'", TextView.class);
    target.timeHours = Utils.findRequiredViewAsType(source, R.id.eco_charge_time_hours, "field 'timeHours'", TextView.class);
    target.timeMinutes = Utils.findRequiredViewAsType(source, R.id.eco_charge_time_minutes, "field 'timeMinutes'", TextView.class);
  }

  @Override
  public void unbind() {
    EcoChargeTimeView target = this.target;
    // A second unbind finds the target already null and throws, so the clearing cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerTitle = null;
    target.timeHours = null;
    target.timeMinutes = null;
  }
}
