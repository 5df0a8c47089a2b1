/*
 * Wraps the climate content views in one holder so callers reach them as typed fields instead of
 * repeated lookups. inflate adds the layout's views into a parent the caller supplies and then
 * hands that parent to bind. bind finds each required child by ID, wraps the temperature and
 * header sub-views in their own binding classes, and builds the immutable holder. A missing view
 * stops binding with a NullPointerException naming its resource ID, so a half-filled holder is
 * never returned.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton;

import java.util.Objects;

public final class ClimateContentBinding implements ViewBinding {
  /**
   * The view that bind received; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Nested holder built by ClimateTemperatureViewBinding.bind, so the temperature buttons and
   * value text are reached through it rather than through this class.
   */
  @NonNull
  public final ClimateTemperatureViewBinding climateTemperature;

  /**
   * Typed as the app's own ClimateButton; bind throws ClassCastException if the view under this ID
   * is another class.
   */
  @NonNull
  public final ClimateButton remoteFunctionButtonStartClimate;

  @NonNull
  public final Button remoteFunctionButtonStopClimate;

  @NonNull
  public final LinearLayout remoteFunctionClimateDisabled;

  @NonNull
  public final RemoteFunctionHeaderBinding remoteFunctionHeader;

  @NonNull
  public final ImageView remoteFunctionImageviewClimateDisabledIcon;

  @NonNull
  public final TextView remoteFunctionTextViewClimateDisabledDescription;

  @NonNull
  public final TextView remoteFunctionTextViewClimateDisabledTitle;

  @NonNull
  public final TextView remoteFunctionTextViewRemainingTime;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ClimateContentBinding(@NonNull View rootView,
      @NonNull ClimateTemperatureViewBinding climateTemperature,
      @NonNull ClimateButton remoteFunctionButtonStartClimate,
      @NonNull Button remoteFunctionButtonStopClimate,
      @NonNull LinearLayout remoteFunctionClimateDisabled,
      @NonNull RemoteFunctionHeaderBinding remoteFunctionHeader,
      @NonNull ImageView remoteFunctionImageviewClimateDisabledIcon,
      @NonNull TextView remoteFunctionTextViewClimateDisabledDescription,
      @NonNull TextView remoteFunctionTextViewClimateDisabledTitle,
      @NonNull TextView remoteFunctionTextViewRemainingTime) {
    this.rootView = rootView;
    this.climateTemperature = climateTemperature;
    this.remoteFunctionButtonStartClimate = remoteFunctionButtonStartClimate;
    this.remoteFunctionButtonStopClimate = remoteFunctionButtonStopClimate;
    this.remoteFunctionClimateDisabled = remoteFunctionClimateDisabled;
    this.remoteFunctionHeader = remoteFunctionHeader;
    this.remoteFunctionImageviewClimateDisabledIcon = remoteFunctionImageviewClimateDisabledIcon;
    this.remoteFunctionTextViewClimateDisabledDescription = remoteFunctionTextViewClimateDisabledDescription;
    this.remoteFunctionTextViewClimateDisabledTitle = remoteFunctionTextViewClimateDisabledTitle;
    this.remoteFunctionTextViewRemainingTime = remoteFunctionTextViewRemainingTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind was given, which for inflate is the parent container.
    return rootView;
  }

  @NonNull
  public static ClimateContentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the break leaves it at that ID so the
    // code after the block can name it.
    int id;
    // Each break skips the return and lands on the throw below, so only the first missing view in
    // lookup order is reported.
    missingId: {
      id = R.id.climate_temperature;
      View climateTemperature = ViewBindings.findChildViewById(rootView, id);
      if (climateTemperature == null) {
        break missingId;
      }
      // Binding the sub-view here means a missing child inside it throws from the nested bind,
      // naming that child's ID rather than climate_temperature.
      ClimateTemperatureViewBinding binding_climateTemperature = ClimateTemperatureViewBinding.bind(climateTemperature);

      id = R.id.remoteFunction_button_startClimate;
      ClimateButton remoteFunctionButtonStartClimate = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionButtonStartClimate == null) {
        break missingId;
      }

      id = R.id.remoteFunction_button_stopClimate;
      Button remoteFunctionButtonStopClimate = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionButtonStopClimate == null) {
        break missingId;
      }

      id = R.id.remoteFunction_climateDisabled;
      LinearLayout remoteFunctionClimateDisabled = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionClimateDisabled == null) {
        break missingId;
      }

      id = R.id.remoteFunction_header;
      // Found as a plain View and then wrapped, like climate_temperature, because the header has
      // its own binding class.
      View remoteFunctionHeader = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionHeader == null) {
        break missingId;
      }
      RemoteFunctionHeaderBinding binding_remoteFunctionHeader = RemoteFunctionHeaderBinding.bind(remoteFunctionHeader);

      id = R.id.remoteFunction_imageview_climateDisabled_icon;
      ImageView remoteFunctionImageviewClimateDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionImageviewClimateDisabledIcon == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_climateDisabled_description;
      TextView remoteFunctionTextViewClimateDisabledDescription = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewClimateDisabledDescription == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_climateDisabled_title;
      TextView remoteFunctionTextViewClimateDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewClimateDisabledTitle == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_remainingTime;
      TextView remoteFunctionTextViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewRemainingTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ClimateContentBinding(rootView, binding_climateTemperature,
          remoteFunctionButtonStartClimate, remoteFunctionButtonStopClimate,
          remoteFunctionClimateDisabled, binding_remoteFunctionHeader,
          remoteFunctionImageviewClimateDisabledIcon,
          remoteFunctionTextViewClimateDisabledDescription,
          remoteFunctionTextViewClimateDisabledTitle, remoteFunctionTextViewRemainingTime);
    }
    // Turns the numeric ID into its resource name; for example, a failed stop-button lookup
    // reports the remoteFunction_button_stopClimate entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClimateContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is inflated into parent and parent becomes the binding
    // root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this two-argument inflate attaches the new views to parent
    // itself, so no separate addView follows.
    inflater.inflate(R.layout.climate_content, parent);
    // Binds parent, not a returned child view, so the lookups search the whole parent container.
    return ClimateContentBinding.bind(parent);
  }
}
