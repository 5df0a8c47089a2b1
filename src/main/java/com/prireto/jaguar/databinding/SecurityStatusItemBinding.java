/*
 * Gives typed access to the five child views of one security_status_item row. inflate creates the
 * layout, attaches it only on request and passes its root to bind, which looks up each child by id
 * and throws naming the first one missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SecurityStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, yet bind treats it as required just like the visible views, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView securityItemImageViewIcon;

  @NonNull
  public final TextView securityItemTextViewName;

  @NonNull
  public final TextView securityItemTextViewStatus;

  private SecurityStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull ImageView securityItemImageViewIcon,
      @NonNull TextView securityItemTextViewName, @NonNull TextView securityItemTextViewStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.securityItemImageViewIcon = securityItemImageViewIcon;
    this.securityItemTextViewName = securityItemTextViewName;
    this.securityItemTextViewStatus = securityItemTextViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root that bind expects; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.security_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming it; for example, a layout lacking
    // securityItem_textView_status reaches the throw with id equal to
    // R.id.securityItem_textView_status.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.securityItem_imageView_icon;
      ImageView securityItemImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (securityItemImageViewIcon == null) {
        break missingId;
      }

      id = R.id.securityItem_textView_name;
      TextView securityItemTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (securityItemTextViewName == null) {
        break missingId;
      }

      id = R.id.securityItem_textView_status;
      TextView securityItemTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (securityItemTextViewStatus == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new SecurityStatusItemBinding((ConstraintLayout) rootView, barrier, guideline,
          securityItemImageViewIcon, securityItemTextViewName, securityItemTextViewStatus);
    }
    // getResourceName turns the int id into a readable resource name so the NullPointerException
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
