/*
 * Attaches the stolen-mode status bar's text, connection-status view, updating view and
 * ViewFlipper to a StatusBarStolenModeView. Two of these fields are typed as custom views from the
 * normal status-bar package, so the layout under the stolen ids must hold those exact classes for
 * the casts to succeed. Fields are set in the constructor and nulled in unbind.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarConnectionStatusView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class StatusBarStolenModeView_ViewBinding implements Unbinder {
  private StatusBarStolenModeView target;

  public StatusBarStolenModeView_ViewBinding(StatusBarStolenModeView target, View source) {
    this.target = target;

    target.textViewStolen = Utils.findRequiredViewAsType(source, R.id.stolen_statusBar_TextView_default, "field 'textViewStolen'", TextView.class);
    target.connectionStatusView = Utils.findRequiredViewAsType(source, R.id.stolen_statusBar_connectionStatus_view, "field 'connectionStatusView'", StatusBarConnectionStatusView.class);
    // The updating slot is typed as StatusBarLastContactedView. Only this one reference is set
    // here; that view's inner fields are bound separately by
    // StatusBarLastContactedView_ViewBinding when one is created for it.
    target.updatingStatusView = Utils.findRequiredViewAsType(source, R.id.stolen_statusBar_updating_view, "field 'updatingStatusView'", StatusBarLastContactedView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.stolen_statusBar_viewSwitcher, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    StatusBarStolenModeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStolen = null;
    target.connectionStatusView = null;
    target.updatingStatusView = null;
    target.viewFlipper = null;
  }
}
