/*
 * Binds the reset_password_input_email layout to fields for a guideline, a next button, an email
 * field, error and title texts, and the root itself, exposed a second time as
 * resetPasswordInputEmailView. bind checks five child IDs in order beneath the root and takes the
 * root field by cast partway through. It throws NullPointerException naming the first absent ID.
 * ResetPasswordBinding reaches this class when it wraps its included email-input section.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ResetPasswordInputEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other children: a layout without a view of ID guideline makes bind throw,
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button resetPasswordButtonNext;

  @NonNull
  public final EditText resetPasswordEditTextEmail;

  @NonNull
  public final ConstraintLayout resetPasswordInputEmailView;

  @NonNull
  public final TextView resetPasswordTextViewError;

  @NonNull
  public final TextView resetPasswordTextViewTitle;

  private ResetPasswordInputEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Button resetPasswordButtonNext,
      @NonNull EditText resetPasswordEditTextEmail,
      @NonNull ConstraintLayout resetPasswordInputEmailView,
      @NonNull TextView resetPasswordTextViewError, @NonNull TextView resetPasswordTextViewTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.resetPasswordButtonNext = resetPasswordButtonNext;
    this.resetPasswordEditTextEmail = resetPasswordEditTextEmail;
    this.resetPasswordInputEmailView = resetPasswordInputEmailView;
    this.resetPasswordTextViewError = resetPasswordTextViewError;
    this.resetPasswordTextViewTitle = resetPasswordTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.reset_password_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordInputEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.resetPassword_button_next;
      Button resetPasswordButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButtonNext == null) {
        break missingId;
      }

      id = R.id.resetPassword_editText_email;
      EditText resetPasswordEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEditTextEmail == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, so this field and getRoot() are the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here, after
      // the first three lookups have passed.
      ConstraintLayout resetPasswordInputEmailView = (ConstraintLayout) rootView;

      // A missing error text leaves id at resetPassword_textView_error. The exception then names
      // that ID even though the guideline, button and email field were all found.
      id = R.id.resetPassword_textView_error;
      TextView resetPasswordTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTextViewError == null) {
        break missingId;
      }

      id = R.id.resetPassword_textView_title;
      TextView resetPasswordTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTextViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast again for the rootView field.
      return new ResetPasswordInputEmailBinding((ConstraintLayout) rootView, guideline,
          resetPasswordButtonNext, resetPasswordEditTextEmail, resetPasswordInputEmailView,
          resetPasswordTextViewError, resetPasswordTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
