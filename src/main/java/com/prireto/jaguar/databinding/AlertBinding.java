/*
 * Binds the views of the alert layout, whose root is itself an AlertView. bind looks up five
 * children by id in order and throws on the first one missing. Because the root is not among the
 * views searched, the root is stored twice: once as the value getRoot returns and once as the
 * public alertView field.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.AlertView;

public final class AlertBinding implements ViewBinding {
  /**
   * bind casts the view it receives to AlertView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final AlertView rootView;

  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final ImageView alertImageViewBackground;

  @NonNull
  public final ImageView alertImageViewIcon;

  @NonNull
  public final TextView alertTextViewDescription;

  @NonNull
  public final TextView alertTextViewTitle;

  /**
   * Refers to the same object as rootView, exposing the root under a public field name.
   */
  @NonNull
  public final AlertView alertView;

  private AlertBinding(@NonNull AlertView rootView, @NonNull LinearLayout alertContainer,
      @NonNull ImageView alertImageViewBackground, @NonNull ImageView alertImageViewIcon,
      @NonNull TextView alertTextViewDescription, @NonNull TextView alertTextViewTitle,
      @NonNull AlertView alertView) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertImageViewBackground = alertImageViewBackground;
    this.alertImageViewIcon = alertImageViewIcon;
    this.alertTextViewDescription = alertTextViewDescription;
    this.alertTextViewTitle = alertTextViewTitle;
    this.alertView = alertView;
  }

  @Override
  @NonNull
  public AlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must also be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the view just searched,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.alert_container;
      LinearLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_imageView_background;
      ImageView alertImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (alertImageViewBackground == null) {
        break missingId;
      }

      id = R.id.alert_imageView_icon;
      ImageView alertImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertImageViewIcon == null) {
        break missingId;
      }

      id = R.id.alert_textView_description;
      TextView alertTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertTextViewDescription == null) {
        break missingId;
      }

      id = R.id.alert_textView_title;
      TextView alertTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTextViewTitle == null) {
        break missingId;
      }

      // No lookup is done for this field: findChildViewById searches only rootView's descendants,
      // so the root's own view is taken by casting it instead.
      AlertView alertView = (AlertView) rootView;

      return new AlertBinding((AlertView) rootView, alertContainer, alertImageViewBackground,
          alertImageViewIcon, alertTextViewDescription, alertTextViewTitle, alertView);
    }
    // Example: if alert_container is absent, the very first check breaks, id is
    // R.id.alert_container, and the message ends in id/alert_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
