/*
 * Binds one settings row: a progress bar, a switch and two text views are found in the row's view
 * tree and put in the item view's fields, and unbind drops them once.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.appstore.R;

public class VehicleSettingsItemView_ViewBinding implements Unbinder {
  private VehicleSettingsItemView target;

  public VehicleSettingsItemView_ViewBinding(VehicleSettingsItemView target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.vehicle_settings_progressBar, "field 'progressBar'", ProgressBar.class);
    // The switch must be a JlrSwitchCompat or a subclass of it, or the lookup throws.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_switch, "field 'toggle'", JlrSwitchCompat.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_textView_title, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_textView_subtitle, "field 'txtSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleSettingsItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran; clearing it first makes any second call throw.
    this.target = null;

    target.progressBar = null;
    target.toggle = null;
    target.txtTitle = null;
    target.txtSubtitle = null;
  }
}
