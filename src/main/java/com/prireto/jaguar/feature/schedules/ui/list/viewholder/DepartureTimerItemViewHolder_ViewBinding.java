/*
 * Binds a departure timer list row: thirteen views, covering a divider, time and day texts, icon,
 * off indicator, content and swipe areas, progress, action and preconditioning texts, a delete
 * icon and a chevron, are found by id in the row view and stored on the
 * DepartureTimerItemViewHolder. No listeners are attached, so unbind only nulls the stored target
 * and the thirteen fields, and throws on a second call.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class DepartureTimerItemViewHolder_ViewBinding implements Unbinder {
  private DepartureTimerItemViewHolder target;

  public DepartureTimerItemViewHolder_ViewBinding(DepartureTimerItemViewHolder target, View source) {
    this.target = target;

    // divider and the other plain-View fields are assigned without a cast, so any view class at
    // those ids is accepted.
    target.divider = Utils.findRequiredView(source, R.id.list_item_top_divider, "field 'divider'");
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.primary_text, "field 'timeTextView'", TextView.class);
    target.dayOfTimerTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'dayOfTimerTextView'", TextView.class);
    target.departureTimerIcon = Utils.findRequiredViewAsType(source, R.id.list_item_icon, "field 'departureTimerIcon'", ImageView.class);
    target.timerIsOffView = Utils.findRequiredView(source, R.id.timer_is_off_view, "field 'timerIsOffView'");
    target.departureTimerContentArea = Utils.findRequiredView(source, R.id.departure_timer_content_area, "field 'departureTimerContentArea'");
    target.contentAreaSecondaryBackground = Utils.findRequiredView(source, R.id.content_area_secondary_background, "field 'contentAreaSecondaryBackground'");
    // The field name and the id differ: departureTimerBackgroundArea is read from the
    // departure_timer_swipe_area id, so renaming either side must keep this mapping.
    target.departureTimerBackgroundArea = Utils.findRequiredView(source, R.id.departure_timer_swipe_area, "field 'departureTimerBackgroundArea'");
    target.departureTimerProgress = Utils.findRequiredView(source, R.id.departure_timer_is_deleting_progress, "field 'departureTimerProgress'");
    target.departureTimerActionText = Utils.findRequiredViewAsType(source, R.id.departure_timer_action_text, "field 'departureTimerActionText'", TextView.class);
    target.departureTimerPreconditioningText = Utils.findRequiredViewAsType(source, R.id.departure_timer_preconditioning_text, "field 'departureTimerPreconditioningText'", TextView.class);
    target.deleteDepartureTimerImage = Utils.findRequiredViewAsType(source, R.id.departure_timer_delete_icon, "field 'deleteDepartureTimerImage'", ImageView.class);
    // Here chevron is cast to ImageView, while ChargePeriodItemViewHolder's binder reads the same
    // list_item_chevron_icon id as a plain View; a non-image view at that id would fail only this
    // lookup.
    target.chevron = Utils.findRequiredViewAsType(source, R.id.list_item_chevron_icon, "field 'chevron'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartureTimerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.timeTextView = null;
    target.dayOfTimerTextView = null;
    target.departureTimerIcon = null;
    target.timerIsOffView = null;
    target.departureTimerContentArea = null;
    target.contentAreaSecondaryBackground = null;
    target.departureTimerBackgroundArea = null;
    target.departureTimerProgress = null;
    target.departureTimerActionText = null;
    target.departureTimerPreconditioningText = null;
    target.deleteDepartureTimerImage = null;
    target.chevron = null;
  }
}
