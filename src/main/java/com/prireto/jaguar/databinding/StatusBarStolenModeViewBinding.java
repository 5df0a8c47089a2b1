/*
 * Typed references to the stolen-mode status bar views, built the same way as the normal-mode
 * ones: the layout is merged into a required parent, then bind searches that parent. Four children
 * are required. The connection status child is wrapped by StatusBarConnectionStatusViewBinding,
 * the same nested binding the normal mode uses. A missing child ends bind with a
 * NullPointerException carrying its resource name, so each field of a built instance refers to a
 * view that was found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;

import java.util.Objects;

public final class StatusBarStolenModeViewBinding implements ViewBinding {
  /**
   * This is whatever view bind received; after inflate it is the caller's parent rather than a
   * dedicated root.
   */
  @NonNull
  private final View stolenModeRootView;

  @NonNull
  public final StatusBarConnectionStatusViewBinding stolenStatusBarConnectionStatusView;

  @NonNull
  public final TextView stolenStatusBarTextViewDefault;

  @NonNull
  public final StatusBarLastContactedView stolenStatusBarUpdatingView;

  @NonNull
  public final ViewFlipper stolenStatusBarViewSwitcher;

  private StatusBarStolenModeViewBinding(@NonNull View stolenModeRootView,
      @NonNull StatusBarConnectionStatusViewBinding stolenStatusBarConnectionStatusView,
      @NonNull TextView stolenStatusBarTextViewDefault,
      @NonNull StatusBarLastContactedView stolenStatusBarUpdatingView,
      @NonNull ViewFlipper stolenStatusBarViewSwitcher) {
    this.stolenModeRootView = stolenModeRootView;
    this.stolenStatusBarConnectionStatusView = stolenStatusBarConnectionStatusView;
    this.stolenStatusBarTextViewDefault = stolenStatusBarTextViewDefault;
    this.stolenStatusBarUpdatingView = stolenStatusBarUpdatingView;
    this.stolenStatusBarViewSwitcher = stolenStatusBarViewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return stolenModeRootView;
  }

  @NonNull
  public static StatusBarStolenModeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.stolen_statusBar_connectionStatus_view;
      View stolenStatusBarConnectionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (stolenStatusBarConnectionStatusView == null) {
        break missingId;
      }
      // The nested bind checks its own children first, so a failure inside the connection status
      // layout surfaces before the text, updating and switcher ids are looked at.
      StatusBarConnectionStatusViewBinding binding_stolenStatusBarConnectionStatusView = StatusBarConnectionStatusViewBinding.bind(stolenStatusBarConnectionStatusView);

      id = R.id.stolen_statusBar_TextView_default;
      TextView stolenStatusBarTextViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (stolenStatusBarTextViewDefault == null) {
        break missingId;
      }

      id = R.id.stolen_statusBar_updating_view;
      StatusBarLastContactedView stolenStatusBarUpdatingView = ViewBindings.findChildViewById(rootView, id);
      if (stolenStatusBarUpdatingView == null) {
        break missingId;
      }

      id = R.id.stolen_statusBar_viewSwitcher;
      // The lookup result is cast to ViewFlipper on assignment. A view with this id but of another
      // type throws ClassCastException instead of reaching the missing-id error.
      ViewFlipper stolenStatusBarViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (stolenStatusBarViewSwitcher == null) {
        break missingId;
      }

      return new StatusBarStolenModeViewBinding(rootView, binding_stolenStatusBarConnectionStatusView, stolenStatusBarTextViewDefault, stolenStatusBarUpdatingView, stolenStatusBarViewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StatusBarStolenModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message "parent", because the merged views need a
    // container to be added to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.status_bar_stolen_mode_view, parent);
    return bind(parent);
  }
}
