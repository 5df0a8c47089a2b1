/*
 * Binds the unit_preferences_view layout, a header text view and a radio group, which is inflated
 * straight into a caller's container. The container itself serves as the root, so inflate demands
 * a parent and bind searches inside it for both children.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

public final class UnitPreferencesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView unitPreferencesViewHeader;

  @NonNull
  public final RadioGroup unitPreferencesViewRadioGroup;

  private UnitPreferencesViewBinding(@NonNull View rootView,
      @NonNull TextView unitPreferencesViewHeader,
      @NonNull RadioGroup unitPreferencesViewRadioGroup) {
    this.rootView = rootView;
    this.unitPreferencesViewHeader = unitPreferencesViewHeader;
    this.unitPreferencesViewRadioGroup = unitPreferencesViewRadioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPreferencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate overload attaches the inflated views to parent, so the
    // lookups in bind run against parent and getRoot later returns it.
    inflater.inflate(R.layout.unit_preferences_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnitPreferencesViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.unitPreferencesView_header;
      TextView unitPreferencesViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesViewHeader == null) {
        break missingId;
      }

      id = R.id.unitPreferencesView_radioGroup;
      RadioGroup unitPreferencesViewRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesViewRadioGroup == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view containing both ids can be
      // bound.
      return new UnitPreferencesViewBinding(rootView, unitPreferencesViewHeader,
          unitPreferencesViewRadioGroup);
    }
    // Example: a parent lacking unitPreferencesView_radioGroup passes the header lookup, breaks on
    // the second, and the message names that radio group id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
