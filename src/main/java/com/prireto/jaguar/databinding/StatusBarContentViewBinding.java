/*
 * Binds the status bar content layout, inflated straight into a required parent that then serves
 * as the root, and exposes its last-contacted and vehicle details views. bind checks both children
 * by ID and throws naming the first one absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;

public final class StatusBarContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatusBarLastContactedView statusBarLastContactedView;

  @NonNull
  public final StatusBarDetailsView statusBarVehicleDetails;

  private StatusBarContentViewBinding(@NonNull View rootView,
      @NonNull StatusBarLastContactedView statusBarLastContactedView,
      @NonNull StatusBarDetailsView statusBarVehicleDetails) {
    this.rootView = rootView;
    this.statusBarLastContactedView = statusBarLastContactedView;
    this.statusBarVehicleDetails = statusBarVehicleDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The group passed here becomes the root returned by getRoot(); the two-argument inflate
   * attaches the layout's views to it.
   */
  @NonNull
  public static StatusBarContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.status_bar_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarContentViewBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the ID that was not found.
    int id;
    // Lookups run in field order. If only the details view is missing, id already holds
    // statusBar_vehicleDetails when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.statusBar_lastContacted_view;
      StatusBarLastContactedView statusBarLastContactedView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLastContactedView == null) {
        break missingId;
      }

      id = R.id.statusBar_vehicleDetails;
      StatusBarDetailsView statusBarVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (statusBarVehicleDetails == null) {
        break missingId;
      }

      return new StatusBarContentViewBinding(rootView, statusBarLastContactedView,
          statusBarVehicleDetails);
    }
    // Reached only via a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
