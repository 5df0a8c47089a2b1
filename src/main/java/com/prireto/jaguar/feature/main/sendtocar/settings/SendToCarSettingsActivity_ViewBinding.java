/*
 * Wires the settings views SendToCarSettingsActivity uses into its fields, covering the map style
 * choice, the traffic toggle, the route type picker and the route options row. The constructor
 * looks each one up by resource id and fails at once if any is missing or of the wrong class, so
 * the activity can rely on every field after it returns. unbind sets the fields back to null and
 * may run only once.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class SendToCarSettingsActivity_ViewBinding implements Unbinder {
  private SendToCarSettingsActivity target;

  /**
   * source must be the inflated root that holds every id below. R.id.toolbar is also looked up by
   * RouteOptionsActivity_ViewBinding, so each screen's own source must contain a Toolbar under
   * that id.
   */
  public SendToCarSettingsActivity_ViewBinding(SendToCarSettingsActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.normalMapButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_normalMap_radioButton, "field 'normalMapButton'", RadioButton.class);
    target.satelliteMapButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_satelliteMap_radioButton, "field 'satelliteMapButton'", RadioButton.class);
    target.trafficSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_trafficEnabled_switch, "field 'trafficSwitch'", JlrSwitchCompat.class);
    // routeTypeContainer, and later routeOptionsContainer and routeOptionsChevron, are fetched
    // untyped, so they are plain View fields and accept any view class in the layout.
    target.routeTypeContainer = butterknife.internal.Utils.findRequiredView(source, R.id.sendToCarSettings_routeTypeDropDown_container, "field 'routeTypeContainer'");
    target.routeTypeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeTypeDropDown_title, "field 'routeTypeTitle'", TextView.class);
    target.routeTypeViewFlipper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeType_viewFlipper, "field 'routeTypeViewFlipper'", ViewFlipper.class);
    // The group and its three buttons are bound separately, so the activity has both the
    // RadioGroup and direct handles to the fastest, shortest and balanced buttons.
    target.routeTypeRadioGroup = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeType_radioGroup, "field 'routeTypeRadioGroup'", RadioGroup.class);
    target.fastestRouteType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeType_fastest_radioButton, "field 'fastestRouteType'", RadioButton.class);
    target.shortestRouteType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeType_shortest_radioButton, "field 'shortestRouteType'", RadioButton.class);
    target.balancedRouteType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeType_balanced_radioButton, "field 'balancedRouteType'", RadioButton.class);
    target.routeOptionsContainer = butterknife.internal.Utils.findRequiredView(source, R.id.sendToCarSettings_routeOptions_container, "field 'routeOptionsContainer'");
    target.routeOptionsSubtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_routeOptions_subtitle, "field 'routeOptionsSubtitle'", TextView.class);
    target.routeOptionsChevron = butterknife.internal.Utils.findRequiredView(source, R.id.sendToCarSettings_routeOptions_chevron, "field 'routeOptionsChevron'");
  }

  @Override
  public void unbind() {
    SendToCarSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a repeat call fail on the check above instead of silently
    // clearing again.
    this.target = null;

    target.toolbar = null;
    target.normalMapButton = null;
    target.satelliteMapButton = null;
    target.trafficSwitch = null;
    target.routeTypeContainer = null;
    target.routeTypeTitle = null;
    target.routeTypeViewFlipper = null;
    target.routeTypeRadioGroup = null;
    target.fastestRouteType = null;
    target.shortestRouteType = null;
    target.balancedRouteType = null;
    target.routeOptionsContainer = null;
    target.routeOptionsSubtitle = null;
    target.routeOptionsChevron = null;
  }
}
