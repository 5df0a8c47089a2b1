/*
 * Binds unit_preferences_item, a layout made of a single RadioButton with no children to look up,
 * so the binding exposes only that root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;

public final class UnitPreferencesItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private UnitPreferencesItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPreferencesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The add is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.unit_preferences_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPreferencesItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. After it, a view that is not a RadioButton throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnitPreferencesItemBinding((RadioButton) rootView);
  }
}
