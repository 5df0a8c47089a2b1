/*
 * Binds the status bar details layout, adding its views directly to a required parent that becomes
 * the root. bind fetches five children in a fixed order: two TextViews, a ProgressBar and two
 * ImageViews. It either returns them all or throws a NullPointerException naming the first missing
 * ID, so a returned binding never holds a null field.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class StatusBarDetailsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusBarLastContactedTime;

  @NonNull
  public final ProgressBar statusBarProgressManualRefresh;

  @NonNull
  public final ImageView statusBarVehicleAlert;

  @NonNull
  public final TextView statusBarVehicleRange;

  @NonNull
  public final ImageView statusBarVehicleType;

  private StatusBarDetailsViewBinding(@NonNull View rootView,
      @NonNull TextView statusBarLastContactedTime,
      @NonNull ProgressBar statusBarProgressManualRefresh,
      @NonNull ImageView statusBarVehicleAlert, @NonNull TextView statusBarVehicleRange,
      @NonNull ImageView statusBarVehicleType) {
    this.rootView = rootView;
    this.statusBarLastContactedTime = statusBarLastContactedTime;
    this.statusBarProgressManualRefresh = statusBarProgressManualRefresh;
    this.statusBarVehicleAlert = statusBarVehicleAlert;
    this.statusBarVehicleRange = statusBarVehicleRange;
    this.statusBarVehicleType = statusBarVehicleType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form of inflate here: the views go into parent at once, and bind(parent)
   * searches them there.
   */
  @NonNull
  public static StatusBarDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.status_bar_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarDetailsViewBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the ID that was not found.
    int id;
    // id records which lookup is running; breaking out of the labeled block carries it to the
    // error path below.
    missingId: {
      id = R.id.statusBar_lastContactedTime;
      TextView statusBarLastContactedTime = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLastContactedTime == null) {
        break missingId;
      }

      id = R.id.statusBar_progress_manualRefresh;
      // This ID name is also bound in StatusBarLastContactedViewBinding, where its view is a
      // ConstraintLayout; the type here follows this layout.
      ProgressBar statusBarProgressManualRefresh = ViewBindings.findChildViewById(rootView, id);
      if (statusBarProgressManualRefresh == null) {
        break missingId;
      }

      id = R.id.statusBar_vehicleAlert;
      ImageView statusBarVehicleAlert = ViewBindings.findChildViewById(rootView, id);
      if (statusBarVehicleAlert == null) {
        break missingId;
      }

      id = R.id.statusBar_vehicleRange;
      TextView statusBarVehicleRange = ViewBindings.findChildViewById(rootView, id);
      if (statusBarVehicleRange == null) {
        break missingId;
      }

      id = R.id.statusBar_vehicleType;
      ImageView statusBarVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (statusBarVehicleType == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, matching the @NonNull fields.
      return new StatusBarDetailsViewBinding(rootView, statusBarLastContactedTime,
          statusBarProgressManualRefresh, statusBarVehicleAlert, statusBarVehicleRange,
          statusBarVehicleType);
    }
    // For example, a missing vehicle type view leaves id at statusBar_vehicleType, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
