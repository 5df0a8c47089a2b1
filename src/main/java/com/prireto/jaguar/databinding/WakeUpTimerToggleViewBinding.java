/*
 * Wraps the root of the wake_up_timer_toggle_view layout, which has no bound children, so bind
 * only checks the root for null and casts it to WakeUpTimerToggleView. inflate inflates without
 * attaching, adds the root to parent only when asked, then binds it.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerToggleView;

public final class WakeUpTimerToggleViewBinding implements ViewBinding {
  @NonNull
  private final WakeUpTimerToggleView rootView;

  private WakeUpTimerToggleViewBinding(@NonNull WakeUpTimerToggleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WakeUpTimerToggleView getRoot() {
    return rootView;
  }

  @NonNull
  public static WakeUpTimerToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WakeUpTimerToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wake_up_timer_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WakeUpTimerToggleViewBinding bind(@NonNull View rootView) {
    // Nothing else here would dereference rootView, so this explicit check makes a null fail at
    // once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WakeUpTimerToggleView.
    return new WakeUpTimerToggleViewBinding((WakeUpTimerToggleView) rootView);
  }
}
