/*
 * Binds the remote_warning layout, rooted at a ConstraintLayout, to its message, "new" and title
 * TextViews. inflate builds the tree and calls bind, which requires all three views. Checking them
 * in the order message, new, title, it throws naming the first one missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class RemoteWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remoteWarningTextViewMessage;

  @NonNull
  public final TextView remoteWarningTextViewNew;

  @NonNull
  public final TextView remoteWarningTextViewTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private RemoteWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView remoteWarningTextViewMessage,
      @NonNull TextView remoteWarningTextViewNew, @NonNull TextView remoteWarningTextViewTitle) {
    this.rootView = rootView;
    this.remoteWarningTextViewMessage = remoteWarningTextViewMessage;
    this.remoteWarningTextViewNew = remoteWarningTextViewNew;
    this.remoteWarningTextViewTitle = remoteWarningTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.remote_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id that is not a TextView makes the assignment throw ClassCastException
      // rather than the missing-view error.
      id = R.id.remoteWarning_textView_message;
      TextView remoteWarningTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningTextViewMessage == null) {
        break missingId;
      }

      id = R.id.remoteWarning_textView_new;
      TextView remoteWarningTextViewNew = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningTextViewNew == null) {
        break missingId;
      }

      id = R.id.remoteWarning_textView_title;
      TextView remoteWarningTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningTextViewTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RemoteWarningBinding((ConstraintLayout) rootView, remoteWarningTextViewMessage,
          remoteWarningTextViewNew, remoteWarningTextViewTitle);
    }
    // Reached only via break; e.g. with message and title present but the "new" view absent, id is
    // remoteWarning_textView_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
