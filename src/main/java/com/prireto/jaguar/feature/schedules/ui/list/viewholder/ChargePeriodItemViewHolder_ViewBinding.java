/*
 * Binds a charge period list row: two texts, a progress view, an updating text, a background and a
 * chevron are found by id in the row view and stored on the ChargePeriodItemViewHolder; unbind
 * clears them and refuses to run twice.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class ChargePeriodItemViewHolder_ViewBinding implements Unbinder {
  private ChargePeriodItemViewHolder target;

  public ChargePeriodItemViewHolder_ViewBinding(ChargePeriodItemViewHolder target, View source) {
    this.target = target;

    // The primary_text and secondary_text ids are also required by DepartureTimerItemViewHolder's
    // binder for different fields, so each row's source view must contain them.
    target.timePeriodTextView = Utils.findRequiredViewAsType(source, R.id.primary_text, "field 'timePeriodTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'durationTextView'", TextView.class);
    // progress, background and chevron stay plain View, so no cast is checked for them.
    target.progress = Utils.findRequiredView(source, R.id.eco_charge_deleting_progress, "field 'progress'");
    target.updating = Utils.findRequiredViewAsType(source, R.id.secondary_text_updating, "field 'updating'", TextView.class);
    target.background = Utils.findRequiredView(source, R.id.charge_period_item_background, "field 'background'");
    target.chevron = Utils.findRequiredView(source, R.id.list_item_chevron_icon, "field 'chevron'");
  }

  @Override
  public void unbind() {
    ChargePeriodItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePeriodTextView = null;
    target.durationTextView = null;
    target.progress = null;
    target.updating = null;
    target.background = null;
    target.chevron = null;
  }
}
