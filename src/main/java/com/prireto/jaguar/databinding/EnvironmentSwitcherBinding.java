/*
 * Binds a layout whose root is a DebugMenuLauncherView and returns that same view from both
 * getRoot and the single public field; bind does no child lookup.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.debug.DebugMenuLauncherView;

public final class EnvironmentSwitcherBinding implements ViewBinding {
  @NonNull
  private final DebugMenuLauncherView rootView;

  @NonNull
  public final DebugMenuLauncherView debugEnvironmentSwitcher;

  private EnvironmentSwitcherBinding(@NonNull DebugMenuLauncherView rootView,
      @NonNull DebugMenuLauncherView debugEnvironmentSwitcher) {
    this.rootView = rootView;
    this.debugEnvironmentSwitcher = debugEnvironmentSwitcher;
  }

  @Override
  @NonNull
  public DebugMenuLauncherView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.environment_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentSwitcherBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no id lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root of any other type throws ClassCastException here,
    // before the constructor runs.
    DebugMenuLauncherView debugEnvironmentSwitcher = (DebugMenuLauncherView) rootView;

    return new EnvironmentSwitcherBinding((DebugMenuLauncherView) rootView,
        debugEnvironmentSwitcher);
  }
}
