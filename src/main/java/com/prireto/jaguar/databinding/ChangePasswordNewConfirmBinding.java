/*
 * Binds the change_password_new_confirm layout to typed fields. Its LinearLayout root holds two
 * TextInputLayout and TextInputEditText pairs, for a new password and its confirmation, plus a
 * requirements text and a no-match error text. inflate turns the layout into views, and bind looks
 * up the six ids in a fixed order, throwing on the first absent one. ChangePasswordActivityBinding
 * binds this layout as its changePasswordNewConfirm child.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;

public final class ChangePasswordNewConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two edit texts are independent fields, and nothing here compares their contents, so any
   * match check lies with the caller.
   */
  @NonNull
  public final TextInputEditText changePasswordEtConfirm;

  @NonNull
  public final TextInputEditText changePasswordEtNew;

  /**
   * The error and requirements texts are bound like the rest; this class never alters their text
   * or visibility, so they start as the layout defines them.
   */
  @NonNull
  public final TextView changePasswordNoMatchError;

  @NonNull
  public final TextInputLayout changePasswordTilConfirm;

  @NonNull
  public final TextInputLayout changePasswordTilNew;

  @NonNull
  public final TextView changePasswordTvNewPasswordReq;

  /**
   * Arguments of the same type sit next to each other, so swapping two would still compile; bind
   * passes them in field order.
   */
  private ChangePasswordNewConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText changePasswordEtConfirm,
      @NonNull TextInputEditText changePasswordEtNew,
      @NonNull TextView changePasswordNoMatchError,
      @NonNull TextInputLayout changePasswordTilConfirm,
      @NonNull TextInputLayout changePasswordTilNew,
      @NonNull TextView changePasswordTvNewPasswordReq) {
    this.rootView = rootView;
    this.changePasswordEtConfirm = changePasswordEtConfirm;
    this.changePasswordEtNew = changePasswordEtNew;
    this.changePasswordNoMatchError = changePasswordNoMatchError;
    this.changePasswordTilConfirm = changePasswordTilConfirm;
    this.changePasswordTilNew = changePasswordTilNew;
    this.changePasswordTvNewPasswordReq = changePasswordTvNewPasswordReq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordNewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ChangePasswordNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_new_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordNewConfirmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // The confirm field is tried before the new one, so a layout lacking both reports
    // changePassword_et_confirm.
    missingId: {
      id = R.id.changePassword_et_confirm;
      TextInputEditText changePasswordEtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordEtConfirm == null) {
        break missingId;
      }

      id = R.id.changePassword_et_new;
      TextInputEditText changePasswordEtNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordEtNew == null) {
        break missingId;
      }

      id = R.id.changePassword_no_match_error;
      TextView changePasswordNoMatchError = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNoMatchError == null) {
        break missingId;
      }

      id = R.id.changePassword_til_confirm;
      TextInputLayout changePasswordTilConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTilConfirm == null) {
        break missingId;
      }

      id = R.id.changePassword_til_new;
      TextInputLayout changePasswordTilNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTilNew == null) {
        break missingId;
      }

      id = R.id.changePassword_tv_new_password_req;
      TextView changePasswordTvNewPasswordReq = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTvNewPasswordReq == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after every lookup
      // has succeeded.
      return new ChangePasswordNewConfirmBinding((LinearLayout) rootView,
          changePasswordEtConfirm, changePasswordEtNew, changePasswordNoMatchError,
          changePasswordTilConfirm, changePasswordTilNew, changePasswordTvNewPasswordReq);
    }
    // For example, an absent requirements text is reported as
    // "com.prireto.jaguar:id/changePassword_tv_new_password_req".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
