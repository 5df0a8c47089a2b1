/*
 * Holds typed references to the root and eight child views of the journey_item_details layout, so
 * callers can fill a journey row without repeated lookups. Either inflate overload inflates the
 * layout and hands the resulting view to bind. bind looks up each child by id and builds the
 * instance through the private constructor. All references are final and set once, so a binding
 * stays tied to the one view tree it was bound to. Any missing child makes bind throw rather than
 * return a partly filled binding.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneyItemDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView journeyItemChevron;

  @NonNull
  public final ImageView journeyViewItemImageViewIcon;

  @NonNull
  public final TextView journeyViewItemTextViewDistance;

  @NonNull
  public final TextView journeyViewItemTextViewDistanceUnit;

  @NonNull
  public final TextView journeyViewItemTextViewEndDate;

  @NonNull
  public final TextView journeyViewItemTextViewLocationEnd;

  @NonNull
  public final TextView journeyViewItemTextViewLocationStart;

  @NonNull
  public final TextView journeyViewItemTextViewStartDate;

  private JourneyItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView journeyItemChevron, @NonNull ImageView journeyViewItemImageViewIcon,
      @NonNull TextView journeyViewItemTextViewDistance,
      @NonNull TextView journeyViewItemTextViewDistanceUnit,
      @NonNull TextView journeyViewItemTextViewEndDate,
      @NonNull TextView journeyViewItemTextViewLocationEnd,
      @NonNull TextView journeyViewItemTextViewLocationStart,
      @NonNull TextView journeyViewItemTextViewStartDate) {
    this.rootView = rootView;
    this.journeyItemChevron = journeyItemChevron;
    this.journeyViewItemImageViewIcon = journeyViewItemImageViewIcon;
    this.journeyViewItemTextViewDistance = journeyViewItemTextViewDistance;
    this.journeyViewItemTextViewDistanceUnit = journeyViewItemTextViewDistanceUnit;
    this.journeyViewItemTextViewEndDate = journeyViewItemTextViewEndDate;
    this.journeyViewItemTextViewLocationEnd = journeyViewItemTextViewLocationEnd;
    this.journeyViewItemTextViewLocationStart = journeyViewItemTextViewLocationStart;
    this.journeyViewItemTextViewStartDate = journeyViewItemTextViewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With a parent, the inflater still derives
    // the root's layout params from it, and the returned view is the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.journey_item_details, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the first child that was not found. The checks run in field order, starting with the
    // chevron.
    missingId: {
      id = R.id.journey_item_chevron;
      ImageView journeyItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (journeyItemChevron == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_imageView_icon;
      ImageView journeyViewItemImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemImageViewIcon == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_textView_distance;
      TextView journeyViewItemTextViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemTextViewDistance == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_textView_distanceUnit;
      TextView journeyViewItemTextViewDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemTextViewDistanceUnit == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_textView_endDate;
      TextView journeyViewItemTextViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemTextViewEndDate == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_textView_locationEnd;
      TextView journeyViewItemTextViewLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemTextViewLocationEnd == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_textView_locationStart;
      TextView journeyViewItemTextViewLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemTextViewLocationStart == null) {
        break missingId;
      }

      id = R.id.journeyViewItem_textView_startDate;
      TextView journeyViewItemTextViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyViewItemTextViewStartDate == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new JourneyItemDetailsBinding((ConstraintLayout) rootView, journeyItemChevron,
          journeyViewItemImageViewIcon, journeyViewItemTextViewDistance,
          journeyViewItemTextViewDistanceUnit, journeyViewItemTextViewEndDate,
          journeyViewItemTextViewLocationEnd, journeyViewItemTextViewLocationStart,
          journeyViewItemTextViewStartDate);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing chevron yields a message ending in com.prireto.jaguar:id/journey_item_chevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
