/*
 * Gives typed access to the sign_in_view_email layout, whose root must be a ConstraintLayout. The
 * bind method finds five child views by ID under that root and exposes the root itself through two
 * fields. The inflate methods create a separate root and optionally add it to a parent before
 * binding.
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

public final class SignInViewEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button signInButtonNext;

  @NonNull
  public final EditText signInEditTextUsername;

  @NonNull
  public final TextView signInTextViewError;

  @NonNull
  public final TextView signInTextViewTitle;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout signInViewEmail;

  private SignInViewEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Button signInButtonNext, @NonNull EditText signInEditTextUsername,
      @NonNull TextView signInTextViewError, @NonNull TextView signInTextViewTitle,
      @NonNull ConstraintLayout signInViewEmail) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.signInButtonNext = signInButtonNext;
    this.signInEditTextUsername = signInEditTextUsername;
    this.signInTextViewError = signInTextViewError;
    this.signInTextViewTitle = signInTextViewTitle;
    this.signInViewEmail = signInViewEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInViewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInViewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent supplies layout params, then adds the view
    // below only if attachToParent is set.
    View root = inflater.inflate(R.layout.sign_in_view_email, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five IDs in the order below and reports the first one that is missing.
   */
  @NonNull
  public static SignInViewEmailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The guideline ID is also used in the password sub-layout. It resolves correctly because
      // the search is limited to this root.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signIn_button_next;
      Button signInButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonNext == null) {
        break missingId;
      }

      id = R.id.signIn_editText_username;
      EditText signInEditTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (signInEditTextUsername == null) {
        break missingId;
      }

      id = R.id.signIn_textView_error;
      TextView signInTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (signInTextViewError == null) {
        break missingId;
      }

      // signIn_textView_title appears in the password layout as well, and the search is limited to
      // this root in the same way.
      id = R.id.signIn_textView_title;
      TextView signInTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTextViewTitle == null) {
        break missingId;
      }

      // The root is not looked up by ID, so it counts as present as long as it is a
      // ConstraintLayout. Any other class throws a ClassCastException here.
      ConstraintLayout signInViewEmail = (ConstraintLayout) rootView;

      // Passes the same root object twice, once as rootView and once as signInViewEmail.
      return new SignInViewEmailBinding((ConstraintLayout) rootView, guideline, signInButtonNext,
          signInEditTextUsername, signInTextViewError, signInTextViewTitle, signInViewEmail);
    }
    // Names the missing ID by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
