/*
 * Binds the remote_warning_footer layout to typed fields for its dismiss button, reminder check
 * box and body text. inflate creates the view tree and hands it to bind. bind looks up each child
 * by ID beneath the root and builds the binding only when all three are found. Otherwise it throws
 * NullPointerException naming the first missing ID. The fields are final and set once in the
 * private constructor.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class RemoteWarningFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button remoteWarningButtonDismiss;

  @NonNull
  public final CheckBox remoteWarningCheckBoxRemind;

  @NonNull
  public final TextView remoteWarningTextViewBody;

  private RemoteWarningFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button remoteWarningButtonDismiss, @NonNull CheckBox remoteWarningCheckBoxRemind,
      @NonNull TextView remoteWarningTextViewBody) {
    this.rootView = rootView;
    this.remoteWarningButtonDismiss = remoteWarningButtonDismiss;
    this.remoteWarningCheckBoxRemind = remoteWarningCheckBoxRemind;
    this.remoteWarningTextViewBody = remoteWarningTextViewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteWarningFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteWarningFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so addView attaches it only on
    // request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.remote_warning_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteWarningFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its ID.
    int id;
    // Each break comes right after its own id assignment, so id holds the ID of the child that
    // failed. For example, if the check box is missing, id is remoteWarning_checkBox_remind and
    // the message ends with that resource's name in package:id/entry form.
    missingId: {
      id = R.id.remoteWarning_button_dismiss;
      Button remoteWarningButtonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningButtonDismiss == null) {
        break missingId;
      }

      id = R.id.remoteWarning_checkBox_remind;
      CheckBox remoteWarningCheckBoxRemind = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningCheckBoxRemind == null) {
        break missingId;
      }

      id = R.id.remoteWarning_textView_body;
      TextView remoteWarningTextViewBody = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningTextViewBody == null) {
        break missingId;
      }

      // This line is reached only when all three children were found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RemoteWarningFooterBinding((ConstraintLayout) rootView,
          remoteWarningButtonDismiss, remoteWarningCheckBoxRemind, remoteWarningTextViewBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
