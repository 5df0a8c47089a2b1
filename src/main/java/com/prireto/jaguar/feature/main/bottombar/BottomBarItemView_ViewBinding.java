/*
 * Fills three view fields of a bottom bar item from its inflated layout, casting the label and the
 * icon to their widget types, and clears them again on unbind.
 */
package com.prireto.jaguar.feature.main.bottombar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class BottomBarItemView_ViewBinding implements Unbinder {
  private BottomBarItemView target;

  public BottomBarItemView_ViewBinding(BottomBarItemView target, View source) {
    this.target = target;

    // The indicator is kept as a plain View, so any widget with this id is accepted; a missing id
    // throws instead of leaving the field null.
    target.indicatorView = Utils.findRequiredView(source, R.id.bottomBarItem_textView_indicator, "field 'indicatorView'");
    target.labelView = Utils.findRequiredViewAsType(source, R.id.bottomBarItem_textView_label, "field 'labelView'", TextView.class);
    // Despite its textView name, this id must resolve to an ImageView or the lookup throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.bottomBarItem_textView_icon, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomBarItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.labelView = null;
    target.imageView = null;
  }
}
