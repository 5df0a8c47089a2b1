/*
 * Binds an AssistanceActivity's toolbar, VIN text, error view and two call rows from its view
 * tree, then clears all five on unbind. The last three are fetched as plain View with no type
 * check, so any widget under those ids fits.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class AssistanceActivity_ViewBinding implements Unbinder {
  private AssistanceActivity target;

  public AssistanceActivity_ViewBinding(AssistanceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtVin = Utils.findRequiredViewAsType(source, R.id.assistance_textview_vin, "field 'txtVin'", TextView.class);
    // This lookup still throws, naming the field, if no view under source has this id.
    target.errorView = Utils.findRequiredView(source, R.id.assistance_error_view, "field 'errorView'");
    target.vReportStolen = Utils.findRequiredView(source, R.id.assistance_call_stolen_tracking_view, "field 'vReportStolen'");
    target.vBreakdownAssistance = Utils.findRequiredView(source, R.id.assistance_call_breakdown_view, "field 'vBreakdownAssistance'");
  }

  @Override
  public void unbind() {
    AssistanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtVin = null;
    target.errorView = null;
    target.vReportStolen = null;
    target.vBreakdownAssistance = null;
  }
}
