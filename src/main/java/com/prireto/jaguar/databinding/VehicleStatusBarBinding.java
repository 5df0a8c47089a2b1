/*
 * Binds three custom status bar views from the vehicle_status_bar layout: an asleep view, a
 * stolen-mode view and a normal-mode view. inflate attaches the layout's contents to the caller's
 * parent and binds that parent, so the parent is the root. bind looks up all three IDs in order
 * and returns a binding only when each is found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView;

import java.util.Objects;

/**
 * Generated binding class associated with the vehicle_status_bar.xml layout file.
 */
public final class VehicleStatusBarBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the caller's parent group.
   */
  @NonNull
  private final View root;

  @NonNull
  public final StatusBarAsleepView statusBarAsleepView;

  /**
   * The ID says alertedMode, but the lookup assigns the view to a StatusBarStolenModeView. The
   * view under this ID must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final StatusBarStolenModeView statusBarContainerAlertedMode;

  @NonNull
  public final StatusBarNormalModeView statusBarContainerNormalMode;

  private VehicleStatusBarBinding(@NonNull View root,
      @NonNull StatusBarAsleepView statusBarAsleepView,
      @NonNull StatusBarStolenModeView statusBarContainerAlertedMode,
      @NonNull StatusBarNormalModeView statusBarContainerNormalMode) {
    this.root = root;
    this.statusBarAsleepView = statusBarAsleepView;
    this.statusBarContainerAlertedMode = statusBarContainerAlertedMode;
    this.statusBarContainerNormalMode = statusBarContainerNormalMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Each child is searched below rootView. Any null result breaks out of the labeled block to the
   * error path, which names the ID that failed.
   */
  @NonNull
  public static VehicleStatusBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.statusBar_asleep_view;
      StatusBarAsleepView statusBarAsleepView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarAsleepView == null) {
        break missingId;
      }

      id = R.id.statusBar_container_alertedMode;
      StatusBarStolenModeView statusBarContainerAlertedMode = ViewBindings.findChildViewById(rootView, id);
      if (statusBarContainerAlertedMode == null) {
        break missingId;
      }

      id = R.id.statusBar_container_normalMode;
      StatusBarNormalModeView statusBarContainerNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (statusBarContainerNormalMode == null) {
        break missingId;
      }

      return new VehicleStatusBarBinding(rootView, statusBarAsleepView,
          statusBarContainerAlertedMode, statusBarContainerNormalMode);
    }
    // id holds the first missing ID. For example, if the asleep view is absent, it is reported
    // even when the other two are missing as well, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because it is the inflation target and also the root handed
    // to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // can find them there.
    inflater.inflate(R.layout.vehicle_status_bar, parent);
    return VehicleStatusBarBinding.bind(parent);
  }
}
