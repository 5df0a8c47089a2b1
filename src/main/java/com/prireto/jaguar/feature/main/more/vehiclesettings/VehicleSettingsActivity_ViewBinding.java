/*
 * Binds the vehicle settings screen to its layout by finding sixteen views in the source tree and
 * storing them on the activity, then nulls those same sixteen fields on unbind. No listeners are
 * attached, so unbinding only drops references. The constructor has to run before unbind, which in
 * turn may run only once.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerToggleView;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class VehicleSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private VehicleSettingsActivity target;

  public VehicleSettingsActivity_ViewBinding(VehicleSettingsActivity target, View source) {
    this.target = target;

    // If the layout lacks any of these ids, or a typed view has another class, construction stops
    // with an exception that names the field. Fields assigned before that point stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.serviceModeToggle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_toggle_serviceMode, "field 'serviceModeToggle'", ServiceModeToggleView.class);
    target.transportModeToggle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_toggle_transportMode, "field 'transportModeToggle'", TransportModeToggleView.class);
    target.wakeUpTimerToggle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_toggle_wakeUpTimer, "field 'wakeUpTimerToggle'", WakeUpTimerToggleView.class);
    target.pinView = Utils.findRequiredViewAsType(source, R.id.remote_pinView, "field 'pinView'", PinView.class);
    // The record-journeys row is typed as VehicleSettingsItemView, and that class is checked when
    // the view is looked up.
    target.recordJourneysToggle = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_layout_record_journeys, "field 'recordJourneysToggle'", VehicleSettingsItemView.class);
    // nickname, toolbarSeparator, registrationNumber and headerSecure are bound as plain View, so
    // a view of any class with these ids is accepted.
    target.nickname = Utils.findRequiredView(source, R.id.vehicleSettings_layout_nickname, "field 'nickname'");
    target.toolbarSeparator = Utils.findRequiredView(source, R.id.vehicle_settings_toolbar_separator, "field 'toolbarSeparator'");
    target.registrationNumber = Utils.findRequiredView(source, R.id.vehicleSettings_layout_reg_number, "field 'registrationNumber'");
    target.headerSecure = Utils.findRequiredView(source, R.id.vehicleSettings_header_secure, "field 'headerSecure'");
    // The remote and notification headers are typed TextView, unlike the secure header above, so
    // the layout must supply a TextView for each.
    target.headerRemote = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_header_remote, "field 'headerRemote'", TextView.class);
    target.headerNotifications = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_header_notifications, "field 'headerNotifications'", TextView.class);
    target.chargingSettingsView = Utils.findRequiredViewAsType(source, R.id.charging_settings_view, "field 'chargingSettingsView'", ChargingSettingsView.class);
    // The separators and the guardian mode view are again untyped, so no cast is checked for them.
    target.separatorRemote = Utils.findRequiredView(source, R.id.vehicleSettings_separator_remote, "field 'separatorRemote'");
    target.separatorSecure = Utils.findRequiredView(source, R.id.vehicleSettings_separator_secure, "field 'separatorSecure'");
    target.guardianModeView = Utils.findRequiredView(source, R.id.guardian_mode_user_settings_view, "field 'guardianModeView'");
  }

  @Override
  public void unbind() {
    VehicleSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a repeated call fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.serviceModeToggle = null;
    target.transportModeToggle = null;
    target.wakeUpTimerToggle = null;
    target.pinView = null;
    target.recordJourneysToggle = null;
    target.nickname = null;
    target.toolbarSeparator = null;
    target.registrationNumber = null;
    target.headerSecure = null;
    target.headerRemote = null;
    target.headerNotifications = null;
    target.chargingSettingsView = null;
    target.separatorRemote = null;
    target.separatorSecure = null;
    target.guardianModeView = null;
  }
}
