/*
 * Binds the connection status layout, whose root is a StatusBarConnectionStatusView holding two
 * TextViews and a Lottie animation. inflate creates the view tree, optionally attaches it, and
 * passes it to bind. bind looks up the three children in order and throws on the first one that is
 * absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarConnectionStatusView;

public final class StatusBarConnectionStatusViewBinding implements ViewBinding {
  @NonNull
  private final StatusBarConnectionStatusView rootView;

  @NonNull
  public final TextView statusBarConnectionStatus;

  @NonNull
  public final TextView statusBarConnectionStatusSubtitle;

  @NonNull
  public final LottieAnimationView statusBarReconnecting;

  private StatusBarConnectionStatusViewBinding(@NonNull StatusBarConnectionStatusView rootView,
      @NonNull TextView statusBarConnectionStatus,
      @NonNull TextView statusBarConnectionStatusSubtitle,
      @NonNull LottieAnimationView statusBarReconnecting) {
    this.rootView = rootView;
    this.statusBarConnectionStatus = statusBarConnectionStatus;
    this.statusBarConnectionStatusSubtitle = statusBarConnectionStatusSubtitle;
    this.statusBarReconnecting = statusBarReconnecting;
  }

  @Override
  @NonNull
  public StatusBarConnectionStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarConnectionStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the view is built without a parent's layout params. Passing attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static StatusBarConnectionStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_bar_connection_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarConnectionStatusViewBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the ID that was not found.
    int id;
    // id is updated before each lookup, so on a break the message below names the child that was
    // missing; for example, the subtitle's ID if only that view is absent.
    missingId: {
      id = R.id.statusBar_connectionStatus;
      TextView statusBarConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (statusBarConnectionStatus == null) {
        break missingId;
      }

      id = R.id.statusBar_connectionStatus_subtitle;
      TextView statusBarConnectionStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarConnectionStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.statusBar_reconnecting;
      LottieAnimationView statusBarReconnecting = ViewBindings.findChildViewById(rootView, id);
      if (statusBarReconnecting == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new StatusBarConnectionStatusViewBinding((StatusBarConnectionStatusView) rootView,
          statusBarConnectionStatus, statusBarConnectionStatusSubtitle, statusBarReconnecting);
    }
    // getResourceName converts the stored integer ID into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
