/*
 * Binds the remote_warning_caf_footer layout, a ConstraintLayout root holding one required dismiss
 * ImageButton. Both inflate overloads end in bind, which returns a holder for that button or
 * throws naming its id when it is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class RemoteWarningCafFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton remoteWarningButtonDismiss;

  private RemoteWarningCafFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton remoteWarningButtonDismiss) {
    this.rootView = rootView;
    this.remoteWarningButtonDismiss = remoteWarningButtonDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteWarningCafFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteWarningCafFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached afterwards by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.remote_warning_caf_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteWarningCafFooterBinding bind(@NonNull View rootView) {
    // With a single lookup, a break here always leaves id as remoteWarning_button_dismiss.
    int id;
    missingId: {
      id = R.id.remoteWarning_button_dismiss;
      // The lookup searches the root's children and their subtrees by id; the ImageButton
      // assignment throws ClassCastException for a view of another type.
      ImageButton remoteWarningButtonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningButtonDismiss == null) {
        break missingId;
      }

      return new RemoteWarningCafFooterBinding((ConstraintLayout) rootView,
          remoteWarningButtonDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
