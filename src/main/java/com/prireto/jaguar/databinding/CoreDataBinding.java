/*
 * Binds the core_data layout, a FrameLayout holding a ProgressBar and two included sections, each
 * wrapped in its own nested binding. bind looks up the error section, the progress bar and the
 * security enhancement section in that order. It wraps the two sections with ErrorBinding.bind and
 * SecurityEnhancementViewBinding.bind, and throws naming the first id not found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class CoreDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorBinding coreDataError;

  @NonNull
  public final ProgressBar coreDataProgressbar;

  /**
   * Holds the wrapper built over the child with id security_enhancement_view, not that view
   * itself.
   */
  @NonNull
  public final SecurityEnhancementViewBinding securityEnhancementView;

  private CoreDataBinding(@NonNull FrameLayout rootView, @NonNull ErrorBinding coreDataError,
      @NonNull ProgressBar coreDataProgressbar,
      @NonNull SecurityEnhancementViewBinding securityEnhancementView) {
    this.rootView = rootView;
    this.coreDataError = coreDataError;
    this.coreDataProgressbar = coreDataProgressbar;
    this.securityEnhancementView = securityEnhancementView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.core_data_error;
      View coreDataError = ViewBindings.findChildViewById(rootView, id);
      if (coreDataError == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the error section is bound before the progress
      // bar is looked up.
      ErrorBinding binding_coreDataError = ErrorBinding.bind(coreDataError);

      id = R.id.core_data_progressbar;
      ProgressBar coreDataProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (coreDataProgressbar == null) {
        break missingId;
      }

      id = R.id.security_enhancement_view;
      View securityEnhancementView = ViewBindings.findChildViewById(rootView, id);
      if (securityEnhancementView == null) {
        break missingId;
      }
      // Follows the same pattern as the error section: found as a plain View, then wrapped.
      SecurityEnhancementViewBinding binding_securityEnhancementView = SecurityEnhancementViewBinding.bind(securityEnhancementView);

      // The FrameLayout cast happens only here, after all three lookups; another root type throws
      // ClassCastException.
      return new CoreDataBinding((FrameLayout) rootView, binding_coreDataError, coreDataProgressbar,
          binding_securityEnhancementView);
    }
    // The message carries the full resource name, e.g. "com.prireto.jaguar:id/core_data_progressbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
