/*
 * Binds the vehicle_settings layout, whose RelativeLayout root holds a toolbar, a scroll view,
 * three header text views, separators, two custom view classes and several included sub-layouts.
 * Plain and custom views are stored as found, while each included sub-layout is handed to its own
 * binding class's bind so callers reach its children through a nested binding object. bind checks
 * every id in one fixed order, converting includes as it meets them, and either returns a binding
 * with all seventeen public fields set or throws for the first id it cannot find.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingToggleView;

public final class VehicleSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as its custom view type so callers can use that class's own methods; the generic lookup
   * in bind yields it already typed.
   */
  @NonNull
  public final ChargingSettingsView chargingSettingsView;

  /**
   * A nested binding rather than a view: the included layout's root and children are reached
   * through this object, for example via its getRoot.
   */
  @NonNull
  public final GuardianModeUserSettingsViewBinding guardianModeUserSettingsView;

  @NonNull
  public final PinBinding remotePinView;

  @NonNull
  public final TextView vehicleSettingsHeaderNotifications;

  @NonNull
  public final TextView vehicleSettingsHeaderRemote;

  @NonNull
  public final TextView vehicleSettingsHeaderSecure;

  @NonNull
  public final VehicleSettingsItemNicknameBinding vehicleSettingsLayoutNickname;

  /**
   * Like chargingSettingsView, a custom view class stored directly, unlike the neighbouring
   * nickname and reg-number entries, which are nested bindings.
   */
  @NonNull
  public final JourneyLoggingToggleView vehicleSettingsLayoutRecordJourneys;

  @NonNull
  public final VehicleSettingsItemRegNumberBinding vehicleSettingsLayoutRegNumber;

  @NonNull
  public final ScrollView vehicleSettingsScrollview;

  /**
   * Separators are kept as bare View, so bind accepts any view type under these ids.
   */
  @NonNull
  public final View vehicleSettingsSeparatorRemote;

  @NonNull
  public final View vehicleSettingsSeparatorSecure;

  @NonNull
  public final ServiceModeToggleViewBinding vehicleSettingsToggleServiceMode;

  @NonNull
  public final TransportModeToggleViewBinding vehicleSettingsToggleTransportMode;

  @NonNull
  public final WakeUpTimerToggleViewBinding vehicleSettingsToggleWakeUpTimer;

  @NonNull
  public final ToolbarViewBinding vehicleSettingsToolbar;

  @NonNull
  public final View vehicleSettingsToolbarSeparator;

  /**
   * Only bind calls this, passing nested bindings for the included layouts and the found views for
   * everything else.
   */
  private VehicleSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ChargingSettingsView chargingSettingsView,
      @NonNull GuardianModeUserSettingsViewBinding guardianModeUserSettingsView,
      @NonNull PinBinding remotePinView, @NonNull TextView vehicleSettingsHeaderNotifications,
      @NonNull TextView vehicleSettingsHeaderRemote, @NonNull TextView vehicleSettingsHeaderSecure,
      @NonNull VehicleSettingsItemNicknameBinding vehicleSettingsLayoutNickname,
      @NonNull JourneyLoggingToggleView vehicleSettingsLayoutRecordJourneys,
      @NonNull VehicleSettingsItemRegNumberBinding vehicleSettingsLayoutRegNumber,
      @NonNull ScrollView vehicleSettingsScrollview, @NonNull View vehicleSettingsSeparatorRemote,
      @NonNull View vehicleSettingsSeparatorSecure,
      @NonNull ServiceModeToggleViewBinding vehicleSettingsToggleServiceMode,
      @NonNull TransportModeToggleViewBinding vehicleSettingsToggleTransportMode,
      @NonNull WakeUpTimerToggleViewBinding vehicleSettingsToggleWakeUpTimer,
      @NonNull ToolbarViewBinding vehicleSettingsToolbar,
      @NonNull View vehicleSettingsToolbarSeparator) {
    this.rootView = rootView;
    this.chargingSettingsView = chargingSettingsView;
    this.guardianModeUserSettingsView = guardianModeUserSettingsView;
    this.remotePinView = remotePinView;
    this.vehicleSettingsHeaderNotifications = vehicleSettingsHeaderNotifications;
    this.vehicleSettingsHeaderRemote = vehicleSettingsHeaderRemote;
    this.vehicleSettingsHeaderSecure = vehicleSettingsHeaderSecure;
    this.vehicleSettingsLayoutNickname = vehicleSettingsLayoutNickname;
    this.vehicleSettingsLayoutRecordJourneys = vehicleSettingsLayoutRecordJourneys;
    this.vehicleSettingsLayoutRegNumber = vehicleSettingsLayoutRegNumber;
    this.vehicleSettingsScrollview = vehicleSettingsScrollview;
    this.vehicleSettingsSeparatorRemote = vehicleSettingsSeparatorRemote;
    this.vehicleSettingsSeparatorSecure = vehicleSettingsSeparatorSecure;
    this.vehicleSettingsToggleServiceMode = vehicleSettingsToggleServiceMode;
    this.vehicleSettingsToggleTransportMode = vehicleSettingsToggleTransportMode;
    this.vehicleSettingsToggleWakeUpTimer = vehicleSettingsToggleWakeUpTimer;
    this.vehicleSettingsToolbar = vehicleSettingsToolbar;
    this.vehicleSettingsToolbarSeparator = vehicleSettingsToolbarSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the inflated layout, never parent;
    // attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.vehicle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so a break leaves it
      // naming the missing view.
      id = R.id.charging_settings_view;
      ChargingSettingsView chargingSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (chargingSettingsView == null) {
        break missingId;
      }

      id = R.id.guardian_mode_user_settings_view;
      // An included layout is first looked up as a plain View, since only its presence is checked
      // here; typed access comes from the nested binding built on the next line.
      View guardianModeUserSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeUserSettingsView == null) {
        break missingId;
      }
      // The nested bind runs right after the presence check, so any exception it throws propagates
      // before any later id in this list is checked.
      GuardianModeUserSettingsViewBinding binding_guardianModeUserSettingsView = GuardianModeUserSettingsViewBinding.bind(guardianModeUserSettingsView);

      id = R.id.remote_pinView;
      View remotePinView = ViewBindings.findChildViewById(rootView, id);
      if (remotePinView == null) {
        break missingId;
      }
      // remote_pinView follows the same presence check then nested bind; an exception from
      // PinBinding.bind stops the walk before the header text views are examined.
      PinBinding binding_remotePinView = PinBinding.bind(remotePinView);

      id = R.id.vehicleSettings_header_notifications;
      TextView vehicleSettingsHeaderNotifications = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsHeaderNotifications == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_header_remote;
      TextView vehicleSettingsHeaderRemote = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsHeaderRemote == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_header_secure;
      TextView vehicleSettingsHeaderSecure = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsHeaderSecure == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_layout_nickname;
      View vehicleSettingsLayoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsLayoutNickname == null) {
        break missingId;
      }
      VehicleSettingsItemNicknameBinding binding_vehicleSettingsLayoutNickname = VehicleSettingsItemNicknameBinding.bind(vehicleSettingsLayoutNickname);

      id = R.id.vehicleSettings_layout_record_journeys;
      // Typed lookup: if the view under this id is not a JourneyLoggingToggleView, the assignment
      // throws ClassCastException instead of reaching the missing-view path.
      JourneyLoggingToggleView vehicleSettingsLayoutRecordJourneys = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsLayoutRecordJourneys == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_layout_reg_number;
      View vehicleSettingsLayoutRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsLayoutRegNumber == null) {
        break missingId;
      }
      VehicleSettingsItemRegNumberBinding binding_vehicleSettingsLayoutRegNumber = VehicleSettingsItemRegNumberBinding.bind(vehicleSettingsLayoutRegNumber);

      id = R.id.vehicle_settings_scrollview;
      ScrollView vehicleSettingsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsScrollview == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_separator_remote;
      View vehicleSettingsSeparatorRemote = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsSeparatorRemote == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_separator_secure;
      View vehicleSettingsSeparatorSecure = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsSeparatorSecure == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_toggle_serviceMode;
      View vehicleSettingsToggleServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsToggleServiceMode == null) {
        break missingId;
      }
      ServiceModeToggleViewBinding binding_vehicleSettingsToggleServiceMode = ServiceModeToggleViewBinding.bind(vehicleSettingsToggleServiceMode);

      id = R.id.vehicleSettings_toggle_transportMode;
      View vehicleSettingsToggleTransportMode = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsToggleTransportMode == null) {
        break missingId;
      }
      TransportModeToggleViewBinding binding_vehicleSettingsToggleTransportMode = TransportModeToggleViewBinding.bind(vehicleSettingsToggleTransportMode);

      id = R.id.vehicleSettings_toggle_wakeUpTimer;
      View vehicleSettingsToggleWakeUpTimer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsToggleWakeUpTimer == null) {
        break missingId;
      }
      WakeUpTimerToggleViewBinding binding_vehicleSettingsToggleWakeUpTimer = WakeUpTimerToggleViewBinding.bind(vehicleSettingsToggleWakeUpTimer);

      id = R.id.vehicle_settings_toolbar;
      View vehicleSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsToolbar == null) {
        break missingId;
      }
      // The toolbar is the last include converted; after it only the toolbar separator remains to
      // be checked.
      ToolbarViewBinding binding_vehicleSettingsToolbar = ToolbarViewBinding.bind(vehicleSettingsToolbar);

      id = R.id.vehicle_settings_toolbar_separator;
      View vehicleSettingsToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsToolbarSeparator == null) {
        break missingId;
      }

      // The raw include views found above are not stored; their fields receive the nested bindings
      // instead. The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new VehicleSettingsBinding((RelativeLayout) rootView, chargingSettingsView,
          binding_guardianModeUserSettingsView, binding_remotePinView,
          vehicleSettingsHeaderNotifications, vehicleSettingsHeaderRemote,
          vehicleSettingsHeaderSecure, binding_vehicleSettingsLayoutNickname,
          vehicleSettingsLayoutRecordJourneys, binding_vehicleSettingsLayoutRegNumber,
          vehicleSettingsScrollview, vehicleSettingsSeparatorRemote, vehicleSettingsSeparatorSecure,
          binding_vehicleSettingsToggleServiceMode, binding_vehicleSettingsToggleTransportMode,
          binding_vehicleSettingsToggleWakeUpTimer, binding_vehicleSettingsToolbar,
          vehicleSettingsToolbarSeparator);
    }
    // Example: if vehicleSettings_layout_nickname is missing, six lookups and two nested binds
    // complete, the seventh lookup breaks out, and the message ends with
    // id/vehicleSettings_layout_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
