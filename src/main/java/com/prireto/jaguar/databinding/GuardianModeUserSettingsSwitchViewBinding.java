/*
 * Gives typed access to the views of the guardian_mode_user_settings_switch_view layout: a title,
 * a JlrSwitchCompat toggle, a progress bar, an updating background and two guidelines. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the six children
 * in order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * instance has every field set.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

public final class GuardianModeUserSettingsSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final ProgressBar guardianModeUserSettingsProgress;

  /**
   * The toggle is the app's JlrSwitchCompat, so bind's lookup expects a view of that class at this
   * ID.
   */
  @NonNull
  public final JlrSwitchCompat guardianModeUserSettingsSwitch;

  @NonNull
  public final TextView guardianNotificationTitle;

  /**
   * Typed as plain View, so callers get only generic View methods for this background.
   */
  @NonNull
  public final View guardianUserSettingsUpdatingBackground;

  @NonNull
  public final Guideline startVerticalGuideline;

  /**
   * Private, and reached only from bind once all six lookups have found their views.
   */
  private GuardianModeUserSettingsSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endVerticalGuideline,
      @NonNull ProgressBar guardianModeUserSettingsProgress,
      @NonNull JlrSwitchCompat guardianModeUserSettingsSwitch,
      @NonNull TextView guardianNotificationTitle,
      @NonNull View guardianUserSettingsUpdatingBackground,
      @NonNull Guideline startVerticalGuideline) {
    this.rootView = rootView;
    this.endVerticalGuideline = endVerticalGuideline;
    this.guardianModeUserSettingsProgress = guardianModeUserSettingsProgress;
    this.guardianModeUserSettingsSwitch = guardianModeUserSettingsSwitch;
    this.guardianNotificationTitle = guardianNotificationTitle;
    this.guardianUserSettingsUpdatingBackground = guardianUserSettingsUpdatingBackground;
    this.startVerticalGuideline = startVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianModeUserSettingsSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianModeUserSettingsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. The parent, if given, only shapes layout parameters until
    // addView attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_mode_user_settings_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianModeUserSettingsSwitchViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it holds the ID that returned null.
    int id;
    // A null result from any lookup jumps past the constructor call to the throw at the end of
    // bind.
    missingId: {
      id = R.id.end_vertical_guideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.guardian_mode_user_settings_progress;
      ProgressBar guardianModeUserSettingsProgress = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeUserSettingsProgress == null) {
        break missingId;
      }

      id = R.id.guardian_mode_user_settings_switch;
      JlrSwitchCompat guardianModeUserSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeUserSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.guardian_notification_title;
      TextView guardianNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianNotificationTitle == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_updatingBackground;
      View guardianUserSettingsUpdatingBackground = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsUpdatingBackground == null) {
        break missingId;
      }

      id = R.id.start_vertical_guideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new GuardianModeUserSettingsSwitchViewBinding((ConstraintLayout) rootView,
          endVerticalGuideline, guardianModeUserSettingsProgress, guardianModeUserSettingsSwitch,
          guardianNotificationTitle, guardianUserSettingsUpdatingBackground,
          startVerticalGuideline);
    }
    // If only the start guideline is missing, all five earlier lookups succeed and the message
    // names R.id.start_vertical_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
