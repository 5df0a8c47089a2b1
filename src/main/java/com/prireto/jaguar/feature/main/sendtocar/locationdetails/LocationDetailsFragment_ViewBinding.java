/*
 * Fills thirty view fields of a LocationDetailsFragment from one root view. These are the name and
 * address texts, a route-details area, the send, favourite, cancel and cancel-route buttons with
 * their flippers, a status area, and the category, phone, website and opening-hours metadata rows.
 * The constructor looks each one up by id and stores the fragment in target. unbind nulls target
 * and every one of those fields, and may run once per instance.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class LocationDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards.
   */
  private LocationDetailsFragment target;

  public LocationDetailsFragment_ViewBinding(LocationDetailsFragment target, View source) {
    this.target = target;

    // Lookups run in this order, so a missing id throws at that point. Every field before it stays
    // assigned and every field after it is left untouched on the fragment.
    target.guideline = Utils.findRequiredViewAsType(source, R.id.locationDetails_guideline, "field 'guideline'", Guideline.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_name_text, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_address_text, "field 'addressTextView'", TextView.class);
    // The route-details flipper is bound alongside the failure, distance and time texts under the
    // same id prefix. Each text is a separate field, found directly in source rather than through
    // the flipper.
    target.routeDetailsViewFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_routeDetails_viewFlipper, "field 'routeDetailsViewFlipper'", ViewFlipper.class);
    target.calculationFailedTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_routeDetails_calculationFailed_text, "field 'calculationFailedTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_routeDetails_distance_text, "field 'distanceTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_routeDetails_time_text, "field 'timeTextView'", TextView.class);
    // Send, favourite and cancel-route each get both a ViewFlipper field and an ImageView field,
    // while the cancel button has only an ImageView.
    target.sendButtonViewFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_sendButton_viewFlipper, "field 'sendButtonViewFlipper'", ViewFlipper.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.locationDetails_sendButton_button, "field 'sendButton'", ImageView.class);
    target.favouriteButtonFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_favouriteButton_viewFlipper, "field 'favouriteButtonFlipper'", ViewFlipper.class);
    target.favouriteButton = Utils.findRequiredViewAsType(source, R.id.locationDetails_favouriteButton_button, "field 'favouriteButton'", ImageView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.locationDetails_cancelButton, "field 'cancelButton'", ImageView.class);
    target.actionButtonsViewFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_actionButtons_viewFlipper, "field 'actionButtonsViewFlipper'", ViewFlipper.class);
    target.cancelRouteButtonFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_cancelRouteButton_viewFlipper, "field 'cancelRouteButtonFlipper'", ViewFlipper.class);
    target.cancelRouteButton = Utils.findRequiredViewAsType(source, R.id.locationDetails_cancelRouteButton_button, "field 'cancelRouteButton'", ImageView.class);
    target.statusFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_status_viewFlipper, "field 'statusFlipper'", ViewFlipper.class);
    target.failureStatusTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_failureStatus_textView, "field 'failureStatusTextView'", TextView.class);
    // The four metadata rows are bound as ConstraintLayout fields, separately from the text and
    // image views that follow, so the fragment holds the containers as well as their contents.
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_category_layout, "field 'categoryLayout'", ConstraintLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
    target.websiteLayout = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_website_layout, "field 'websiteLayout'", ConstraintLayout.class);
    target.openingHoursLayout = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_openingHours_layout, "field 'openingHoursLayout'", ConstraintLayout.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_category_textView, "field 'categoryTextView'", TextView.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_category_imageView, "field 'categoryImageView'", ImageView.class);
    target.openingHoursTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_openingHours_textView, "field 'openingHoursTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_phone_textView, "field 'phoneTextView'", TextView.class);
    // The copy buttons use the untyped lookup, so the field receives a plain View and no cast is
    // checked; any widget type with this id is accepted.
    target.phoneCopyButton = Utils.findRequiredView(source, R.id.locationDetails_metadata_phone_copy_button, "field 'phoneCopyButton'");
    target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_website_textView, "field 'websiteTextView'", TextView.class);
    target.websiteCopyButton = Utils.findRequiredView(source, R.id.locationDetails_metadata_website_copy_button, "field 'websiteCopyButton'");
    target.metadataViewFlipper = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_viewFlipper, "field 'metadataViewFlipper'", ViewFlipper.class);
    // The scroll view is looked up in source directly, like every field here, so its id only needs
    // to exist somewhere under the root view.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.locationDetails_metadata_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    LocationDetailsFragment target = this.target;
    // Reaching here with a null target means unbind already ran once; throwing makes a double
    // unbind visible.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks this binding finished; the local copy is still used to null the
    // fragment's fields below.
    this.target = null;

    // Every field set by the constructor is nulled here, so the fragment keeps no reference to
    // these views afterwards. Any binding added above needs a matching line here.
    target.guideline = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.routeDetailsViewFlipper = null;
    target.calculationFailedTextView = null;
    target.distanceTextView = null;
    target.timeTextView = null;
    target.sendButtonViewFlipper = null;
    target.sendButton = null;
    target.favouriteButtonFlipper = null;
    target.favouriteButton = null;
    target.cancelButton = null;
    target.actionButtonsViewFlipper = null;
    target.cancelRouteButtonFlipper = null;
    target.cancelRouteButton = null;
    target.statusFlipper = null;
    target.failureStatusTextView = null;
    target.categoryLayout = null;
    target.phoneLayout = null;
    target.websiteLayout = null;
    target.openingHoursLayout = null;
    target.categoryTextView = null;
    target.categoryImageView = null;
    target.openingHoursTextView = null;
    target.phoneTextView = null;
    target.phoneCopyButton = null;
    target.websiteTextView = null;
    target.websiteCopyButton = null;
    target.metadataViewFlipper = null;
    target.nestedScrollView = null;
  }
}
