/*
 * Gives typed access to the views of the vehicle_switcher layout, so callers use fields instead of
 * repeated id lookups. An instance comes either from inflate, which inflates the layout and passes
 * the new root to bind, or from bind on a root that is already inflated. bind finds each required
 * child once, in a fixed order, and stops at the first one that is absent. Every field is final,
 * so the object only hands out the references it captured at bind time.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class VehicleSwitcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vehicleSwitcherAddVehicle;

  @NonNull
  public final LinearLayout vehicleSwitcherBannerLimitReached;

  @NonNull
  public final View vehicleSwitcherBtnAnimatedPanel;

  @NonNull
  public final Button vehicleSwitcherButtonAddVehicle;

  @NonNull
  public final ProgressBar vehicleSwitcherProgressBarProgress;

  @NonNull
  public final RecyclerView vehicleSwitcherRecyclerView;

  /**
   * This field holds a nested binding for the toolbar rather than a plain view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarViewBinding vehicleSwitcherToolbar;

  @NonNull
  public final FrameLayout vehicleSwitcherViewGroupProgress;

  private VehicleSwitcherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vehicleSwitcherAddVehicle,
      @NonNull LinearLayout vehicleSwitcherBannerLimitReached,
      @NonNull View vehicleSwitcherBtnAnimatedPanel, @NonNull Button vehicleSwitcherButtonAddVehicle,
      @NonNull ProgressBar vehicleSwitcherProgressBarProgress,
      @NonNull RecyclerView vehicleSwitcherRecyclerView,
      @NonNull ToolbarViewBinding vehicleSwitcherToolbar,
      @NonNull FrameLayout vehicleSwitcherViewGroupProgress) {
    this.rootView = rootView;
    this.vehicleSwitcherAddVehicle = vehicleSwitcherAddVehicle;
    this.vehicleSwitcherBannerLimitReached = vehicleSwitcherBannerLimitReached;
    this.vehicleSwitcherBtnAnimatedPanel = vehicleSwitcherBtnAnimatedPanel;
    this.vehicleSwitcherButtonAddVehicle = vehicleSwitcherButtonAddVehicle;
    this.vehicleSwitcherProgressBarProgress = vehicleSwitcherProgressBarProgress;
    this.vehicleSwitcherRecyclerView = vehicleSwitcherRecyclerView;
    this.vehicleSwitcherToolbar = vehicleSwitcherToolbar;
    this.vehicleSwitcherViewGroupProgress = vehicleSwitcherViewGroupProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received and cast, which is the root of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static VehicleSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters from a container, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent while leaving the view unattached. When attachToParent is true, parent must be
    // non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up. Any break therefore leaves the block with id
    // naming exactly the view that was not found, and because the checks run in order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.vehicleSwitcher_addVehicle;
      // findChildViewById searches below rootView, not rootView itself, and returns null instead
      // of throwing when nothing carries the id.
      FrameLayout vehicleSwitcherAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherAddVehicle == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcher_banner_limitReached;
      LinearLayout vehicleSwitcherBannerLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherBannerLimitReached == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcher_btnAnimatedPanel;
      View vehicleSwitcherBtnAnimatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherBtnAnimatedPanel == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcher_button_addVehicle;
      Button vehicleSwitcherButtonAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherButtonAddVehicle == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcher_progressBar_progress;
      ProgressBar vehicleSwitcherProgressBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherProgressBarProgress == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcher_recyclerView;
      RecyclerView vehicleSwitcherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherRecyclerView == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcher_toolbar;
      View vehicleSwitcherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherToolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to ToolbarViewBinding.bind before the remaining lookup, and the
      // constructor stores that binding instead of the raw view.
      ToolbarViewBinding binding_vehicleSwitcherToolbar = ToolbarViewBinding.bind(vehicleSwitcherToolbar);

      id = R.id.vehicleSwitcher_viewGroup_progress;
      FrameLayout vehicleSwitcherViewGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherViewGroupProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A different root type throws
      // ClassCastException here, even after every child was found.
      return new VehicleSwitcherBinding((FrameLayout) rootView, vehicleSwitcherAddVehicle,
          vehicleSwitcherBannerLimitReached, vehicleSwitcherBtnAnimatedPanel,
          vehicleSwitcherButtonAddVehicle, vehicleSwitcherProgressBarProgress,
          vehicleSwitcherRecyclerView, binding_vehicleSwitcherToolbar, vehicleSwitcherViewGroupProgress);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, a missing progress container gives a message ending in
    // id/vehicleSwitcher_viewGroup_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
