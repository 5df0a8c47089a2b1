/*
 * Binds the journey_details layout, a LinearLayout root holding two CoordinatorLayouts, a
 * FrameLayout and two included sub-layouts. Bind hands each included view to that sub-layout's own
 * binding class, JourneyDetailsBottomSheetBinding and ToolbarViewBinding, and stores those
 * bindings rather than the raw views. The inflate calls feed bind, which resolves five ids in
 * order and builds the object only once every one is found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordiator;

  /**
   * Holds the binding built from the included sheet, so its children are reached through this
   * field rather than through the root.
   */
  @NonNull
  public final JourneyDetailsBottomSheetBinding journeyDetailsBottomSheetView;

  @NonNull
  public final CoordinatorLayout journeyDetailsCoordinator;

  @NonNull
  public final ToolbarViewBinding journeyDetailsToolbar;

  @NonNull
  public final FrameLayout mapFragment;

  private JourneyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordiator,
      @NonNull JourneyDetailsBottomSheetBinding journeyDetailsBottomSheetView,
      @NonNull CoordinatorLayout journeyDetailsCoordinator,
      @NonNull ToolbarViewBinding journeyDetailsToolbar, @NonNull FrameLayout mapFragment) {
    this.rootView = rootView;
    this.coordiator = coordiator;
    this.journeyDetailsBottomSheetView = journeyDetailsBottomSheetView;
    this.journeyDetailsCoordinator = journeyDetailsCoordinator;
    this.journeyDetailsToolbar = journeyDetailsToolbar;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only. With attachToParent true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.journey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is coordiator, the bottom sheet, journeyDetails_coordinator, the toolbar and
   * map_fragment. Any exception from a nested bind call propagates out, so the outer lookups after
   * it, such as map_fragment, are then never reached. The root must be a LinearLayout.
   */
  @NonNull
  public static JourneyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.coordiator;
      CoordinatorLayout coordiator = ViewBindings.findChildViewById(rootView, id);
      if (coordiator == null) {
        break missingId;
      }

      id = R.id.journeyDetails_bottomSheet_view;
      // Kept as a plain View; typed access comes from the nested binding built from it below.
      View journeyDetailsBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsBottomSheetView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      JourneyDetailsBottomSheetBinding binding_journeyDetailsBottomSheetView = JourneyDetailsBottomSheetBinding.bind(journeyDetailsBottomSheetView);

      id = R.id.journeyDetails_coordinator;
      CoordinatorLayout journeyDetailsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsCoordinator == null) {
        break missingId;
      }

      id = R.id.journeyDetails_toolbar;
      View journeyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsToolbar == null) {
        break missingId;
      }
      // Same pattern as the bottom sheet: the constructor gets this ToolbarViewBinding in place of
      // the toolbar view.
      ToolbarViewBinding binding_journeyDetailsToolbar = ToolbarViewBinding.bind(journeyDetailsToolbar);

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      return new JourneyDetailsBinding((LinearLayout) rootView, coordiator,
          binding_journeyDetailsBottomSheetView, journeyDetailsCoordinator,
          binding_journeyDetailsToolbar, mapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
