/*
 * Binds the remote_warning_header layout, exposing its root twice, as rootView and as
 * remoteWarningHeader, plus an icon image and a title text. bind casts the root first, then looks
 * up the two children beneath it. It throws NullPointerException naming the first absent ID.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class RemoteWarningHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout remoteWarningHeader;

  @NonNull
  public final ImageView remoteWarningImageViewIcon;

  @NonNull
  public final TextView remoteWarningTextViewTitle;

  private RemoteWarningHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout remoteWarningHeader, @NonNull ImageView remoteWarningImageViewIcon,
      @NonNull TextView remoteWarningTextViewTitle) {
    this.rootView = rootView;
    this.remoteWarningHeader = remoteWarningHeader;
    this.remoteWarningImageViewIcon = remoteWarningImageViewIcon;
    this.remoteWarningTextViewTitle = remoteWarningTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteWarningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteWarningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.remote_warning_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteWarningHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its ID.
    int id;
    missingId: {
      // The header field is the root itself, taken by cast instead of a lookup, so it and
      // getRoot() return the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout remoteWarningHeader = (ConstraintLayout) rootView;

      // If the icon is present but the title is not, the break leaves id at
      // remoteWarning_textView_title. getResourceName then turns that ID into the message text.
      id = R.id.remoteWarning_imageView_icon;
      ImageView remoteWarningImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningImageViewIcon == null) {
        break missingId;
      }

      id = R.id.remoteWarning_textView_title;
      TextView remoteWarningTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningTextViewTitle == null) {
        break missingId;
      }

      return new RemoteWarningHeaderBinding((ConstraintLayout) rootView, remoteWarningHeader,
          remoteWarningImageViewIcon, remoteWarningTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
