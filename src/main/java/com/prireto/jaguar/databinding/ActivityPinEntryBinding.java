/*
 * Wraps the PIN entry screen's view tree under a ConstraintLayout root: a nested binding for the
 * PIN input, a nested toolbar binding, and a plain separator view. inflate creates the tree, and
 * bind resolves the three children by id in order, throwing a NullPointerException that names the
 * first missing one.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityPinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinBinding pinEntryPinView;

  @NonNull
  public final ToolbarDialogFragmentBinding pinEntryToolbar;

  /**
   * The separator is typed only as View, so callers get no subclass methods on it.
   */
  @NonNull
  public final View pinEntryToolbarSeparator;

  private ActivityPinEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinBinding pinEntryPinView, @NonNull ToolbarDialogFragmentBinding pinEntryToolbar,
      @NonNull View pinEntryToolbarSeparator) {
    this.rootView = rootView;
    this.pinEntryPinView = pinEntryPinView;
    this.pinEntryToolbar = pinEntryToolbar;
    this.pinEntryToolbarSeparator = pinEntryToolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.pinEntry_pinView;
      View pinEntryPinView = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryPinView == null) {
        break missingId;
      }
      // The PIN view is bound through PinBinding, which resolves its own children and may throw
      // with its own missing id.
      PinBinding binding_pinEntryPinView = PinBinding.bind(pinEntryPinView);

      id = R.id.pinEntry_toolbar;
      View pinEntryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryToolbar == null) {
        break missingId;
      }
      ToolbarDialogFragmentBinding binding_pinEntryToolbar = ToolbarDialogFragmentBinding.bind(pinEntryToolbar);

      id = R.id.pinEntry_toolbarSeparator;
      View pinEntryToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryToolbarSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot returns.
      return new ActivityPinEntryBinding((ConstraintLayout) rootView, binding_pinEntryPinView,
          binding_pinEntryToolbar, pinEntryToolbarSeparator);
    }
    // For example, if only pinEntry_toolbarSeparator is missing, both nested bindings are built
    // first and the message names that separator id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
