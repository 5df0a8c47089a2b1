/*
 * Binds the ten views of one journey list item onto a JourneyDetailsViewHolder. These are six
 * TextViews for start and end dates, distance, distance unit and start and end locations, a
 * details ConstraintLayout, a delete icon, a SwipeToDeleteLayout and a plain View for the
 * deleting-progress layout. The constructor looks all of them up from the item's root view.
 * unbind() releases them and guards against a second call.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.SwipeToDeleteLayout;
import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneyDetailsViewHolder_ViewBinding implements Unbinder {
  private JourneyDetailsViewHolder target;

  public JourneyDetailsViewHolder_ViewBinding(JourneyDetailsViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call casts to the given class and throws an
    // IllegalStateException naming the quoted field on a missing id or wrong class.
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.journeyViewItem_textView_startDate, "field 'startDateTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.journeyViewItem_textView_distance, "field 'distanceTextView'", TextView.class);
    target.distanceUnitTextView = Utils.findRequiredViewAsType(source, R.id.journeyViewItem_textView_distanceUnit, "field 'distanceUnitTextView'", TextView.class);
    target.startLocationTextView = Utils.findRequiredViewAsType(source, R.id.journeyViewItem_textView_locationStart, "field 'startLocationTextView'", TextView.class);
    target.endLocationTextView = Utils.findRequiredViewAsType(source, R.id.journeyViewItem_textView_locationEnd, "field 'endLocationTextView'", TextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.journeyViewItem_textView_endDate, "field 'endDateTextView'", TextView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", ConstraintLayout.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.journey_item_delete_icon, "field 'deleteIcon'", ImageView.class);
    // swipeToDeleteLayout must be a SwipeToDeleteLayout or a subclass of it.
    target.swipeToDeleteLayout = Utils.findRequiredViewAsType(source, R.id.journey_item_parent_layout, "field 'swipeToDeleteLayout'", SwipeToDeleteLayout.class);
    // findRequiredView does no cast, so deletingLayout accepts any view type at this id; only a
    // missing id fails.
    target.deletingLayout = Utils.findRequiredView(source, R.id.journey_item_deleting_progress_layout, "field 'deletingLayout'");
  }

  @Override
  public void unbind() {
    JourneyDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeat call throws instead of nulling the fields
    // again.
    this.target = null;

    // All ten fields become null, so the holder's code must not read them after unbinding.
    target.startDateTextView = null;
    target.distanceTextView = null;
    target.distanceUnitTextView = null;
    target.startLocationTextView = null;
    target.endLocationTextView = null;
    target.endDateTextView = null;
    target.detailsLayout = null;
    target.deleteIcon = null;
    target.swipeToDeleteLayout = null;
    target.deletingLayout = null;
  }
}
