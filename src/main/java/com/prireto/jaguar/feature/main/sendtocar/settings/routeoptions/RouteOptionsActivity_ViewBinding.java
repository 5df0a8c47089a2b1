/*
 * Binds RouteOptionsActivity's toolbar and its seven avoid-option rows from source, each row being
 * a RouteOptionView looked up by resource id, and clears those fields in unbind. Lookups run in
 * the order written, and the first missing or wrongly typed view throws, leaving the later fields
 * unset.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class RouteOptionsActivity_ViewBinding implements Unbinder {
  private RouteOptionsActivity target;

  public RouteOptionsActivity_ViewBinding(RouteOptionsActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each row is cast to RouteOptionView, so the view under every id must be that class. The
    // row's checkBox is a field that RouteOptionView_ViewBinding fills, not this class.
    target.avoidMotorways = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidMotorways, "field 'avoidMotorways'", RouteOptionView.class);
    target.avoidTollRoads = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidTollRoads, "field 'avoidTollRoads'", RouteOptionView.class);
    target.avoidFerries = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidFerries, "field 'avoidFerries'", RouteOptionView.class);
    target.avoidTunnels = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidTunnels, "field 'avoidTunnels'", RouteOptionView.class);
    target.avoidUnpavedRoads = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidUnpavedRoads, "field 'avoidUnpavedRoads'", RouteOptionView.class);
    // The field name and the id differ in their last word, so search for both spellings when
    // tracing this row.
    target.avoidMotorRailTrails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidMotorRailTrains, "field 'avoidMotorRailTrails'", RouteOptionView.class);
    target.avoidCarPool = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOptions_avoidCarPool, "field 'avoidCarPool'", RouteOptionView.class);
  }

  @Override
  public void unbind() {
    RouteOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avoidMotorways = null;
    target.avoidTollRoads = null;
    target.avoidFerries = null;
    target.avoidTunnels = null;
    target.avoidUnpavedRoads = null;
    target.avoidMotorRailTrails = null;
    target.avoidCarPool = null;
  }
}
