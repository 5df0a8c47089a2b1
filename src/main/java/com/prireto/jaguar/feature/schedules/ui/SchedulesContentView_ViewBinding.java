/*
 * Finds a container and three child views of a SchedulesContentView by id and stores them in its
 * fields; unbind clears them so the host no longer holds the views. Any absent id or view of the
 * wrong type makes the constructor throw, naming the field from the description string.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class SchedulesContentView_ViewBinding implements Unbinder {
  private SchedulesContentView target;

  public SchedulesContentView_ViewBinding(SchedulesContentView target, View source) {
    this.target = target;

    target.topLevelContainer = Utils.findRequiredViewAsType(source, R.id.top_level_container, "field 'topLevelContainer'", FrameLayout.class);
    target.schedulesView = Utils.findRequiredViewAsType(source, R.id.schedules_view, "field 'schedulesView'", SchedulesView.class);
    target.ecoTimerView = Utils.findRequiredViewAsType(source, R.id.eco_timer_view, "field 'ecoTimerView'", EcoTimerView.class);
    target.setDepartureView = Utils.findRequiredViewAsType(source, R.id.set_departure_view, "field 'setDepartureView'", SetDepartureView.class);
  }

  @Override
  public void unbind() {
    SchedulesContentView target = this.target;
    // The target is nulled before the fields, so a repeat call throws here rather than silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLevelContainer = null;
    target.schedulesView = null;
    target.ecoTimerView = null;
    target.setDepartureView = null;
  }
}
