/*
 * Binds an inflated layout whose root is an ErrorView and exposes its retry button and three text
 * views as typed fields. Both inflate overloads end in bind, which checks the four ids in order.
 * bind builds the binding only when all four are found; otherwise it names the first missing id in
 * a NullPointerException.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.common.ErrorView;

public final class ErrorBinding implements ViewBinding {
  /**
   * Typed as ErrorView so getRoot gives callers that type directly, without a cast.
   */
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final Button errorButtonTryAgain;

  @NonNull
  public final TextView errorTextViewDescription;

  @NonNull
  public final TextView errorTextViewSignOut;

  @NonNull
  public final TextView errorTextViewTitle;

  private ErrorBinding(@NonNull ErrorView rootView, @NonNull Button errorButtonTryAgain,
      @NonNull TextView errorTextViewDescription, @NonNull TextView errorTextViewSignOut,
      @NonNull TextView errorTextViewTitle) {
    this.rootView = rootView;
    this.errorButtonTryAgain = errorButtonTryAgain;
    this.errorTextViewDescription = errorTextViewDescription;
    this.errorTextViewSignOut = errorTextViewSignOut;
    this.errorTextViewTitle = errorTextViewTitle;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the ErrorView as the returned view; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if the button and description are found but error_textView_signOut is not, the
    // break leaves id set to that id and the title is never looked up.
    missingId: {
      id = R.id.error_button_tryAgain;
      // Assigning to a Button local casts the lookup result, so a different view type under this
      // id throws ClassCastException.
      Button errorButtonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonTryAgain == null) {
        break missingId;
      }

      id = R.id.error_textView_description;
      TextView errorTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewDescription == null) {
        break missingId;
      }

      id = R.id.error_textView_signOut;
      TextView errorTextViewSignOut = ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewSignOut == null) {
        break missingId;
      }

      id = R.id.error_textView_title;
      TextView errorTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewTitle == null) {
        break missingId;
      }

      // rootView must be an ErrorView; otherwise the cast throws ClassCastException, after all
      // four children were found.
      return new ErrorBinding((ErrorView) rootView, errorButtonTryAgain, errorTextViewDescription,
          errorTextViewSignOut, errorTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
