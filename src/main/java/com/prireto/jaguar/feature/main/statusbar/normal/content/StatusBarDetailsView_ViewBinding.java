/*
 * Looks up five status-bar detail views inside a source view, casts four of them to ImageView or
 * TextView, and stores them on a StatusBarDetailsView. unbind releases them again. The constructor
 * must run before the target reads these fields, and after unbind they are null again.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class StatusBarDetailsView_ViewBinding implements Unbinder {
  private StatusBarDetailsView target;

  public StatusBarDetailsView_ViewBinding(StatusBarDetailsView target, View source) {
    this.target = target;

    target.vehicleAlertStatusIconView = Utils.findRequiredViewAsType(source, R.id.statusBar_vehicleAlert, "field 'vehicleAlertStatusIconView'", ImageView.class);
    target.lastContactedTimeView = Utils.findRequiredViewAsType(source, R.id.statusBar_lastContactedTime, "field 'lastContactedTimeView'", TextView.class);
    target.vehicleTypeView = Utils.findRequiredViewAsType(source, R.id.statusBar_vehicleType, "field 'vehicleTypeView'", ImageView.class);
    target.rangeStatusView = Utils.findRequiredViewAsType(source, R.id.statusBar_vehicleRange, "field 'rangeStatusView'", TextView.class);
    // The refresh view is kept as a plain View, so no type check is made. The same id is also
    // looked up by the last-contacted binding, each binding searching only its own source.
    target.manualRefreshView = Utils.findRequiredView(source, R.id.statusBar_progress_manualRefresh, "field 'manualRefreshView'");
  }

  @Override
  public void unbind() {
    StatusBarDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleAlertStatusIconView = null;
    target.lastContactedTimeView = null;
    target.vehicleTypeView = null;
    target.rangeStatusView = null;
    target.manualRefreshView = null;
  }
}
