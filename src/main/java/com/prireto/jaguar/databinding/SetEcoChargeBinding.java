/*
 * Gives typed access to the nine views of the set_eco_charge layout by finding each one by ID
 * under a given root. As in the other bindings, inflate puts the layout's content directly into
 * the caller's parent and binds against that parent. The bind method checks the IDs in a fixed
 * order and builds the object only when every view is present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.schedules.ui.EcoChargeTimeView;

import java.util.Objects;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class SetEcoChargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button ecoChargeButtonApply;

  @NonNull
  public final ImageView ecoChargeButtonBack;

  @NonNull
  public final View ecoChargeHeaderBackground;

  @NonNull
  public final LinearLayout ecoChargeParentLayout;

  @NonNull
  public final TextView ecoChargePeriodSubtitle;

  @NonNull
  public final EcoChargeTimeView ecoChargeSetTimeEnd;

  @NonNull
  public final EcoChargeTimeView ecoChargeSetTimeStart;

  @NonNull
  public final LinearLayout ecoChargeTimeRemaining;

  /**
   * Found through the same ID as the header view in SetDepartureBinding. This does not clash
   * because each bind searches only under the root it is given.
   */
  @NonNull
  public final ConstraintLayout setDepartureHeaderView;

  private SetEcoChargeBinding(@NonNull View rootView, @NonNull Button ecoChargeButtonApply,
      @NonNull ImageView ecoChargeButtonBack, @NonNull View ecoChargeHeaderBackground,
      @NonNull LinearLayout ecoChargeParentLayout, @NonNull TextView ecoChargePeriodSubtitle,
      @NonNull EcoChargeTimeView ecoChargeSetTimeEnd,
      @NonNull EcoChargeTimeView ecoChargeSetTimeStart,
      @NonNull LinearLayout ecoChargeTimeRemaining,
      @NonNull ConstraintLayout setDepartureHeaderView) {
    this.rootView = rootView;
    this.ecoChargeButtonApply = ecoChargeButtonApply;
    this.ecoChargeButtonBack = ecoChargeButtonBack;
    this.ecoChargeHeaderBackground = ecoChargeHeaderBackground;
    this.ecoChargeParentLayout = ecoChargeParentLayout;
    this.ecoChargePeriodSubtitle = ecoChargePeriodSubtitle;
    this.ecoChargeSetTimeEnd = ecoChargeSetTimeEnd;
    this.ecoChargeSetTimeStart = ecoChargeSetTimeStart;
    this.ecoChargeTimeRemaining = ecoChargeTimeRemaining;
    this.setDepartureHeaderView = setDepartureHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null, since the inflated views are attached to it and it then serves as
   * the root for bind.
   */
  @NonNull
  public static SetEcoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the content to parent rather than returning
    // a detached view.
    inflater.inflate(R.layout.set_eco_charge, parent);
    return bind(parent);
  }

  /**
   * Checks all nine IDs in the order below, so the error reports the earliest missing one. With
   * eco_charge_button_apply present and eco_charge_button_back absent, the later IDs are never
   * looked up.
   */
  @NonNull
  public static SetEcoChargeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks here, jumping past the return to the code that builds the error
    // message from the current id.
    missingId: {
      id = R.id.eco_charge_button_apply;
      // An element with this ID but a different view class gives a ClassCastException on
      // assignment, not a missing-view error.
      Button ecoChargeButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeButtonApply == null) {
        break missingId;
      }

      id = R.id.eco_charge_button_back;
      ImageView ecoChargeButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeButtonBack == null) {
        break missingId;
      }

      id = R.id.eco_charge_header_background;
      View ecoChargeHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeHeaderBackground == null) {
        break missingId;
      }

      id = R.id.eco_charge_parent_layout;
      LinearLayout ecoChargeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeParentLayout == null) {
        break missingId;
      }

      id = R.id.eco_charge_period_subtitle;
      TextView ecoChargePeriodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargePeriodSubtitle == null) {
        break missingId;
      }

      id = R.id.eco_charge_set_time_end;
      // The start and end time views share the EcoChargeTimeView type, so only their IDs keep them
      // apart.
      EcoChargeTimeView ecoChargeSetTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeSetTimeEnd == null) {
        break missingId;
      }

      id = R.id.eco_charge_set_time_start;
      EcoChargeTimeView ecoChargeSetTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeSetTimeStart == null) {
        break missingId;
      }

      id = R.id.eco_charge_time_remaining;
      LinearLayout ecoChargeTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeRemaining == null) {
        break missingId;
      }

      id = R.id.set_departure_header_view;
      ConstraintLayout setDepartureHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureHeaderView == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null views.
      return new SetEcoChargeBinding(rootView, ecoChargeButtonApply, ecoChargeButtonBack,
          ecoChargeHeaderBackground, ecoChargeParentLayout, ecoChargePeriodSubtitle,
          ecoChargeSetTimeEnd, ecoChargeSetTimeStart, ecoChargeTimeRemaining, setDepartureHeaderView);
    }
    // Turns the numeric ID into its resource name so the message names the layout entry, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
