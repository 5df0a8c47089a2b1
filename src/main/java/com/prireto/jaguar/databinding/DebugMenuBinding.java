/*
 * Binds the debug_menu layout to typed references. The two inflate overloads load the layout and
 * hand its root to bind. bind finds each of twenty-one required child views by id, casts the root
 * to DebugMenuView and passes everything to the private constructor. A binding either has every
 * field set or is never built, because bind throws on the first child it cannot find. Holders read
 * the public final fields directly and use getRoot to place or attach the whole menu.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.debug.DebugMenuView;

public final class DebugMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is DebugMenuView rather than
   * plain View, so callers get the menu's own type without casting.
   */
  @NonNull
  private final DebugMenuView rootView;

  @NonNull
  public final Button environmentSwitcherButton;

  @NonNull
  public final Button generateTestCrashButton;

  @NonNull
  public final Button guardianScheduleButton;

  @NonNull
  public final Button invalidateAccessTokenButton;

  @NonNull
  public final Button invalidateCvpAccessTokenButton;

  @NonNull
  public final Button invalidateRefreshTokenButton;

  @NonNull
  public final TextView lastUpdatedTimeView;

  @NonNull
  public final Button leakCanaryButton;

  @NonNull
  public final Button onboardingDebugButton;

  @NonNull
  public final Button privacyPolicyDebugButton;

  @NonNull
  public final TextView seatStateView;

  @NonNull
  public final Button selectMapProviderButton;

  @NonNull
  public final Button sendToCarDebugButton;

  @NonNull
  public final Button shareLogsButton;

  @NonNull
  public final Button showLogsButton;

  @NonNull
  public final Button showNetworkInfoButton;

  @NonNull
  public final Button showWeatherButton;

  @NonNull
  public final TextView socketStateView;

  @NonNull
  public final Button styleDebugJagButton;

  @NonNull
  public final Button styleDebugLrButton;

  @NonNull
  public final Button webSequenceDiagramButton;

  private DebugMenuBinding(@NonNull DebugMenuView rootView, @NonNull Button environmentSwitcherButton,
      @NonNull Button generateTestCrashButton, @NonNull Button guardianScheduleButton,
      @NonNull Button invalidateAccessTokenButton, @NonNull Button invalidateCvpAccessTokenButton,
      @NonNull Button invalidateRefreshTokenButton, @NonNull TextView lastUpdatedTimeView,
      @NonNull Button leakCanaryButton, @NonNull Button onboardingDebugButton,
      @NonNull Button privacyPolicyDebugButton, @NonNull TextView seatStateView,
      @NonNull Button selectMapProviderButton, @NonNull Button sendToCarDebugButton,
      @NonNull Button shareLogsButton, @NonNull Button showLogsButton,
      @NonNull Button showNetworkInfoButton, @NonNull Button showWeatherButton,
      @NonNull TextView socketStateView, @NonNull Button styleDebugJagButton,
      @NonNull Button styleDebugLrButton, @NonNull Button webSequenceDiagramButton) {
    this.rootView = rootView;
    this.environmentSwitcherButton = environmentSwitcherButton;
    this.generateTestCrashButton = generateTestCrashButton;
    this.guardianScheduleButton = guardianScheduleButton;
    this.invalidateAccessTokenButton = invalidateAccessTokenButton;
    this.invalidateCvpAccessTokenButton = invalidateCvpAccessTokenButton;
    this.invalidateRefreshTokenButton = invalidateRefreshTokenButton;
    this.lastUpdatedTimeView = lastUpdatedTimeView;
    this.leakCanaryButton = leakCanaryButton;
    this.onboardingDebugButton = onboardingDebugButton;
    this.privacyPolicyDebugButton = privacyPolicyDebugButton;
    this.seatStateView = seatStateView;
    this.selectMapProviderButton = selectMapProviderButton;
    this.sendToCarDebugButton = sendToCarDebugButton;
    this.shareLogsButton = shareLogsButton;
    this.showLogsButton = showLogsButton;
    this.showNetworkInfoButton = showNetworkInfoButton;
    this.showWeatherButton = showWeatherButton;
    this.socketStateView = socketStateView;
    this.styleDebugJagButton = styleDebugJagButton;
    this.styleDebugLrButton = styleDebugLrButton;
    this.webSequenceDiagramButton = webSequenceDiagramButton;
  }

  @Override
  @NonNull
  public DebugMenuView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the inflated view itself. With true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view already inflated from this layout elsewhere. rootView must itself be a
   * DebugMenuView: the cast happens only after every child is found, and a wrong root type then
   * throws ClassCastException.
   */
  @NonNull
  public static DebugMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides what is reported: if both leak_canary_button and
      // show_logs_button are absent, leak_canary_button is checked first and is the one named.
      // Each result is also cast to its declared local type, so a plain TextView carrying a
      // Button's id throws ClassCastException here instead of the missing-view error.
      id = R.id.environment_switcher_button;
      Button environmentSwitcherButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentSwitcherButton == null) {
        break missingId;
      }

      id = R.id.generate_test_crash_button;
      Button generateTestCrashButton = ViewBindings.findChildViewById(rootView, id);
      if (generateTestCrashButton == null) {
        break missingId;
      }

      id = R.id.guardian_schedule_button;
      Button guardianScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianScheduleButton == null) {
        break missingId;
      }

      id = R.id.invalidate_access_token_button;
      Button invalidateAccessTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateAccessTokenButton == null) {
        break missingId;
      }

      id = R.id.invalidate_cvp_access_token_button;
      Button invalidateCvpAccessTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateCvpAccessTokenButton == null) {
        break missingId;
      }

      id = R.id.invalidate_refresh_token_button;
      Button invalidateRefreshTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateRefreshTokenButton == null) {
        break missingId;
      }

      id = R.id.last_updated_time_view;
      // Declared as TextView, so any TextView subclass, a Button included, satisfies this lookup,
      // unlike the Button lookups around it.
      TextView lastUpdatedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeView == null) {
        break missingId;
      }

      id = R.id.leak_canary_button;
      Button leakCanaryButton = ViewBindings.findChildViewById(rootView, id);
      if (leakCanaryButton == null) {
        break missingId;
      }

      id = R.id.onboarding_debug_button;
      Button onboardingDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDebugButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_debug_button;
      Button privacyPolicyDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDebugButton == null) {
        break missingId;
      }

      id = R.id.seat_state_view;
      TextView seatStateView = ViewBindings.findChildViewById(rootView, id);
      if (seatStateView == null) {
        break missingId;
      }

      id = R.id.select_map_provider_button;
      Button selectMapProviderButton = ViewBindings.findChildViewById(rootView, id);
      if (selectMapProviderButton == null) {
        break missingId;
      }

      id = R.id.send_to_car_debug_button;
      Button sendToCarDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugButton == null) {
        break missingId;
      }

      id = R.id.share_logs_button;
      Button shareLogsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLogsButton == null) {
        break missingId;
      }

      id = R.id.show_logs_button;
      Button showLogsButton = ViewBindings.findChildViewById(rootView, id);
      if (showLogsButton == null) {
        break missingId;
      }

      id = R.id.show_network_info_button;
      Button showNetworkInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (showNetworkInfoButton == null) {
        break missingId;
      }

      id = R.id.show_weather_button;
      Button showWeatherButton = ViewBindings.findChildViewById(rootView, id);
      if (showWeatherButton == null) {
        break missingId;
      }

      id = R.id.socket_state_view;
      TextView socketStateView = ViewBindings.findChildViewById(rootView, id);
      if (socketStateView == null) {
        break missingId;
      }

      id = R.id.style_debug_jag_button;
      Button styleDebugJagButton = ViewBindings.findChildViewById(rootView, id);
      if (styleDebugJagButton == null) {
        break missingId;
      }

      id = R.id.style_debug_lr_button;
      Button styleDebugLrButton = ViewBindings.findChildViewById(rootView, id);
      if (styleDebugLrButton == null) {
        break missingId;
      }

      id = R.id.web_sequence_diagram_button;
      Button webSequenceDiagramButton = ViewBindings.findChildViewById(rootView, id);
      if (webSequenceDiagramButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so the constructor never receives
      // null.
      return new DebugMenuBinding((DebugMenuView) rootView, environmentSwitcherButton,
          generateTestCrashButton, guardianScheduleButton, invalidateAccessTokenButton,
          invalidateCvpAccessTokenButton, invalidateRefreshTokenButton, lastUpdatedTimeView,
          leakCanaryButton, onboardingDebugButton, privacyPolicyDebugButton, seatStateView,
          selectMapProviderButton, sendToCarDebugButton, shareLogsButton, showLogsButton,
          showNetworkInfoButton, showWeatherButton, socketStateView, styleDebugJagButton,
          styleDebugLrButton, webSequenceDiagramButton);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, for
    // example one ending in id/seat_state_view, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException before any binding exists, so callers that want to catch
    // layout problems must catch that type, and no half-filled instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
