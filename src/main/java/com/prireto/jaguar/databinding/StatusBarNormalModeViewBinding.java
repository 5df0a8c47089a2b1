/*
 * Holds typed references to the views of the normal-mode status bar, found once when bind runs.
 * The layout is merged into a parent the caller supplies: inflate adds its views straight into
 * that parent, then bind searches the parent for five required children. Two of those children are
 * wrapped in their own nested bindings. The first required child that cannot be found stops bind
 * with a NullPointerException naming its id, so an instance only exists when every field is set.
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
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;

import java.util.Objects;

public final class StatusBarNormalModeViewBinding implements ViewBinding {
  /**
   * This is whatever view bind received; after inflate it is the caller's parent, so it may also
   * contain views that do not belong to this layout.
   */
  @NonNull
  private final View normalModeRootView;

  @NonNull
  public final StatusBarSpaceFillerView carStatusBarFiller;

  /**
   * A nested binding rather than a view; its own bind has already run, so its text views are
   * resolved as well.
   */
  @NonNull
  public final StatusBarRemoteProgressStateViewBinding progressStateLayout;

  @NonNull
  public final StatusBarConnectionStatusViewBinding statusBarConnectionStatusView;

  @NonNull
  public final StatusBarContentView statusBarContentView;

  @NonNull
  public final StatusBarRemoteProgressView statusBarRemoteProgress;

  private StatusBarNormalModeViewBinding(@NonNull View normalModeRootView,
      @NonNull StatusBarSpaceFillerView carStatusBarFiller,
      @NonNull StatusBarRemoteProgressStateViewBinding progressStateLayout,
      @NonNull StatusBarConnectionStatusViewBinding statusBarConnectionStatusView,
      @NonNull StatusBarContentView statusBarContentView,
      @NonNull StatusBarRemoteProgressView statusBarRemoteProgress) {
    this.normalModeRootView = normalModeRootView;
    this.carStatusBarFiller = carStatusBarFiller;
    this.progressStateLayout = progressStateLayout;
    this.statusBarConnectionStatusView = statusBarConnectionStatusView;
    this.statusBarContentView = statusBarContentView;
    this.statusBarRemoteProgress = statusBarRemoteProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return normalModeRootView;
  }

  @NonNull
  public static StatusBarNormalModeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.car_status_bar_filler;
      StatusBarSpaceFillerView carStatusBarFiller = ViewBindings.findChildViewById(rootView, id);
      if (carStatusBarFiller == null) {
        break missingId;
      }

      id = R.id.progress_state_layout;
      View progressStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressStateLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. A child missing inside the progress
      // layout therefore throws from the nested bind with that inner id, even if outer views
      // further down are also absent.
      StatusBarRemoteProgressStateViewBinding binding_progressStateLayout = StatusBarRemoteProgressStateViewBinding.bind(progressStateLayout);

      id = R.id.statusBar_connectionStatus_view;
      View statusBarConnectionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarConnectionStatusView == null) {
        break missingId;
      }
      StatusBarConnectionStatusViewBinding binding_statusBarConnectionStatusView = StatusBarConnectionStatusViewBinding.bind(statusBarConnectionStatusView);

      id = R.id.status_bar_content_view;
      StatusBarContentView statusBarContentView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarContentView == null) {
        break missingId;
      }

      id = R.id.status_bar_remote_progress;
      StatusBarRemoteProgressView statusBarRemoteProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusBarRemoteProgress == null) {
        break missingId;
      }

      return new StatusBarNormalModeViewBinding(rootView, carStatusBarFiller, binding_progressStateLayout, binding_statusBarConnectionStatusView, statusBarContentView, statusBarRemoteProgress);
    }
    // id still holds the last id tried, which is the missing one. For example, if only
    // progress_state_layout is absent, the filler lookup passes, id becomes
    // R.id.progress_state_layout, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StatusBarNormalModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate attaches the new views to parent, so bind looks them up
    // inside parent rather than in a separate root view.
    inflater.inflate(R.layout.status_bar_normal_mode_view, parent);
    return bind(parent);
  }
}
