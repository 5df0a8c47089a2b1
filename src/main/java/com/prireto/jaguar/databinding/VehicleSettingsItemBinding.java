/*
 * Binds the seven children of the vehicle_settings_item layout to typed final fields: an
 * information button, a progress bar, a ConstraintLayout, a JlrSwitchCompat toggle, and subtitle,
 * time and title text views. inflate attaches the layout's contents to the given parent and then
 * passes that parent to bind. The parent therefore serves as the binding's root and as the
 * container that is searched. bind checks the IDs one at a time in a fixed order. It builds the
 * binding only when every lookup succeeds, so no public field is ever null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

import java.util.Objects;

/**
 * Generated binding class associated with the vehicle_settings_item.xml layout file.
 */
public final class VehicleSettingsItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the caller's parent group.
   */
  @NonNull
  private final View root;

  /**
   * Information button
   */
  @NonNull
  public final Button vehicleSettingsInformationButton;

  /**
   * Progress bar
   */
  @NonNull
  public final ProgressBar vehicleSettingsProgressBar;

  /**
   * A ConstraintLayout found among the children under the ID vehicleSettings_root. It is a
   * separate view from root, which holds whatever view was given to bind.
   */
  @NonNull
  public final ConstraintLayout vehicleSettingsRoot;

  /**
   * Toggle button
   */
  @NonNull
  public final JlrSwitchCompat vehicleSettingsSwitch;

  /**
   * Subtitle
   */
  @NonNull
  public final TextView vehicleSettingsTextViewSubtitle;

  /**
   * Found under vehicleSettings_textView_time, the sixth of the seven lookups. It has no role here
   * beyond being a required child.
   */
  @NonNull
  public final TextView vehicleSettingsTextViewTime;

  /**
   * Title
   */
  @NonNull
  public final TextView vehicleSettingsTextViewTitle;

  private VehicleSettingsItemBinding(@NonNull View root,
      @NonNull Button vehicleSettingsInformationButton,
      @NonNull ProgressBar vehicleSettingsProgressBar,
      @NonNull ConstraintLayout vehicleSettingsRoot,
      @NonNull JlrSwitchCompat vehicleSettingsSwitch,
      @NonNull TextView vehicleSettingsTextViewSubtitle,
      @NonNull TextView vehicleSettingsTextViewTime, @NonNull TextView vehicleSettingsTextViewTitle) {
    this.root = root;
    this.vehicleSettingsInformationButton = vehicleSettingsInformationButton;
    this.vehicleSettingsProgressBar = vehicleSettingsProgressBar;
    this.vehicleSettingsRoot = vehicleSettingsRoot;
    this.vehicleSettingsSwitch = vehicleSettingsSwitch;
    this.vehicleSettingsTextViewSubtitle = vehicleSettingsTextViewSubtitle;
    this.vehicleSettingsTextViewTime = vehicleSettingsTextViewTime;
    this.vehicleSettingsTextViewTitle = vehicleSettingsTextViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Each child is looked up in the subtree below rootView. If a view sits under the right ID but
   * has the wrong class, the typed assignment throws ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static VehicleSettingsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing child can be reported by name.
    int id;
    // Any null result breaks out of this labeled block to the shared error path. Falling through
    // to the return inside the block means all seven views were found.
    missingId: {
      id = R.id.vehicleSettings_informationButton;
      Button vehicleSettingsInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsInformationButton == null) {
        break missingId;
      }

      // This ID is spelled vehicle_settings_progressBar, unlike the camel-case IDs around it. The
      // lookup must match the layout's ID exactly, or bind reports it as missing.
      id = R.id.vehicle_settings_progressBar;
      ProgressBar vehicleSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsProgressBar == null) {
        break missingId;
      }

      // This lookup expects a ConstraintLayout, so the view under this ID must be that class or a
      // subclass.
      id = R.id.vehicleSettings_root;
      ConstraintLayout vehicleSettingsRoot = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsRoot == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_switch;
      JlrSwitchCompat vehicleSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_textView_subtitle;
      TextView vehicleSettingsTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_textView_time;
      TextView vehicleSettingsTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsTextViewTime == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_textView_title;
      TextView vehicleSettingsTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsTextViewTitle == null) {
        break missingId;
      }

      return new VehicleSettingsItemBinding(rootView, vehicleSettingsInformationButton,
          vehicleSettingsProgressBar, vehicleSettingsRoot, vehicleSettingsSwitch,
          vehicleSettingsTextViewSubtitle, vehicleSettingsTextViewTime, vehicleSettingsTextViewTitle);
    }
    // id still holds the ID of the first failed lookup. For example, if both the switch and the
    // time text view are absent, the message names only the switch, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because it is the inflation target and also the view later
    // handed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent, so bind
    // finds them under parent right after.
    inflater.inflate(R.layout.vehicle_settings_item, parent);
    return VehicleSettingsItemBinding.bind(parent);
  }
}
