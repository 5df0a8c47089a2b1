/*
 * Binds the eight children of the vehicle_settings_toggle_view layout to typed final fields. These
 * are a ConstraintLayout Group, a background view, a JlrSwitchCompat, title, subtitle and until
 * text views, a separator and a progress bar. inflate attaches the layout's contents to the
 * caller's parent and then binds that parent, so the parent becomes the root that is searched.
 * bind looks up each ID in a fixed order and jumps to one error path on the first miss. A returned
 * binding therefore has every field set.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

import java.util.Objects;

/**
 * Generated binding class associated with the vehicle_settings_toggle_view.xml layout file.
 */
public final class VehicleSettingsToggleViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the parent group, not a view built from
   * the layout.
   */
  @NonNull
  private final View root;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
   * references. Those references are set in the layout, not in this class.
   */
  @NonNull
  public final Group serviceModeLayoutMain;

  /**
   * Background for the main layout
   */
  @NonNull
  public final View serviceModeLayoutMainBackground;

  /**
   * Switch to select or deselect Service Mode
   */
  @NonNull
  public final JlrSwitchCompat serviceModeSwitch;

  /**
   * The subtitle text view
   */
  @NonNull
  public final TextView serviceModeTextViewSubtitle;

  /**
   * The title text view
   */
  @NonNull
  public final TextView serviceModeTextViewTitle;

  /**
   * The "until" text view
   */
  @NonNull
  public final TextView serviceModeTextViewUntil;

  /**
   * Separator line
   */
  @NonNull
  public final View vehicleSettingsSeparator;

  /**
   * Progress bar
   */
  @NonNull
  public final ProgressBar vehicleSettingsToggleProgressBar;

  /**
   * Called only from bind, after all eight lookups have returned non-null views.
   */
  private VehicleSettingsToggleViewBinding(@NonNull View root,
      @NonNull Group serviceModeLayoutMain, @NonNull View serviceModeLayoutMainBackground,
      @NonNull JlrSwitchCompat serviceModeSwitch,
      @NonNull TextView serviceModeTextViewSubtitle, @NonNull TextView serviceModeTextViewTitle,
      @NonNull TextView serviceModeTextViewUntil, @NonNull View vehicleSettingsSeparator,
      @NonNull ProgressBar vehicleSettingsToggleProgressBar) {
    this.root = root;
    this.serviceModeLayoutMain = serviceModeLayoutMain;
    this.serviceModeLayoutMainBackground = serviceModeLayoutMainBackground;
    this.serviceModeSwitch = serviceModeSwitch;
    this.serviceModeTextViewSubtitle = serviceModeTextViewSubtitle;
    this.serviceModeTextViewTitle = serviceModeTextViewTitle;
    this.serviceModeTextViewUntil = serviceModeTextViewUntil;
    this.vehicleSettingsSeparator = vehicleSettingsSeparator;
    this.vehicleSettingsToggleProgressBar = vehicleSettingsToggleProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Searches below rootView for each ID. A view found under an ID but of a different class causes
   * ClassCastException at the typed assignment, not the missing-view error.
   */
  @NonNull
  public static VehicleSettingsToggleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing child can be reported by name.
    int id;
    // A null from any lookup breaks to the shared error path after this block. The return inside
    // the block runs only when all eight views were found.
    missingId: {
      id = R.id.serviceMode_layout_main;
      Group serviceModeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeLayoutMain == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this ID satisfies the lookup.
      id = R.id.serviceMode_layout_main_background;
      View serviceModeLayoutMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeLayoutMainBackground == null) {
        break missingId;
      }

      id = R.id.serviceMode_switch;
      JlrSwitchCompat serviceModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeSwitch == null) {
        break missingId;
      }

      id = R.id.serviceMode_textView_subtitle;
      TextView serviceModeTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.serviceMode_textView_title;
      TextView serviceModeTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeTextViewTitle == null) {
        break missingId;
      }

      id = R.id.serviceMode_textView_until;
      TextView serviceModeTextViewUntil = ViewBindings.findChildViewById(rootView, id);
      if (serviceModeTextViewUntil == null) {
        break missingId;
      }

      // This ID is written as vehicle_settings_separator, in a different style from its
      // neighbours. It must match the layout exactly, and like the background it accepts any View
      // class.
      id = R.id.vehicle_settings_separator;
      View vehicleSettingsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsSeparator == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_toggle_progressBar;
      ProgressBar vehicleSettingsToggleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsToggleProgressBar == null) {
        break missingId;
      }

      return new VehicleSettingsToggleViewBinding(rootView, serviceModeLayoutMain,
          serviceModeLayoutMainBackground, serviceModeSwitch, serviceModeTextViewSubtitle,
          serviceModeTextViewTitle, serviceModeTextViewUntil, vehicleSettingsSeparator,
          vehicleSettingsToggleProgressBar);
    }
    // id still holds the first ID that failed, because checking stops at the first null. For
    // example, with both the until text view and the progress bar missing, only the until view's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleSettingsToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because it is both where the layout is inflated and the view
    // later passed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent, which bind
    // then searches.
    inflater.inflate(R.layout.vehicle_settings_toggle_view, parent);
    return VehicleSettingsToggleViewBinding.bind(parent);
  }
}
