/*
 * Typed access to a small dialog layout whose root is a LinearLayout, with username and password
 * fields and a text view for a failed-login message. inflate creates the views, attaches them only
 * on request, and binds the new root. bind resolves the three children and throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class StcDebugLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view; it does not change its text or visibility.
   */
  @NonNull
  public final TextView sendToCarDebugLoginFailedText;

  @NonNull
  public final EditText sendToCarDebugLoginPassword;

  @NonNull
  public final EditText sendToCarDebugLoginUsername;

  private StcDebugLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sendToCarDebugLoginFailedText,
      @NonNull EditText sendToCarDebugLoginPassword,
      @NonNull EditText sendToCarDebugLoginUsername) {
    this.rootView = rootView;
    this.sendToCarDebugLoginFailedText = sendToCarDebugLoginFailedText;
    this.sendToCarDebugLoginPassword = sendToCarDebugLoginPassword;
    this.sendToCarDebugLoginUsername = sendToCarDebugLoginUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StcDebugLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StcDebugLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.stc_debug_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StcDebugLoginDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.sendToCarDebugLoginFailedText;
      TextView sendToCarDebugLoginFailedText = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugLoginFailedText == null) {
        break missingId;
      }

      id = R.id.sendToCarDebugLoginPassword;
      // The id must belong to an EditText or a subclass. A plain TextView with this id passes the
      // null check but fails the assignment cast with ClassCastException.
      EditText sendToCarDebugLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugLoginPassword == null) {
        break missingId;
      }

      id = R.id.sendToCarDebugLoginUsername;
      EditText sendToCarDebugLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugLoginUsername == null) {
        break missingId;
      }

      return new StcDebugLoginDialogBinding((LinearLayout) rootView, sendToCarDebugLoginFailedText,
          sendToCarDebugLoginPassword, sendToCarDebugLoginUsername);
    }
    // This line is reached only through a break, so id names the first missing child. For example,
    // it is sendToCarDebugLoginPassword when the failed text exists but the password field does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
