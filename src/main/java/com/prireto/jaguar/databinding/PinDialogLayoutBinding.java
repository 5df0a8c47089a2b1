/*
 * Inflates or wraps the pin dialog layout and exposes its parts as typed fields. inflate builds
 * the view tree, letting the parent only supply layout parameters, attaches it by hand if asked,
 * and passes the root to bind. bind resolves each required child in a fixed order, builds nested
 * bindings for the pin entry and toolbar includes, and throws if any child is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class PinDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  /**
   * Nested binding for the included pin view, built by PinBinding.bind on the child found under
   * R.id.pin_dialog_pinView.
   */
  @NonNull
  public final PinBinding pinDialogPinView;

  @NonNull
  public final ToolbarDialogFragmentBinding pinDialogToolbar;

  @NonNull
  public final View toolbarSeparator;

  private PinDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull PinBinding pinDialogPinView,
      @NonNull ToolbarDialogFragmentBinding pinDialogToolbar, @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.pinDialogPinView = pinDialogPinView;
    this.pinDialogToolbar = pinDialogToolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because parent.addView is called
   * directly. The inflater itself is always told not to attach, so otherwise parent only shapes
   * the root's layout parameters.
   */
  @NonNull
  public static PinDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and control breaks out of the
    // labeled block, the error names that view. For example, if the pin view is present but the
    // toolbar is not, the message reports pin_dialog_toolbar.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a RelativeLayout.
      RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;

      id = R.id.pin_dialog_pinView;
      View pinDialogPinView = ViewBindings.findChildViewById(rootView, id);
      if (pinDialogPinView == null) {
        break missingId;
      }
      PinBinding binding_pinDialogPinView = PinBinding.bind(pinDialogPinView);

      id = R.id.pin_dialog_toolbar;
      View pinDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinDialogToolbar == null) {
        break missingId;
      }
      ToolbarDialogFragmentBinding binding_pinDialogToolbar = ToolbarDialogFragmentBinding.bind(pinDialogToolbar);

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      return new PinDialogLayoutBinding((RelativeLayout) rootView, bottomSheetLayout,
          binding_pinDialogPinView, binding_pinDialogToolbar, toolbarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
