/*
 * Wraps an inflated ConstraintLayout and exposes seven of its descendant views as typed, non-null
 * fields. The inflate overloads inflate the layout and hand off to bind, and bind can also take a
 * root inflated elsewhere. bind checks the views in a fixed order and builds the binding only when
 * all of them are present. Otherwise it reports the first absent id by resource name in a
 * NullPointerException.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class EcoChargeTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ecoChargeTimeContainer;

  @NonNull
  public final View ecoChargeTimeDividerBottom;

  @NonNull
  public final View ecoChargeTimeDividerTop;

  @NonNull
  public final TextView ecoChargeTimeHours;

  @NonNull
  public final TextView ecoChargeTimeMinutes;

  @NonNull
  public final TextView ecoChargeTimeTitle;

  @NonNull
  public final TextView ecoPeriodTimeDivider;

  private EcoChargeTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ecoChargeTimeContainer, @NonNull View ecoChargeTimeDividerBottom,
      @NonNull View ecoChargeTimeDividerTop, @NonNull TextView ecoChargeTimeHours,
      @NonNull TextView ecoChargeTimeMinutes, @NonNull TextView ecoChargeTimeTitle,
      @NonNull TextView ecoPeriodTimeDivider) {
    this.rootView = rootView;
    this.ecoChargeTimeContainer = ecoChargeTimeContainer;
    this.ecoChargeTimeDividerBottom = ecoChargeTimeDividerBottom;
    this.ecoChargeTimeDividerTop = ecoChargeTimeDividerTop;
    this.ecoChargeTimeHours = ecoChargeTimeHours;
    this.ecoChargeTimeMinutes = ecoChargeTimeMinutes;
    this.ecoChargeTimeTitle = ecoChargeTimeTitle;
    this.ecoPeriodTimeDivider = ecoPeriodTimeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoChargeTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoChargeTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.eco_charge_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoChargeTimeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out here, and id then names that view because each id is stored
    // before its lookup. When all seven are found, the block returns and the code after it never
    // runs.
    missingId: {
      id = R.id.eco_charge_time_container;
      // This assignment casts the generic lookup to ConstraintLayout, so a view of another type
      // under this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout ecoChargeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeContainer == null) {
        break missingId;
      }

      id = R.id.eco_charge_time_divider_bottom;
      View ecoChargeTimeDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeDividerBottom == null) {
        break missingId;
      }

      id = R.id.eco_charge_time_divider_top;
      View ecoChargeTimeDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeDividerTop == null) {
        break missingId;
      }

      id = R.id.eco_charge_time_hours;
      TextView ecoChargeTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeHours == null) {
        break missingId;
      }

      id = R.id.eco_charge_time_minutes;
      TextView ecoChargeTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeMinutes == null) {
        break missingId;
      }

      id = R.id.eco_charge_time_title;
      TextView ecoChargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeTimeTitle == null) {
        break missingId;
      }

      id = R.id.eco_period_time_divider;
      TextView ecoPeriodTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (ecoPeriodTimeDivider == null) {
        break missingId;
      }

      // rootView is cast rather than looked up; it must be a ConstraintLayout or this throws
      // ClassCastException, even after every child was found.
      return new EcoChargeTimeViewBinding((ConstraintLayout) rootView, ecoChargeTimeContainer,
          ecoChargeTimeDividerBottom, ecoChargeTimeDividerTop, ecoChargeTimeHours,
          ecoChargeTimeMinutes, ecoChargeTimeTitle, ecoPeriodTimeDivider);
    }
    // Turns the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
