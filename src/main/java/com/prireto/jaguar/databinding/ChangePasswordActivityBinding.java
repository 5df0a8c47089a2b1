/*
 * Binds the change_password_activity layout: a FrameLayout root holding four sub-layouts, a
 * toolbar and a ViewSwitcher. bind walks the ids in a fixed order. Each included view is found and
 * at once handed to its own binding class, so that class's checks run before the next id is looked
 * up. The result gives callers nested bindings for the current-password, new-and-confirm, progress
 * and success views plus the toolbar, and the switcher as a plain view. A failure at any step,
 * here or inside a nested bind, ends the walk with an exception, and no binding is returned.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each nested binding wraps its own sub-tree, and its fields are reached through it, as in
   * changePasswordCurrent.changePasswordTextInputPassword.
   */
  @NonNull
  public final ChangePasswordCurrentBinding changePasswordCurrent;

  @NonNull
  public final ChangePasswordNewConfirmBinding changePasswordNewConfirm;

  @NonNull
  public final ViewProgressBinding changePasswordProgress;

  @NonNull
  public final ChangePasswordSuccessBinding changePasswordSuccess;

  @NonNull
  public final ToolbarViewBinding changePasswordToolbar;

  /**
   * Kept typed as ViewSwitcher, so callers get its showNext and showPrevious without a cast.
   */
  @NonNull
  public final ViewSwitcher changePasswordViewSwitcher;

  private ChangePasswordActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ChangePasswordCurrentBinding changePasswordCurrent,
      @NonNull ChangePasswordNewConfirmBinding changePasswordNewConfirm,
      @NonNull ViewProgressBinding changePasswordProgress,
      @NonNull ChangePasswordSuccessBinding changePasswordSuccess,
      @NonNull ToolbarViewBinding changePasswordToolbar,
      @NonNull ViewSwitcher changePasswordViewSwitcher) {
    this.rootView = rootView;
    this.changePasswordCurrent = changePasswordCurrent;
    this.changePasswordNewConfirm = changePasswordNewConfirm;
    this.changePasswordProgress = changePasswordProgress;
    this.changePasswordSuccess = changePasswordSuccess;
    this.changePasswordToolbar = changePasswordToolbar;
    this.changePasswordViewSwitcher = changePasswordViewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.changePassword_current;
      View changePasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrent == null) {
        break missingId;
      }
      // The nested bind runs here, so a child missing inside the current-password layout is
      // reported before changePassword_new_confirm is even looked up.
      ChangePasswordCurrentBinding binding_changePasswordCurrent = ChangePasswordCurrentBinding.bind(changePasswordCurrent);

      id = R.id.changePassword_new_confirm;
      View changePasswordNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewConfirm == null) {
        break missingId;
      }
      ChangePasswordNewConfirmBinding binding_changePasswordNewConfirm = ChangePasswordNewConfirmBinding.bind(changePasswordNewConfirm);

      id = R.id.changePassword_progress;
      View changePasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgress == null) {
        break missingId;
      }
      ViewProgressBinding binding_changePasswordProgress = ViewProgressBinding.bind(changePasswordProgress);

      id = R.id.changePassword_success;
      View changePasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSuccess == null) {
        break missingId;
      }
      ChangePasswordSuccessBinding binding_changePasswordSuccess = ChangePasswordSuccessBinding.bind(changePasswordSuccess);

      id = R.id.changePassword_toolbar;
      View changePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_changePasswordToolbar = ToolbarViewBinding.bind(changePasswordToolbar);

      id = R.id.changePassword_view_switcher;
      // Found directly with its concrete type; unlike the five views above, it has no binding of
      // its own.
      ViewSwitcher changePasswordViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordViewSwitcher == null) {
        break missingId;
      }

      // Reached only when all six lookups and five nested binds succeed; a root that is not a
      // FrameLayout throws ClassCastException at the cast.
      return new ChangePasswordActivityBinding((FrameLayout) rootView,
          binding_changePasswordCurrent, binding_changePasswordNewConfirm,
          binding_changePasswordProgress, binding_changePasswordSuccess,
          binding_changePasswordToolbar, changePasswordViewSwitcher);
    }
    // For example, an absent switcher is reported as
    // "com.prireto.jaguar:id/changePassword_view_switcher".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
