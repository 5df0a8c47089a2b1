/*
 * Binds the change_password_success layout, a ConstraintLayout root with an OK button, two image
 * views and a text view, to typed fields. inflate creates the tree from the layout, and bind finds
 * the four ids in turn, throwing a NullPointerException that names the first one absent.
 * ChangePasswordActivityBinding binds this layout as its changePasswordSuccess child.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ChangePasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so a caller can attach a click listener; the binding sets none.
   */
  @NonNull
  public final Button changePasswordButtonOk;

  @NonNull
  public final ImageView changePasswordSuccessIc;

  @NonNull
  public final ImageView changePasswordSuccessImage;

  /**
   * The lookup below uses R.id.textView, so the layout must keep that exact id for bind to
   * succeed.
   */
  @NonNull
  public final TextView textView;

  private ChangePasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordButtonOk, @NonNull ImageView changePasswordSuccessIc,
      @NonNull ImageView changePasswordSuccessImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.changePasswordButtonOk = changePasswordButtonOk;
    this.changePasswordSuccessIc = changePasswordSuccessIc;
    this.changePasswordSuccessImage = changePasswordSuccessImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Ids are tried in the order button, icon, image, text, so if both images are missing only
    // changePassword_success_ic is named.
    missingId: {
      id = R.id.changePassword_button_ok;
      Button changePasswordButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButtonOk == null) {
        break missingId;
      }

      id = R.id.changePassword_success_ic;
      ImageView changePasswordSuccessIc = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSuccessIc == null) {
        break missingId;
      }

      id = R.id.changePassword_success_image;
      ImageView changePasswordSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSuccessImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ChangePasswordSuccessBinding((ConstraintLayout) rootView, changePasswordButtonOk,
          changePasswordSuccessIc, changePasswordSuccessImage, textView);
    }
    // For example, a missing OK button is reported as
    // "com.prireto.jaguar:id/changePassword_button_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
