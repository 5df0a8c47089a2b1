/*
 * Wires a StatusBarContentView to its two child views, found under a source view, and later
 * detaches them. The constructor fills the target's fields once. unbind clears them and may run
 * only once per binding object.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class StatusBarContentView_ViewBinding implements Unbinder {
  private StatusBarContentView target;

  public StatusBarContentView_ViewBinding(StatusBarContentView target, View source) {
    this.target = target;

    target.lastContactedSimple = Utils.findRequiredViewAsType(source, R.id.statusBar_lastContacted_view, "field 'lastContactedSimple'", StatusBarLastContactedView.class);
    target.lastContactedDetailed = Utils.findRequiredViewAsType(source, R.id.statusBar_vehicleDetails, "field 'lastContactedDetailed'", StatusBarDetailsView.class);
  }

  @Override
  public void unbind() {
    StatusBarContentView target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastContactedSimple = null;
    target.lastContactedDetailed = null;
  }
}
