/*
 * Binds the remote_cac screen, whose root must be a CacView, to seventeen fixed children: two
 * buttons, a debug launcher view, a guideline, eleven text views and two view flippers. inflate
 * loads the layout, optionally adds it to a parent, and calls bind. bind fetches each child by id
 * in the same order the fields are declared and passes them all to the private constructor. None
 * of these children is an included layout, so every field is a plain view taken straight from the
 * tree. The first missing id ends bind with a NullPointerException carrying that id's resource
 * name.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.cac.CacView;
import com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu.CacDebugLauncherView;

public final class RemoteCacBinding implements ViewBinding {
  @NonNull
  private final CacView rootView;

  @NonNull
  public final Button cacButtonStart;

  @NonNull
  public final Button cacButtonStop;

  @NonNull
  public final CacDebugLauncherView cacDebugMenuButton;

  @NonNull
  public final Guideline cacGuideline;

  @NonNull
  public final TextView cacTextViewActive;

  @NonNull
  public final TextView cacTextViewAirQuality;

  @NonNull
  public final TextView cacTextViewCycleDuration;

  @NonNull
  public final TextView cacTextViewCycleProgress;

  @NonNull
  public final TextView cacTextViewInhibitReason;

  @NonNull
  public final TextView cacTextViewLastCycle;

  @NonNull
  public final TextView cacTextViewOffBoardAirQuality;

  @NonNull
  public final TextView cacTextViewOffBoardAirQualityStatus;

  @NonNull
  public final TextView cacTextViewRequestStatus;

  @NonNull
  public final TextView cacTextViewSecondaryInhibitReason;

  @NonNull
  public final TextView cacTextViewTitle;

  @NonNull
  public final ViewFlipper cacViewFlipperLower;

  @NonNull
  public final ViewFlipper cacViewFlipperUpper;

  /**
   * Receives views that bind has already checked for null, and being private it can be reached
   * only through bind, so the non-null promise on every field holds.
   */
  private RemoteCacBinding(@NonNull CacView rootView, @NonNull Button cacButtonStart,
      @NonNull Button cacButtonStop, @NonNull CacDebugLauncherView cacDebugMenuButton,
      @NonNull Guideline cacGuideline, @NonNull TextView cacTextViewActive,
      @NonNull TextView cacTextViewAirQuality, @NonNull TextView cacTextViewCycleDuration,
      @NonNull TextView cacTextViewCycleProgress, @NonNull TextView cacTextViewInhibitReason,
      @NonNull TextView cacTextViewLastCycle, @NonNull TextView cacTextViewOffBoardAirQuality,
      @NonNull TextView cacTextViewOffBoardAirQualityStatus,
      @NonNull TextView cacTextViewRequestStatus,
      @NonNull TextView cacTextViewSecondaryInhibitReason, @NonNull TextView cacTextViewTitle,
      @NonNull ViewFlipper cacViewFlipperLower, @NonNull ViewFlipper cacViewFlipperUpper) {
    this.rootView = rootView;
    this.cacButtonStart = cacButtonStart;
    this.cacButtonStop = cacButtonStop;
    this.cacDebugMenuButton = cacDebugMenuButton;
    this.cacGuideline = cacGuideline;
    this.cacTextViewActive = cacTextViewActive;
    this.cacTextViewAirQuality = cacTextViewAirQuality;
    this.cacTextViewCycleDuration = cacTextViewCycleDuration;
    this.cacTextViewCycleProgress = cacTextViewCycleProgress;
    this.cacTextViewInhibitReason = cacTextViewInhibitReason;
    this.cacTextViewLastCycle = cacTextViewLastCycle;
    this.cacTextViewOffBoardAirQuality = cacTextViewOffBoardAirQuality;
    this.cacTextViewOffBoardAirQualityStatus = cacTextViewOffBoardAirQualityStatus;
    this.cacTextViewRequestStatus = cacTextViewRequestStatus;
    this.cacTextViewSecondaryInhibitReason = cacTextViewSecondaryInhibitReason;
    this.cacTextViewTitle = cacTextViewTitle;
    this.cacViewFlipperLower = cacViewFlipperLower;
    this.cacViewFlipperUpper = cacViewFlipperUpper;
  }

  @Override
  @NonNull
  public CacView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteCacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteCacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_cac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteCacBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cac_button_start;
      // findChildViewById looks only below rootView, so the root's own id never matches here, and
      // null means no descendant carries the id.
      Button cacButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (cacButtonStart == null) {
        break missingId;
      }

      id = R.id.cac_button_stop;
      Button cacButtonStop = ViewBindings.findChildViewById(rootView, id);
      if (cacButtonStop == null) {
        break missingId;
      }

      id = R.id.cac_debug_menu_button;
      // The generic result is cast to CacDebugLauncherView on assignment; a view of another type
      // with this id fails here with ClassCastException.
      CacDebugLauncherView cacDebugMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugMenuButton == null) {
        break missingId;
      }

      id = R.id.cac_guideline;
      Guideline cacGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cacGuideline == null) {
        break missingId;
      }

      id = R.id.cac_textView_active;
      TextView cacTextViewActive = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewActive == null) {
        break missingId;
      }

      id = R.id.cac_textView_airQuality;
      TextView cacTextViewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewAirQuality == null) {
        break missingId;
      }

      id = R.id.cac_textView_cycleDuration;
      TextView cacTextViewCycleDuration = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewCycleDuration == null) {
        break missingId;
      }

      id = R.id.cac_textView_cycleProgress;
      TextView cacTextViewCycleProgress = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewCycleProgress == null) {
        break missingId;
      }

      id = R.id.cac_textView_inhibitReason;
      TextView cacTextViewInhibitReason = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewInhibitReason == null) {
        break missingId;
      }

      id = R.id.cac_textView_lastCycle;
      TextView cacTextViewLastCycle = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewLastCycle == null) {
        break missingId;
      }

      id = R.id.cac_textView_off_board_air_quality;
      TextView cacTextViewOffBoardAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewOffBoardAirQuality == null) {
        break missingId;
      }

      id = R.id.cac_textView_off_board_air_quality_status;
      TextView cacTextViewOffBoardAirQualityStatus = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewOffBoardAirQualityStatus == null) {
        break missingId;
      }

      id = R.id.cac_textView_requestStatus;
      TextView cacTextViewRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewRequestStatus == null) {
        break missingId;
      }

      id = R.id.cac_textView_secondaryInhibitReason;
      TextView cacTextViewSecondaryInhibitReason = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewSecondaryInhibitReason == null) {
        break missingId;
      }

      id = R.id.cac_textView_title;
      TextView cacTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cacTextViewTitle == null) {
        break missingId;
      }

      id = R.id.cac_viewFlipper_lower;
      ViewFlipper cacViewFlipperLower = ViewBindings.findChildViewById(rootView, id);
      if (cacViewFlipperLower == null) {
        break missingId;
      }

      id = R.id.cac_viewFlipper_upper;
      ViewFlipper cacViewFlipperUpper = ViewBindings.findChildViewById(rootView, id);
      if (cacViewFlipperUpper == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups, so a root that is not a CacView
      // fails with ClassCastException and never reaches the missing-view message.
      return new RemoteCacBinding((CacView) rootView, cacButtonStart, cacButtonStop,
          cacDebugMenuButton, cacGuideline, cacTextViewActive, cacTextViewAirQuality,
          cacTextViewCycleDuration, cacTextViewCycleProgress, cacTextViewInhibitReason,
          cacTextViewLastCycle, cacTextViewOffBoardAirQuality, cacTextViewOffBoardAirQualityStatus,
          cacTextViewRequestStatus, cacTextViewSecondaryInhibitReason, cacTextViewTitle,
          cacViewFlipperLower, cacViewFlipperUpper);
    }
    // Example: if only cac_textView_title is absent, the fourteen lookups before it pass, the two
    // flippers are never checked, id holds R.id.cac_textView_title, and the message ends with
    // id/cac_textView_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
