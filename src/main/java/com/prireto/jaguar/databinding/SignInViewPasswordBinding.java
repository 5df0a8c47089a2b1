/*
 * Gives typed access to the sign_in_view_password layout, whose root must be a ConstraintLayout.
 * The bind method finds six child views by ID in a fixed order and also exposes the root as
 * signInViewPassword. The inflate methods build a new root, add it to a parent only on request,
 * and then bind it. A missing child view produces a NullPointerException naming the first absent
 * ID.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;

public final class SignInViewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button signInButtonSignIn;

  /**
   * The text input layout and its edit text are kept as two separate fields. Each one is found by
   * its own ID and checked for null on its own.
   */
  @NonNull
  public final TextInputLayout signInTextInputLayout;

  @NonNull
  public final TextInputEditText signInTextInputPassword;

  @NonNull
  public final TextView signInTextViewResetPassword;

  @NonNull
  public final TextView signInTextViewTitle;

  /**
   * The same object as rootView, filled by casting the root instead of by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout signInViewPassword;

  private SignInViewPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Button signInButtonSignIn, @NonNull TextInputLayout signInTextInputLayout,
      @NonNull TextInputEditText signInTextInputPassword,
      @NonNull TextView signInTextViewResetPassword, @NonNull TextView signInTextViewTitle,
      @NonNull ConstraintLayout signInViewPassword) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.signInButtonSignIn = signInButtonSignIn;
    this.signInTextInputLayout = signInTextInputLayout;
    this.signInTextInputPassword = signInTextInputPassword;
    this.signInTextViewResetPassword = signInTextViewResetPassword;
    this.signInTextViewTitle = signInTextViewTitle;
    this.signInViewPassword = signInViewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the view is not added yet. The check below adds it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sign_in_view_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six IDs in the order below and builds the binding only when all are found. If
   * signIn_button_signIn is absent, that ID is reported and the input and text views are never
   * looked up.
   */
  @NonNull
  public static SignInViewPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block and skips the return. The id still holds the
    // failing value for the error message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signIn_button_signIn;
      Button signInButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonSignIn == null) {
        break missingId;
      }

      id = R.id.signIn_textInput_layout;
      TextInputLayout signInTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInTextInputLayout == null) {
        break missingId;
      }

      // An element with this ID but a class other than TextInputEditText gives a
      // ClassCastException at this assignment.
      id = R.id.signIn_textInput_password;
      TextInputEditText signInTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInTextInputPassword == null) {
        break missingId;
      }

      id = R.id.signIn_textView_resetPassword;
      TextView signInTextViewResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInTextViewResetPassword == null) {
        break missingId;
      }

      // The same title ID as in the email layout. It resolves to this layout's own title because
      // the lookup is limited to rootView.
      id = R.id.signIn_textView_title;
      TextView signInTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTextViewTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails here with a ClassCastException, not
      // with a missing-view error.
      ConstraintLayout signInViewPassword = (ConstraintLayout) rootView;

      return new SignInViewPasswordBinding((ConstraintLayout) rootView, guideline, signInButtonSignIn,
          signInTextInputLayout, signInTextInputPassword, signInTextViewResetPassword,
          signInTextViewTitle, signInViewPassword);
    }
    // Turns the failing ID into its resource name for the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
