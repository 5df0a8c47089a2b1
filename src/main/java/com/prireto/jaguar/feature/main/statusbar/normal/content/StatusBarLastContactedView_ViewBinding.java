/*
 * Binds five views of a StatusBarLastContactedView from a source view: three time and subtitle
 * texts, a refresh indicator and a ViewFlipper. Each lookup searches by id within the given source
 * only. A missing or mistyped view stops construction with an exception whose message carries the
 * quoted field name. unbind drops every reference.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class StatusBarLastContactedView_ViewBinding implements Unbinder {
  private StatusBarLastContactedView target;

  public StatusBarLastContactedView_ViewBinding(StatusBarLastContactedView target, View source) {
    this.target = target;

    target.contactedTimeAgo = Utils.findRequiredViewAsType(source, R.id.statusBar_textView_contactedTimeAgo, "field 'contactedTimeAgo'", TextView.class);
    target.contactedAgoSubtitle = Utils.findRequiredViewAsType(source, R.id.statusBar_contactedAgo_subtitle, "field 'contactedAgoSubtitle'", TextView.class);
    target.contactedAgoGuardianSubtitle = Utils.findRequiredViewAsType(source, R.id.statusBar_guardianMode_subtitle, "field 'contactedAgoGuardianSubtitle'", TextView.class);
    target.manualRefreshView = Utils.findRequiredView(source, R.id.statusBar_progress_manualRefresh, "field 'manualRefreshView'");
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.statusBar_viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    StatusBarLastContactedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so a repeated unbind hits the null
    // check above instead of clearing the fields twice.
    this.target = null;

    target.contactedTimeAgo = null;
    target.contactedAgoSubtitle = null;
    target.contactedAgoGuardianSubtitle = null;
    target.manualRefreshView = null;
    target.viewFlipper = null;
  }
}
