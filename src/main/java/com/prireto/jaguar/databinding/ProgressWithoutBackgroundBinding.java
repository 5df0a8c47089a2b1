/*
 * Same shape as the progress binding but for the layout without background. The root FrameLayout
 * is the only view held, reached through inflate, which may add it to parent, and then through
 * bind.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;

public final class ProgressWithoutBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressWithoutBackgroundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressWithoutBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressWithoutBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the code adds the root itself,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.progress_without_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressWithoutBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting is the only type check; a non-FrameLayout root throws ClassCastException.
    return new ProgressWithoutBackgroundBinding((FrameLayout) rootView);
  }
}
