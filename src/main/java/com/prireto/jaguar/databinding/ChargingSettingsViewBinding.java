/*
 * Wraps the views of the charging settings layout as typed fields. The inflate overloads build the
 * view tree and give its root to bind. bind finds five required children by id in a fixed order,
 * among them a constraint Guideline, and calls the private constructor only when all five are
 * present. Otherwise it throws a NullPointerException naming the first absent id, so any returned
 * binding has no null field.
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

/**
 * <p>A view binding class for the charging_settings_view.xml layout file.</p>
 */
public final class ChargingSettingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beAwareText;

  @NonNull
  public final TextView chargingText;

  @NonNull
  public final View isUpdatingBackground;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Guideline startingTextGuideline;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ChargingSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beAwareText, @NonNull TextView chargingText,
      @NonNull View isUpdatingBackground, @NonNull TextView loadingText,
      @NonNull Guideline startingTextGuideline) {
    this.rootView = rootView;
    this.beAwareText = beAwareText;
    this.chargingText = chargingText;
    this.isUpdatingBackground = isUpdatingBackground;
    this.loadingText = loadingText;
    this.startingTextGuideline = startingTextGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.charging_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingSettingsViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message after the block.
    int id;
    // Any break jumps past the return to the throw below.
    missingId: {
      // The lookup order sets which id is reported: the first absent one ends the search.
      id = R.id.beAwareText;
      TextView beAwareText = ViewBindings.findChildViewById(rootView, id);
      if (beAwareText == null) {
        break missingId;
      }

      id = R.id.charging_text;
      TextView chargingText = ViewBindings.findChildViewById(rootView, id);
      if (chargingText == null) {
        break missingId;
      }

      id = R.id.isUpdatingBackground;
      View isUpdatingBackground = ViewBindings.findChildViewById(rootView, id);
      if (isUpdatingBackground == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // A Guideline is a view in the hierarchy, so it is found by id and required like the text
      // views.
      id = R.id.starting_text_guideline;
      Guideline startingTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startingTextGuideline == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type fails with
      // ClassCastException here.
      return new ChargingSettingsViewBinding((ConstraintLayout) rootView, beAwareText, chargingText,
          isUpdatingBackground, loadingText, startingTextGuideline);
    }
    // Converts the numeric id into its package:type/name string so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
