/*
 * Wraps the unit_preferences_success layout, whose ConstraintLayout root holds one text view, one
 * button and two image views, so callers reach those children through final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves every child once and either
 * returns a fully populated binding or throws.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class UnitPreferencesSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button unitPreferencesButtonOk;

  @NonNull
  public final ImageView unitPreferencesSuccessIc;

  @NonNull
  public final ImageView unitPreferencesSuccessImage;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * succeeded and so never passes null.
   */
  private UnitPreferencesSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull Button unitPreferencesButtonOk,
      @NonNull ImageView unitPreferencesSuccessIc,
      @NonNull ImageView unitPreferencesSuccessImage) {
    this.rootView = rootView;
    this.textView = textView;
    this.unitPreferencesButtonOk = unitPreferencesButtonOk;
    this.unitPreferencesSuccessIc = unitPreferencesSuccessIc;
    this.unitPreferencesSuccessImage = unitPreferencesSuccessImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPreferencesSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPreferencesSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, so root is the inflated layout itself rather than parent.
    View root = inflater.inflate(R.layout.unit_preferences_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPreferencesSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after any break, it still holds the id of the
      // view that was not found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.unitPreferences_button_ok;
      Button unitPreferencesButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesButtonOk == null) {
        break missingId;
      }

      id = R.id.unitPreferences_success_ic;
      ImageView unitPreferencesSuccessIc = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesSuccessIc == null) {
        break missingId;
      }

      id = R.id.unitPreferences_success_image;
      ImageView unitPreferencesSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesSuccessImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new UnitPreferencesSuccessBinding((ConstraintLayout) rootView, textView,
          unitPreferencesButtonOk, unitPreferencesSuccessIc, unitPreferencesSuccessImage);
    }
    // Example: if unitPreferences_success_ic is absent, the first two lookups pass, the third
    // breaks out, and the message ends with the full name in package:type/entry form,
    // id/unitPreferences_success_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
