/*
 * Binds the main_vehicle_position layout, whose root is a VehiclePositionAndWeatherView, to typed
 * fields for its weather and position views. The inflate overloads build the tree, attach it to a
 * parent if asked, and pass the root to bind. bind looks up the five children by ID in a fixed
 * order. It builds the binding only when every one exists; otherwise it throws with the resource
 * name of the first one missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView;

public final class MainVehiclePositionBinding implements ViewBinding {
  /**
   * Typed as the custom view, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final VehiclePositionAndWeatherView rootView;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView vehiclePositionTextViewNotLocated;

  @NonNull
  public final AppCompatTextView vehiclePositionTextViewPosition;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherText;

  private MainVehiclePositionBinding(@NonNull VehiclePositionAndWeatherView rootView,
      @NonNull LinearLayout llWeather, @NonNull TextView vehiclePositionTextViewNotLocated,
      @NonNull AppCompatTextView vehiclePositionTextViewPosition, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.llWeather = llWeather;
    this.vehiclePositionTextViewNotLocated = vehiclePositionTextViewNotLocated;
    this.vehiclePositionTextViewPosition = vehiclePositionTextViewPosition;
    this.weatherIcon = weatherIcon;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public VehiclePositionAndWeatherView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVehiclePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVehiclePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout params. The branch
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_vehicle_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, never the parent.
    return bind(root);
  }

  @NonNull
  public static MainVehiclePositionBinding bind(@NonNull View rootView) {
    // Tracks the ID currently searched for, so the error path knows which view was absent.
    int id;
    // The block is left at the first failed lookup. For example, if weatherIcon is missing, id
    // stays at R.id.weatherIcon and weatherText is never searched.
    missingId: {
      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.vehiclePosition_textView_notLocated;
      TextView vehiclePositionTextViewNotLocated = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePositionTextViewNotLocated == null) {
        break missingId;
      }

      id = R.id.vehiclePosition_textView_position;
      AppCompatTextView vehiclePositionTextViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePositionTextViewPosition == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is of any other type.
      return new MainVehiclePositionBinding((VehiclePositionAndWeatherView) rootView, llWeather,
          vehiclePositionTextViewNotLocated, vehiclePositionTextViewPosition, weatherIcon,
          weatherText);
    }
    // The numeric ID is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
