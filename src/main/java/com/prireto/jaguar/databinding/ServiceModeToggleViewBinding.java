/*
 * Typed wrapper for the service_mode_toggle_view layout, whose root is a ServiceModeToggleView and
 * which exposes no child views. inflate builds the view and passes it to bind, which only checks
 * for null and casts the root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeToggleView;

public final class ServiceModeToggleViewBinding implements ViewBinding {
  @NonNull
  private final ServiceModeToggleView rootView;

  private ServiceModeToggleViewBinding(@NonNull ServiceModeToggleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ServiceModeToggleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceModeToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceModeToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the toggle view itself rather than the parent.
    View root = inflater.inflate(R.layout.service_mode_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceModeToggleViewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case, and it is reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new ServiceModeToggleViewBinding((ServiceModeToggleView) rootView);
  }
}
