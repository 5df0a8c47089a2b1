/*
 * Binds the password step of the PIN change: a ConstraintLayout with an error TextView, a
 * TextInputLayout and its TextInputEditText, and a FrameLayout with a ProgressBar. inflate creates
 * the hierarchy and forwards it to bind. bind resolves the five children by id in a fixed order
 * and builds the binding only if it finds all of them. The first missing one ends the lookups, and
 * its resource name goes into a NullPointerException. ChangePinActivityBinding.bind calls this
 * bind on the view it finds under changePin_password_view.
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

public final class ChangePinPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePinPasswordError;

  @NonNull
  public final FrameLayout changePinProgressPassword;

  /**
   * Looked up by its own id below the root, not through changePinProgressPassword, so each of the
   * two can be found or missed independently.
   */
  @NonNull
  public final ProgressBar changePinProgressPasswordProgressBar;

  @NonNull
  public final TextInputLayout changePinTextInputLayout;

  @NonNull
  public final TextInputEditText changePinTextInputPassword;

  private ChangePinPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePinPasswordError, @NonNull FrameLayout changePinProgressPassword,
      @NonNull ProgressBar changePinProgressPasswordProgressBar,
      @NonNull TextInputLayout changePinTextInputLayout,
      @NonNull TextInputEditText changePinTextInputPassword) {
    this.rootView = rootView;
    this.changePinPasswordError = changePinPasswordError;
    this.changePinProgressPassword = changePinProgressPassword;
    this.changePinProgressPasswordProgressBar = changePinProgressPasswordProgressBar;
    this.changePinTextInputLayout = changePinTextInputLayout;
    this.changePinTextInputPassword = changePinTextInputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches separately.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.change_pin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing child in the
    // order written here.
    missingId: {
      id = R.id.changePin_password_error;
      // findChildViewById returns a generic type. If the view under this id has another class,
      // this assignment throws ClassCastException instead of yielding null.
      TextView changePinPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (changePinPasswordError == null) {
        break missingId;
      }

      id = R.id.changePin_progress_password;
      FrameLayout changePinProgressPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePinProgressPassword == null) {
        break missingId;
      }

      id = R.id.changePin_progress_password_progressBar;
      ProgressBar changePinProgressPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changePinProgressPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.changePin_textInput_layout;
      TextInputLayout changePinTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePinTextInputLayout == null) {
        break missingId;
      }

      id = R.id.changePin_textInput_password;
      TextInputEditText changePinTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePinTextInputPassword == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ChangePinPasswordBinding((ConstraintLayout) rootView, changePinPasswordError,
          changePinProgressPassword, changePinProgressPasswordProgressBar, changePinTextInputLayout,
          changePinTextInputPassword);
    }
    // Runs only after a break. It converts the remembered id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
