/*
 * Stores the CheckBox found by id in source into RouteOptionView.checkBox and clears it on unbind.
 * A missing or wrongly typed view throws in the constructor, and a second unbind throws
 * IllegalStateException.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class RouteOptionView_ViewBinding implements Unbinder {
  private RouteOptionView target;

  public RouteOptionView_ViewBinding(RouteOptionView target, View source) {
    this.target = target;

    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.routeOption_checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RouteOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
