/*
 * Binds the success_view layout, whose root is of class SuccessView, and exposes an OK button, an
 * icon and three text views for title, description and email. inflate creates the view tree and
 * passes its root to bind. bind looks up the five children in order and builds the instance
 * through the private constructor. getRoot returns the root typed as SuccessView, so callers use
 * its members without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.common.SuccessView;

@SuppressWarnings("ALL")
public final class SuccessViewBinding implements ViewBinding {
  /**
   * Typed as SuccessView rather than a framework layout. bind therefore casts the incoming root to
   * that class.
   */
  @NonNull
  private final SuccessView rootView;

  @NonNull
  public final Button successButtonOk;

  @NonNull
  public final ImageView successImageViewIcon;

  @NonNull
  public final TextView successTextViewDescription;

  @NonNull
  public final TextView successTextViewEmail;

  @NonNull
  public final TextView successTextViewTitle;

  private SuccessViewBinding(@NonNull SuccessView rootView, @NonNull Button successButtonOk,
      @NonNull ImageView successImageViewIcon, @NonNull TextView successTextViewDescription,
      @NonNull TextView successTextViewEmail, @NonNull TextView successTextViewTitle) {
    this.rootView = rootView;
    this.successButtonOk = successButtonOk;
    this.successImageViewIcon = successImageViewIcon;
    this.successTextViewDescription = successTextViewDescription;
    this.successTextViewEmail = successTextViewEmail;
    this.successTextViewTitle = successTextViewTitle;
  }

  @Override
  @NonNull
  public SuccessView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. A true
    // attachToParent adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the five ids below, and the first null breaks out with id set
    // to it. For example, with the button and icon found but the description missing, the message
    // names success_textView_description and the email and title views are not searched.
    missingId: {
      id = R.id.success_button_ok;
      Button successButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (successButtonOk == null) {
        break missingId;
      }

      id = R.id.success_imageView_icon;
      ImageView successImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (successImageViewIcon == null) {
        break missingId;
      }

      id = R.id.success_textView_description;
      TextView successTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (successTextViewDescription == null) {
        break missingId;
      }

      id = R.id.success_textView_email;
      TextView successTextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (successTextViewEmail == null) {
        break missingId;
      }

      id = R.id.success_textView_title;
      TextView successTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTextViewTitle == null) {
        break missingId;
      }

      // A root that is not a SuccessView throws ClassCastException here, and only after all five
      // children were found.
      return new SuccessViewBinding((SuccessView) rootView, successButtonOk, successImageViewIcon,
          successTextViewDescription, successTextViewEmail, successTextViewTitle);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
