/*
 * Binds the change_password_current layout: a ConstraintLayout root holding a TextInputLayout, a
 * TextInputEditText, an error text, a FrameLayout and a ProgressBar. inflate builds the tree and
 * bind resolves the five ids one after another, stopping at the first absent one with a
 * NullPointerException that names it. ChangePasswordActivityBinding reaches this class through its
 * own bind, but the layout can also be inflated on its own.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;

public final class ChangePasswordCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePasswordCurrentPasswordError;

  /**
   * The FrameLayout and the ProgressBar are separate fields with no link kept between them here,
   * so each is looked up and changed on its own.
   */
  @NonNull
  public final FrameLayout changePasswordProgressPassword;

  @NonNull
  public final ProgressBar changePasswordProgressPasswordProgressBar;

  @NonNull
  public final TextInputLayout changePasswordTextInputLayout;

  /**
   * Both this edit text and the TextInputLayout above are required, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText changePasswordTextInputPassword;

  private ChangePasswordCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePasswordCurrentPasswordError,
      @NonNull FrameLayout changePasswordProgressPassword,
      @NonNull ProgressBar changePasswordProgressPasswordProgressBar,
      @NonNull TextInputLayout changePasswordTextInputLayout,
      @NonNull TextInputEditText changePasswordTextInputPassword) {
    this.rootView = rootView;
    this.changePasswordCurrentPasswordError = changePasswordCurrentPasswordError;
    this.changePasswordProgressPassword = changePasswordProgressPassword;
    this.changePasswordProgressPasswordProgressBar = changePasswordProgressPasswordProgressBar;
    this.changePasswordTextInputLayout = changePasswordTextInputLayout;
    this.changePasswordTextInputPassword = changePasswordTextInputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ChangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordCurrentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // If several ids are absent, only the first in this order is named. For example, with both the
    // progress bar and the edit text gone, the message names
    // changePassword_progress_password_progressBar.
    missingId: {
      id = R.id.changePassword_current_password_error;
      TextView changePasswordCurrentPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.changePassword_progress_password;
      FrameLayout changePasswordProgressPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressPassword == null) {
        break missingId;
      }

      id = R.id.changePassword_progress_password_progressBar;
      ProgressBar changePasswordProgressPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.changePassword_textInput_layout;
      TextInputLayout changePasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.changePassword_textInput_password;
      TextInputEditText changePasswordTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextInputPassword == null) {
        break missingId;
      }

      // A ClassCastException here means the root matched every id but is not a ConstraintLayout.
      return new ChangePasswordCurrentBinding((ConstraintLayout) rootView,
          changePasswordCurrentPasswordError, changePasswordProgressPassword,
          changePasswordProgressPasswordProgressBar, changePasswordTextInputLayout,
          changePasswordTextInputPassword);
    }
    // For example, a missing edit text is reported as
    // "com.prireto.jaguar:id/changePassword_textInput_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
