/*
 * Binds the privacy policy debug menu layout, whose root must be a FrameLayout and which exposes
 * no child views. inflate produces the tree, and bind only null-checks and casts the root.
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

public final class PrivacyPolicyDebugMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PrivacyPolicyDebugMenuBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets matching layout parameters; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.privacy_policy_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDebugMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, not with the missing-view
    // NullPointerException used by bindings that look up children.
    return new PrivacyPolicyDebugMenuBinding((FrameLayout) rootView);
  }
}
