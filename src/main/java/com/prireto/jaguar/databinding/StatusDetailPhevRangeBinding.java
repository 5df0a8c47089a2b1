/*
 * Typed access to a layout whose root is a ConstraintLayout, holding two guidelines and two
 * label-and-value text view pairs, one for fuel level and one for total range. inflate builds the
 * layout, attaches it to parent only on request, and hands the root to bind. bind resolves the six
 * children in a fixed order, guidelines first, and throws a NullPointerException naming the first
 * one it cannot find. Only when all six exist is the root cast and the binding built.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class StatusDetailPhevRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required lookups like the text views, so removing either guideline id from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineFuel;

  @NonNull
  public final Guideline guidelineTotal;

  @NonNull
  public final TextView textViewFuelLevelLabel;

  @NonNull
  public final TextView textViewFuelLevelValue;

  @NonNull
  public final TextView textViewTotalRangeLabel;

  @NonNull
  public final TextView textViewTotalRangeValue;

  private StatusDetailPhevRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFuel, @NonNull Guideline guidelineTotal,
      @NonNull TextView textViewFuelLevelLabel, @NonNull TextView textViewFuelLevelValue,
      @NonNull TextView textViewTotalRangeLabel, @NonNull TextView textViewTotalRangeValue) {
    this.rootView = rootView;
    this.guidelineFuel = guidelineFuel;
    this.guidelineTotal = guidelineTotal;
    this.textViewFuelLevelLabel = textViewFuelLevelLabel;
    this.textViewFuelLevelValue = textViewFuelLevelValue;
    this.textViewTotalRangeLabel = textViewTotalRangeLabel;
    this.textViewTotalRangeValue = textViewTotalRangeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDetailPhevRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailPhevRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // then attaches it only if asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.status_detail_phev_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailPhevRangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both guidelines
      // absent, the code breaks at guideline_fuel, and only that name appears in the error.
      id = R.id.guideline_fuel;
      Guideline guidelineFuel = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFuel == null) {
        break missingId;
      }

      id = R.id.guideline_total;
      Guideline guidelineTotal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTotal == null) {
        break missingId;
      }

      id = R.id.textView_fuelLevelLabel;
      TextView textViewFuelLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFuelLevelLabel == null) {
        break missingId;
      }

      id = R.id.textView_fuelLevelValue;
      TextView textViewFuelLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFuelLevelValue == null) {
        break missingId;
      }

      id = R.id.textView_totalRangeLabel;
      TextView textViewTotalRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalRangeLabel == null) {
        break missingId;
      }

      id = R.id.textView_totalRangeValue;
      TextView textViewTotalRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalRangeValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type shows up as a ClassCastException
      // only after every child was found.
      return new StatusDetailPhevRangeBinding((ConstraintLayout) rootView, guidelineFuel,
          guidelineTotal, textViewFuelLevelLabel, textViewFuelLevelValue, textViewTotalRangeLabel,
          textViewTotalRangeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
