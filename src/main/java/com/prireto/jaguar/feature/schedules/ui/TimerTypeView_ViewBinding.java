/*
 * Finds a TimerTypeView's layout, icon, description text and check box by id, casting each to the
 * type its field expects, and stores them; unbind nulls all four fields and the stored target. The
 * constructor fails on the first id that is absent or holds a different view class, so the later
 * fields stay unassigned.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class TimerTypeView_ViewBinding implements Unbinder {
  private TimerTypeView target;

  public TimerTypeView_ViewBinding(TimerTypeView target, View source) {
    this.target = target;

    target.externalLayout = Utils.findRequiredViewAsType(source, R.id.timer_type_layout, "field 'externalLayout'", ConstraintLayout.class);
    target.timerTypeIcon = Utils.findRequiredViewAsType(source, R.id.timer_type_icon, "field 'timerTypeIcon'", ImageView.class);
    target.timerTypeDescription = Utils.findRequiredViewAsType(source, R.id.timer_type_description, "field 'timerTypeDescription'", TextView.class);
    target.timerTypeCheckBox = Utils.findRequiredViewAsType(source, R.id.timer_type_check_box, "field 'timerTypeCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TimerTypeView target = this.target;
    // Nulling target before the fields makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.externalLayout = null;
    target.timerTypeIcon = null;
    target.timerTypeDescription = null;
    target.timerTypeCheckBox = null;
  }
}
