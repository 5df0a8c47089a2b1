/*
 * Binds the guardian mode activity layout, whose root is a FrameLayout and which exposes no child
 * views; instances come from inflating that layout or from an existing root.
 */
package com.prireto.feature.guardianmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.feature.guardianmode.R;

public final class ActivityGuardianModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityGuardianModeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuardianModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuardianModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. When attachToParent
    // is true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_guardian_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuardianModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityGuardianModeBinding((FrameLayout) rootView);
  }
}
