/*
 * Gives typed access to the send_to_car layout, whose root is the custom SendToCarView. inflate
 * builds the layout and passes its root to bind. bind looks up twelve children by id in a fixed
 * order, wraps the included location bar in LocationBarBinding, and throws naming the first id it
 * cannot find. Once built, every field is final and non-null, and getRoot returns the root as a
 * SendToCarView.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarView;

public final class SendToCarBinding implements ViewBinding {
  /**
   * Typed as SendToCarView so getRoot returns the custom view without a cast.
   */
  @NonNull
  private final SendToCarView rootView;

  @NonNull
  public final ConstraintLayout sendToCarBottomSheet;

  @NonNull
  public final FrameLayout sendToCarBottomSheetFragment;

  @NonNull
  public final Guideline sendToCarBottomSheetGuideline;

  @NonNull
  public final CoordinatorLayout sendToCarCoordinator;

  @NonNull
  public final FrameLayout sendToCarFrameLayoutTopBar;

  /**
   * The included location bar held as its own binding; its inner views are reached through the
   * fields that LocationBarBinding.bind resolved.
   */
  @NonNull
  public final LocationBarBinding sendToCarLocationBar;

  @NonNull
  public final FrameLayout sendToCarMapFragment;

  @NonNull
  public final TextView sendToCarReAuthRequiredTextView;

  @NonNull
  public final FrameLayout sendToCarSearchHereButton;

  /**
   * Looked up on its own by id, like sendToCarSettingsButtonUpdating; bind does not check where
   * either sits relative to sendToCarSettingsViewFlipper.
   */
  @NonNull
  public final ImageButton sendToCarSettingsButtonNormal;

  @NonNull
  public final ProgressBar sendToCarSettingsButtonUpdating;

  @NonNull
  public final ViewFlipper sendToCarSettingsViewFlipper;

  /**
   * Private so only bind creates instances, after it has found every one of these views.
   */
  private SendToCarBinding(@NonNull SendToCarView rootView,
      @NonNull ConstraintLayout sendToCarBottomSheet,
      @NonNull FrameLayout sendToCarBottomSheetFragment,
      @NonNull Guideline sendToCarBottomSheetGuideline,
      @NonNull CoordinatorLayout sendToCarCoordinator,
      @NonNull FrameLayout sendToCarFrameLayoutTopBar, @NonNull LocationBarBinding sendToCarLocationBar,
      @NonNull FrameLayout sendToCarMapFragment,
      @NonNull TextView sendToCarReAuthRequiredTextView,
      @NonNull FrameLayout sendToCarSearchHereButton,
      @NonNull ImageButton sendToCarSettingsButtonNormal,
      @NonNull ProgressBar sendToCarSettingsButtonUpdating,
      @NonNull ViewFlipper sendToCarSettingsViewFlipper) {
    this.rootView = rootView;
    this.sendToCarBottomSheet = sendToCarBottomSheet;
    this.sendToCarBottomSheetFragment = sendToCarBottomSheetFragment;
    this.sendToCarBottomSheetGuideline = sendToCarBottomSheetGuideline;
    this.sendToCarCoordinator = sendToCarCoordinator;
    this.sendToCarFrameLayoutTopBar = sendToCarFrameLayoutTopBar;
    this.sendToCarLocationBar = sendToCarLocationBar;
    this.sendToCarMapFragment = sendToCarMapFragment;
    this.sendToCarReAuthRequiredTextView = sendToCarReAuthRequiredTextView;
    this.sendToCarSearchHereButton = sendToCarSearchHereButton;
    this.sendToCarSettingsButtonNormal = sendToCarSettingsButtonNormal;
    this.sendToCarSettingsButtonUpdating = sendToCarSettingsButtonUpdating;
    this.sendToCarSettingsViewFlipper = sendToCarSettingsViewFlipper;
  }

  @Override
  @NonNull
  public SendToCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the SendToCarView root for bind rather than the
    // parent. addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.send_to_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Twelve lookups run in order; the first null breaks to the throw below, so later views are
    // never checked once one is missing.
    missingId: {
      id = R.id.sendToCar_bottomSheet;
      ConstraintLayout sendToCarBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarBottomSheet == null) {
        break missingId;
      }

      id = R.id.sendToCar_bottomSheet_fragment;
      FrameLayout sendToCarBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.sendToCar_bottomSheet_guideline;
      Guideline sendToCarBottomSheetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarBottomSheetGuideline == null) {
        break missingId;
      }

      id = R.id.sendToCar_coordinator;
      CoordinatorLayout sendToCarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarCoordinator == null) {
        break missingId;
      }

      id = R.id.sendToCar_frameLayout_topBar;
      FrameLayout sendToCarFrameLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarFrameLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.send_to_car_location_bar;
      // Fetched as a plain View because the included layout's own binding does the typed lookups.
      View sendToCarLocationBar = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarLocationBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LocationBarBinding.bind throws leaves this
      // method before sendToCar_map_fragment and later ids are checked.
      LocationBarBinding binding_sendToCarLocationBar = LocationBarBinding.bind(sendToCarLocationBar);

      id = R.id.sendToCar_map_fragment;
      FrameLayout sendToCarMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarMapFragment == null) {
        break missingId;
      }

      id = R.id.sendToCar_reAuthRequired_textView;
      TextView sendToCarReAuthRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarReAuthRequiredTextView == null) {
        break missingId;
      }

      id = R.id.sendToCar_searchHere_button;
      FrameLayout sendToCarSearchHereButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSearchHereButton == null) {
        break missingId;
      }

      id = R.id.sendToCar_settings_button_normal;
      ImageButton sendToCarSettingsButtonNormal = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsButtonNormal == null) {
        break missingId;
      }

      id = R.id.sendToCar_settings_button_updating;
      ProgressBar sendToCarSettingsButtonUpdating = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsButtonUpdating == null) {
        break missingId;
      }

      id = R.id.sendToCar_settings_viewFlipper;
      ViewFlipper sendToCarSettingsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsViewFlipper == null) {
        break missingId;
      }

      // The cast requires the root to be a SendToCarView; any other root type throws
      // ClassCastException.
      return new SendToCarBinding((SendToCarView) rootView, sendToCarBottomSheet,
          sendToCarBottomSheetFragment, sendToCarBottomSheetGuideline, sendToCarCoordinator,
          sendToCarFrameLayoutTopBar, binding_sendToCarLocationBar, sendToCarMapFragment,
          sendToCarReAuthRequiredTextView, sendToCarSearchHereButton, sendToCarSettingsButtonNormal,
          sendToCarSettingsButtonUpdating, sendToCarSettingsViewFlipper);
    }
    // Example: if only sendToCar_settings_viewFlipper is absent, eleven views are found and the
    // last check breaks with id at R.id.sendToCar_settings_viewFlipper. No binding is returned,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
