/*
 * Wraps the vehicle_settings_item_reg_number layout, whose root is a VehicleSettingsRegNumberView,
 * and binds no child views. Both inflate overloads create the view detached, add it to the parent
 * only when asked, and pass the result to bind. bind rejects null and casts to the root class.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberView;

/**
 * Generated binding class associated with the vehicle_settings_item_reg_number.xml layout file.
 */
public final class VehicleSettingsItemRegNumberBinding implements ViewBinding {
  @NonNull
  private final VehicleSettingsRegNumberView root;

  private VehicleSettingsItemRegNumberBinding(@NonNull VehicleSettingsRegNumberView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public VehicleSettingsRegNumberView getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere until the caller adds
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static VehicleSettingsItemRegNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSettingsItemRegNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still provides layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.vehicle_settings_item_reg_number, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return VehicleSettingsItemRegNumberBinding.bind(root);
  }

  @NonNull
  public static VehicleSettingsItemRegNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a VehicleSettingsRegNumberView fails here with ClassCastException.
    return new VehicleSettingsItemRegNumberBinding((VehicleSettingsRegNumberView) rootView);
  }
}
