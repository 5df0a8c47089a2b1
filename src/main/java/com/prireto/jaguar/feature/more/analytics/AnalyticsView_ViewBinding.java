/*
 * Looks up the analytics switch in a given view tree, stores it on the target, and clears it on
 * unbind, which works only once.
 */
package com.prireto.jaguar.feature.more.analytics;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class AnalyticsView_ViewBinding implements Unbinder {
  private AnalyticsView target;

  public AnalyticsView_ViewBinding(AnalyticsView target, View source) {
    this.target = target;

    // Fails with an error naming this field if the id is missing or the view is not a
    // SwitchCompat.
    target.analyticsSwitch = Utils.findRequiredViewAsType(source, R.id.analytics_switch, "field 'analyticsSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    AnalyticsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.analyticsSwitch = null;
  }
}
