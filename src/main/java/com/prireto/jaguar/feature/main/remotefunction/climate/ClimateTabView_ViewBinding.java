/*
 * Binds ClimateTabView's tab text and arrow image from the source layout by id and nulls both on
 * unbind; unlike the screen bindings it implements Unbinder directly, with no base binding to
 * chain to.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class ClimateTabView_ViewBinding implements Unbinder {
  private ClimateTabView target;

  public ClimateTabView_ViewBinding(ClimateTabView target, View source) {
    this.target = target;

    target.tabText = Utils.findRequiredViewAsType(source, R.id.climateTab_text, "field 'tabText'", TextView.class);
    target.tabArrow = Utils.findRequiredViewAsType(source, R.id.climateTab_image, "field 'tabArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClimateTabView target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabText = null;
    target.tabArrow = null;
  }
}
