/*
 * Binds transport_mode_toggle_view, a layout whose root is itself a TransportModeToggleView. No
 * child views are looked up, and the binding carries only that root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeToggleView;

public final class TransportModeToggleViewBinding implements ViewBinding {
  @NonNull
  private final TransportModeToggleView rootView;

  private TransportModeToggleViewBinding(@NonNull TransportModeToggleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TransportModeToggleView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportModeToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportModeToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transport_mode_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportModeToggleViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard, and it runs before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TransportModeToggleView.
    return new TransportModeToggleViewBinding((TransportModeToggleView) rootView);
  }
}
