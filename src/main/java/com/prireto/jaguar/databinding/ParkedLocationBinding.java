/*
 * Binds the parked_location layout. inflate builds it from R.layout.parked_location, and bind
 * resolves each required child by id, failing with a NullPointerException that names the first one
 * missing. Three of the children are included sub-layouts, and for each of them bind delegates to
 * that sub-layout's own binding class. The returned object therefore exposes nested bindings for
 * the bottom sheet, top bar and toolbar alongside plain views such as the map FrameLayout and two
 * CoordinatorLayouts.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ParkedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding rather than a View: its own fields reach the bottom sheet's children, and its
   * getRoot gives the view found under parkedLocation_bottomSheet_view.
   */
  @NonNull
  public final ParkedLocationBottomSheetBinding parkedLocationBottomSheetView;

  @NonNull
  public final CoordinatorLayout parkedLocationCoordinator;

  @NonNull
  public final LocationBarBinding parkedLocationFrameLayoutTopBarContainer;

  @NonNull
  public final FrameLayout parkedLocationMapFragment;

  @NonNull
  public final ToolbarViewBinding parkedLocationToolbar;

  private ParkedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator,
      @NonNull ParkedLocationBottomSheetBinding parkedLocationBottomSheetView,
      @NonNull CoordinatorLayout parkedLocationCoordinator,
      @NonNull LocationBarBinding parkedLocationFrameLayoutTopBarContainer,
      @NonNull FrameLayout parkedLocationMapFragment,
      @NonNull ToolbarViewBinding parkedLocationToolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.parkedLocationBottomSheetView = parkedLocationBottomSheetView;
    this.parkedLocationCoordinator = parkedLocationCoordinator;
    this.parkedLocationFrameLayoutTopBarContainer = parkedLocationFrameLayoutTopBarContainer;
    this.parkedLocationMapFragment = parkedLocationMapFragment;
    this.parkedLocationToolbar = parkedLocationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is a separate step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.parked_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkedLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one sets id first, so on a break id names the first
    // required view that was not found.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.parkedLocation_bottomSheet_view;
      View parkedLocationBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationBottomSheetView == null) {
        break missingId;
      }
      // A nested bind runs right after its container is found. It can throw its own
      // NullPointerException naming an id inside the bottom sheet, and that happens before the
      // later ids here are checked.
      ParkedLocationBottomSheetBinding binding_parkedLocationBottomSheetView = ParkedLocationBottomSheetBinding.bind(parkedLocationBottomSheetView);

      id = R.id.parkedLocation_coordinator;
      CoordinatorLayout parkedLocationCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationCoordinator == null) {
        break missingId;
      }

      id = R.id.parkedLocation_frameLayout_topBarContainer;
      View parkedLocationFrameLayoutTopBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationFrameLayoutTopBarContainer == null) {
        break missingId;
      }
      LocationBarBinding binding_parkedLocationFrameLayoutTopBarContainer = LocationBarBinding.bind(parkedLocationFrameLayoutTopBarContainer);

      id = R.id.parkedLocation_map_fragment;
      FrameLayout parkedLocationMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationMapFragment == null) {
        break missingId;
      }

      id = R.id.parkedLocation_toolbar;
      View parkedLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_parkedLocationToolbar = ToolbarViewBinding.bind(parkedLocationToolbar);

      // The root is cast to ConstraintLayout only here, after every child has been found, so a
      // root of any other type throws ClassCastException at this point.
      return new ParkedLocationBinding((ConstraintLayout) rootView, coordinator,
          binding_parkedLocationBottomSheetView, parkedLocationCoordinator,
          binding_parkedLocationFrameLayoutTopBarContainer, parkedLocationMapFragment,
          binding_parkedLocationToolbar);
    }
    // Example: if parkedLocation_map_fragment is absent, id still holds that value and the message
    // ends with its resource name, id/parkedLocation_map_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
