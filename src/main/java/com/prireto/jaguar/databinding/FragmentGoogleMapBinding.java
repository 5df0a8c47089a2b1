/*
 * Binds the fragment_google_map layout: a FrameLayout root holding a MapView and two included
 * layouts for map errors and progress. inflate builds the tree and passes its root to bind. bind
 * finds the MapView and the two include roots by id, wraps each include with its own binding's
 * bind, and stores everything in final fields. A missing view ends bind with a
 * NullPointerException naming the first absent id.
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

import com.google.android.gms.maps.MapView;
import com.prireto.jaguar.R;

public final class FragmentGoogleMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind only finds this view. The class makes no MapView lifecycle calls, so those are left to
   * whoever holds the binding.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final MapErrorsViewBinding mapErrorLayout;

  @NonNull
  public final MapProgressViewBinding mapProgress;

  private FragmentGoogleMapBinding(@NonNull FrameLayout rootView, @NonNull MapView googleMapView,
      @NonNull MapErrorsViewBinding mapErrorLayout, @NonNull MapProgressViewBinding mapProgress) {
    this.rootView = rootView;
    this.googleMapView = googleMapView;
    this.mapErrorLayout = mapErrorLayout;
    this.mapProgress = mapProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the map layout's root for bind. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.google_map_view;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.map_error_layout;
      // The error include is found as a plain View and checked for null before
      // MapErrorsViewBinding.bind, so a missing include is reported under map_error_layout.
      View mapErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorLayout == null) {
        break missingId;
      }
      MapErrorsViewBinding binding_mapErrorLayout = MapErrorsViewBinding.bind(mapErrorLayout);

      id = R.id.map_progress;
      View mapProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapProgress == null) {
        break missingId;
      }
      MapProgressViewBinding binding_mapProgress = MapProgressViewBinding.bind(mapProgress);

      // Reached only when the MapView and both includes were found. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentGoogleMapBinding((FrameLayout) rootView, googleMapView,
          binding_mapErrorLayout, binding_mapProgress);
    }
    // Example: with google_map_view present but map_progress missing, id is map_progress here, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
