/*
 * Binds the reset_password screen: a toolbar, a progress bar and a view switcher, plus three
 * included sections (email input, error and submitted), each wrapped in its own binding type. bind
 * walks the six IDs in a fixed order and wraps each included section as soon as it is found. It
 * builds the binding only if every lookup succeeds. A missing ID ends the walk with a
 * NullPointerException carrying that ID's resource name, and any nested binding already made is
 * dropped.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResetPasswordInputEmailBinding resetPasswordInputEmailLayout;

  @NonNull
  public final ProgressBar resetPasswordProgress;

  @NonNull
  public final Toolbar resetPasswordToolbar;

  @NonNull
  public final ErrorBinding resetPasswordViewError;

  @NonNull
  public final SuccessViewBinding resetPasswordViewSubmitted;

  @NonNull
  public final ViewSwitcher resetPasswordViewSwitcher;

  private ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResetPasswordInputEmailBinding resetPasswordInputEmailLayout,
      @NonNull ProgressBar resetPasswordProgress, @NonNull Toolbar resetPasswordToolbar,
      @NonNull ErrorBinding resetPasswordViewError,
      @NonNull SuccessViewBinding resetPasswordViewSubmitted,
      @NonNull ViewSwitcher resetPasswordViewSwitcher) {
    this.rootView = rootView;
    this.resetPasswordInputEmailLayout = resetPasswordInputEmailLayout;
    this.resetPasswordProgress = resetPasswordProgress;
    this.resetPasswordToolbar = resetPasswordToolbar;
    this.resetPasswordViewError = resetPasswordViewError;
    this.resetPasswordViewSubmitted = resetPasswordViewSubmitted;
    this.resetPasswordViewSwitcher = resetPasswordViewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attachment happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.resetPassword_input_email_layout;
      View resetPasswordInputEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordInputEmailLayout == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so ResetPasswordInputEmailBinding.bind runs
      // even when a later ID turns out to be missing and the whole bind then throws.
      ResetPasswordInputEmailBinding binding_resetPasswordInputEmailLayout = ResetPasswordInputEmailBinding.bind(resetPasswordInputEmailLayout);

      id = R.id.resetPassword_progress;
      ProgressBar resetPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordProgress == null) {
        break missingId;
      }

      id = R.id.reset_password_toolbar;
      Toolbar resetPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.resetPassword_view_error;
      // Kept as a plain View and passed straight to ErrorBinding.bind. The field holds the
      // resulting binding, not this view.
      View resetPasswordViewError = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordViewError == null) {
        break missingId;
      }
      ErrorBinding binding_resetPasswordViewError = ErrorBinding.bind(resetPasswordViewError);

      id = R.id.resetPassword_view_submitted;
      View resetPasswordViewSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordViewSubmitted == null) {
        break missingId;
      }
      SuccessViewBinding binding_resetPasswordViewSubmitted = SuccessViewBinding.bind(resetPasswordViewSubmitted);

      // This is the last lookup. If only the view switcher is missing, id is
      // resetPassword_viewSwitcher, and the three nested bindings made above are discarded when
      // the exception is thrown.
      id = R.id.resetPassword_viewSwitcher;
      ViewSwitcher resetPasswordViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordViewSwitcher == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ResetPasswordBinding((ConstraintLayout) rootView,
          binding_resetPasswordInputEmailLayout, resetPasswordProgress, resetPasswordToolbar,
          binding_resetPasswordViewError, binding_resetPasswordViewSubmitted,
          resetPasswordViewSwitcher);
    }
    // getResourceName turns the failed numeric ID into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
