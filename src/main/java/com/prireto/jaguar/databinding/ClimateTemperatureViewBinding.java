/*
 * Binds the target-temperature control: a ClimateTargetTemperatureView holding two image buttons
 * and the text showing the value. It serves both standalone inflation and
 * ClimateContentBinding.bind, which wraps the nested climate_temperature view with it. bind checks
 * the three children in order and throws a NullPointerException naming the first missing ID.
 * Otherwise it casts the root and returns the holder.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView;

public final class ClimateTemperatureViewBinding implements ViewBinding {
  /**
   * Typed as the custom view class itself, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final ClimateTargetTemperatureView rootView;

  @NonNull
  public final ImageButton climateTargetTemperatureImageButtonClimateTargetTemperatureDown;

  @NonNull
  public final ImageButton climateTargetTemperatureImageButtonClimateTargetTemperatureUp;

  @NonNull
  public final TextView climateTargetTemperatureTextViewClimateTargetTemperature;

  private ClimateTemperatureViewBinding(@NonNull ClimateTargetTemperatureView rootView,
      @NonNull ImageButton climateTargetTemperatureImageButtonClimateTargetTemperatureDown,
      @NonNull ImageButton climateTargetTemperatureImageButtonClimateTargetTemperatureUp,
      @NonNull TextView climateTargetTemperatureTextViewClimateTargetTemperature) {
    this.rootView = rootView;
    this.climateTargetTemperatureImageButtonClimateTargetTemperatureDown = climateTargetTemperatureImageButtonClimateTargetTemperatureDown;
    this.climateTargetTemperatureImageButtonClimateTargetTemperatureUp = climateTargetTemperatureImageButtonClimateTargetTemperatureUp;
    this.climateTargetTemperatureTextViewClimateTargetTemperature = climateTargetTemperatureTextViewClimateTargetTemperature;
  }

  @Override
  @NonNull
  public ClimateTargetTemperatureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClimateTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view gets no layout params from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClimateTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; attaching happens below only on request, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.climate_temperature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClimateTemperatureViewBinding bind(@NonNull View rootView) {
    // Left at the last ID tried, so after a break the error message names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown;
      ImageButton climateTargetTemperatureImageButtonClimateTargetTemperatureDown = ViewBindings.findChildViewById(rootView, id);
      if (climateTargetTemperatureImageButtonClimateTargetTemperatureDown == null) {
        break missingId;
      }

      id = R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp;
      ImageButton climateTargetTemperatureImageButtonClimateTargetTemperatureUp = ViewBindings.findChildViewById(rootView, id);
      if (climateTargetTemperatureImageButtonClimateTargetTemperatureUp == null) {
        break missingId;
      }

      id = R.id.climateTargetTemperature_textView_climateTargetTemperature;
      TextView climateTargetTemperatureTextViewClimateTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (climateTargetTemperatureTextViewClimateTargetTemperature == null) {
        break missingId;
      }

      // The cast comes only after all three children are found, so a missing child is reported
      // before a wrong root type; a root of another class throws ClassCastException here.
      return new ClimateTemperatureViewBinding((ClimateTargetTemperatureView) rootView,
          climateTargetTemperatureImageButtonClimateTargetTemperatureDown,
          climateTargetTemperatureImageButtonClimateTargetTemperatureUp,
          climateTargetTemperatureTextViewClimateTargetTemperature);
    }
    // Reached only through a break; the resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
