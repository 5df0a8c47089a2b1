/*
 * Stores a SwipeToDeleteView's delete icon and root frame layout, found by id in the source view,
 * and clears both on unbind; a second unbind throws because the target is already gone.
 */
package com.prireto.jaguar.feature.schedules.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SwipeToDeleteView_ViewBinding implements Unbinder {
  private SwipeToDeleteView target;

  public SwipeToDeleteView_ViewBinding(SwipeToDeleteView target, View source) {
    this.target = target;

    // The icon is looked up before the root; if the icon id is absent, rootLayout is never
    // assigned.
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.swipe_to_delete_icon, "field 'deleteIcon'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_delete_root, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SwipeToDeleteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIcon = null;
    target.rootLayout = null;
  }
}
