/*
 * Binds the asleep status bar layout, whose views are inflated straight into a caller-supplied
 * parent, so the parent becomes the root. bind fetches four children by ID in a fixed order and
 * wraps two of them in their own bindings. It either returns the full binding or throws naming the
 * first child it could not find. Each call to bind does fresh lookups and keeps nothing between
 * calls.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.statusbar.StatusBarSpaceFillerView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;

public final class StatusBarAsleepViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatusBarSpaceFillerView carStatusBarAsleepFiller;

  /**
   * Binding for an included view, created by StatusBarConnectionStatusViewBinding.bind, so that
   * view's own children are checked as well.
   */
  @NonNull
  public final StatusBarConnectionStatusViewBinding statusBarAsleepConnectionStatusView;

  @NonNull
  public final StatusBarRemoteProgressView statusBarAsleepRemoteProgress;

  @NonNull
  public final StatusBarRemoteProgressStateViewBinding statusBarRemoteProgressStateViewLayout;

  private StatusBarAsleepViewBinding(@NonNull View rootView,
      @NonNull StatusBarSpaceFillerView carStatusBarAsleepFiller,
      @NonNull StatusBarConnectionStatusViewBinding statusBarAsleepConnectionStatusView,
      @NonNull StatusBarRemoteProgressView statusBarAsleepRemoteProgress,
      @NonNull StatusBarRemoteProgressStateViewBinding statusBarRemoteProgressStateViewLayout) {
    this.rootView = rootView;
    this.carStatusBarAsleepFiller = carStatusBarAsleepFiller;
    this.statusBarAsleepConnectionStatusView = statusBarAsleepConnectionStatusView;
    this.statusBarAsleepRemoteProgress = statusBarAsleepRemoteProgress;
    this.statusBarRemoteProgressStateViewLayout = statusBarRemoteProgressStateViewLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because inflate(resource, parent) attaches the layout's views to it.
   * bind then runs on parent, so getRoot() returns the caller's group rather than a new view.
   */
  @NonNull
  public static StatusBarAsleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.status_bar_asleep_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarAsleepViewBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the ID that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. If the
    // filler is missing, the exception names the filler's ID and no later ID is tried.
    missingId: {
      id = R.id.car_status_bar_asleep_filler;
      StatusBarSpaceFillerView carStatusBarAsleepFiller = ViewBindings.findChildViewById(rootView, id);
      if (carStatusBarAsleepFiller == null) {
        break missingId;
      }

      id = R.id.statusBar_asleep_connectionStatus_view;
      View statusBarAsleepConnectionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarAsleepConnectionStatusView == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing child inside the
      // included view, before the remaining IDs are checked.
      StatusBarConnectionStatusViewBinding binding_statusBarAsleepConnectionStatusView = StatusBarConnectionStatusViewBinding.bind(statusBarAsleepConnectionStatusView);

      id = R.id.status_bar_asleep_remote_progress;
      StatusBarRemoteProgressView statusBarAsleepRemoteProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusBarAsleepRemoteProgress == null) {
        break missingId;
      }

      id = R.id.status_bar_remote_progress_state_view_layout;
      View statusBarRemoteProgressStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarRemoteProgressStateViewLayout == null) {
        break missingId;
      }
      StatusBarRemoteProgressStateViewBinding binding_statusBarRemoteProgressStateViewLayout = StatusBarRemoteProgressStateViewBinding.bind(statusBarRemoteProgressStateViewLayout);

      return new StatusBarAsleepViewBinding(rootView, carStatusBarAsleepFiller,
          binding_statusBarAsleepConnectionStatusView, statusBarAsleepRemoteProgress,
          binding_statusBarRemoteProgressStateViewLayout);
    }
    // Reached only through a break; getResourceName turns the integer ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
