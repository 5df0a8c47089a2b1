/*
 * Binds the map_errors_view layout, a FrameLayout holding six MapErrorView children, to typed
 * fields. The inflate overloads build the tree, optionally attach it to a parent, and hand the
 * root to bind. bind looks the six children up by ID in a fixed order. It returns a binding only
 * when all are present; otherwise it throws with the name of the first absent ID.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;

public final class MapErrorsViewBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All six fields share the MapErrorView type and differ only by the ID they were found under.
   */
  @NonNull
  public final MapErrorView mapErrorGeneral;

  @NonNull
  public final MapErrorView mapErrorLoading;

  @NonNull
  public final MapErrorView mapErrorPermissions;

  @NonNull
  public final MapErrorView parkedLocationMapErrorPermissions;

  @NonNull
  public final MapErrorView parkedLocationMapUnavailable;

  @NonNull
  public final MapErrorView sendToCarMapErrorPermissions;

  private MapErrorsViewBinding(@NonNull FrameLayout rootView,
      @NonNull MapErrorView mapErrorGeneral, @NonNull MapErrorView mapErrorLoading,
      @NonNull MapErrorView mapErrorPermissions,
      @NonNull MapErrorView parkedLocationMapErrorPermissions,
      @NonNull MapErrorView parkedLocationMapUnavailable,
      @NonNull MapErrorView sendToCarMapErrorPermissions) {
    this.rootView = rootView;
    this.mapErrorGeneral = mapErrorGeneral;
    this.mapErrorLoading = mapErrorLoading;
    this.mapErrorPermissions = mapErrorPermissions;
    this.parkedLocationMapErrorPermissions = parkedLocationMapErrorPermissions;
    this.parkedLocationMapUnavailable = parkedLocationMapUnavailable;
    this.sendToCarMapErrorPermissions = sendToCarMapErrorPermissions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapErrorsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapErrorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params. Attaching
    // happens in the branch below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_errors_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so the lookups are limited to this layout's tree.
    return bind(root);
  }

  @NonNull
  public static MapErrorsViewBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so a failure can be reported by name.
    int id;
    // The first null lookup exits the block and the rest are skipped. For example, if
    // parkedLocation_map_unavailable is missing, id holds that ID and
    // sendToCar_map_error_permissions is never searched.
    missingId: {
      id = R.id.map_error_general;
      MapErrorView mapErrorGeneral = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorGeneral == null) {
        break missingId;
      }

      id = R.id.map_error_loading;
      MapErrorView mapErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorLoading == null) {
        break missingId;
      }

      id = R.id.map_error_permissions;
      MapErrorView mapErrorPermissions = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorPermissions == null) {
        break missingId;
      }

      id = R.id.parkedLocation_map_error_permissions;
      MapErrorView parkedLocationMapErrorPermissions = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationMapErrorPermissions == null) {
        break missingId;
      }

      id = R.id.parkedLocation_map_unavailable;
      MapErrorView parkedLocationMapUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationMapUnavailable == null) {
        break missingId;
      }

      id = R.id.sendToCar_map_error_permissions;
      MapErrorView sendToCarMapErrorPermissions = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarMapErrorPermissions == null) {
        break missingId;
      }

      // Reached only when all six MapErrorView lookups succeeded. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new MapErrorsViewBinding((FrameLayout) rootView, mapErrorGeneral, mapErrorLoading,
          mapErrorPermissions, parkedLocationMapErrorPermissions, parkedLocationMapUnavailable,
          sendToCarMapErrorPermissions);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
