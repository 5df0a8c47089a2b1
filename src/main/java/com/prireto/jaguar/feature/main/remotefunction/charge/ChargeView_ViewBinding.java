/*
 * Binds the charge screen's views from the source layout into ChargeView fields after the base
 * binding runs, and nulls each of them on unbind. The views are the charge button, the
 * disabled-charging panel with its title and description, the stop button and the remaining-time
 * text, each looked up by id.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ChargeView_ViewBinding extends RemoteFunctionBaseView_ViewBinding {
  private ChargeView target;

  public ChargeView_ViewBinding(ChargeView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Butter Knife throw
    // with the field named in the message, so the layout must contain all six ids.
    target.chargeButton = Utils.findRequiredViewAsType(source, R.id.remoteFunction_button_charge, "field 'chargeButton'", ChargeButton.class);
    target.chargeDisabledDialog = Utils.findRequiredViewAsType(source, R.id.remoteFunction_chargingDisabled, "field 'chargeDisabledDialog'", LinearLayout.class);
    target.chargeDisabledTitle = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_chargeDisabled_title, "field 'chargeDisabledTitle'", TextView.class);
    target.chargeDisabledDescription = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_chargeDisabled_description, "field 'chargeDisabledDescription'", TextView.class);
    target.stopChargeButton = Utils.findRequiredViewAsType(source, R.id.remoteFunction_button_stopCharge, "field 'stopChargeButton'", Button.class);
    target.timeRemainingView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_charge_textView_timeRemaining, "field 'timeRemainingView'", TextView.class);
  }

  @Override public void unbind() {
    ChargeView target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeButton = null;
    target.chargeDisabledDialog = null;
    target.chargeDisabledTitle = null;
    target.chargeDisabledDescription = null;
    target.stopChargeButton = null;
    target.timeRemainingView = null;

    super.unbind();
  }
}
