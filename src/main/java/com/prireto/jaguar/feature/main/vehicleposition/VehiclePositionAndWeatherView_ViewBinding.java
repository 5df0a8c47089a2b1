/*
 * Binds the vehicle-position and weather widgets of a VehiclePositionAndWeatherView: an address
 * text, a not-located message, a weather icon and text, and their container. The constructor sets
 * each field in turn from the source view. unbind sets all five back to null and allows only one
 * call.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class VehiclePositionAndWeatherView_ViewBinding implements Unbinder {
  private VehiclePositionAndWeatherView target;

  public VehiclePositionAndWeatherView_ViewBinding(VehiclePositionAndWeatherView target,
      View source) {
    this.target = target;

    // This field and the weather container stay plain View fields, so any view type under these
    // ids is accepted; the other three are cast-checked.
    target.vehiclePositionNotLocated = Utils.findRequiredView(source, R.id.vehiclePosition_textView_notLocated, "field 'vehiclePositionNotLocated'");
    target.vehiclePositionAddress = Utils.findRequiredViewAsType(source, R.id.vehiclePosition_textView_position, "field 'vehiclePositionAddress'", TextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weatherIcon, "field 'weatherIcon'", ImageView.class);
    target.weatherText = Utils.findRequiredViewAsType(source, R.id.weatherText, "field 'weatherText'", TextView.class);
    target.weatherContainer = Utils.findRequiredView(source, R.id.llWeather, "field 'weatherContainer'");
  }

  @Override
  public void unbind() {
    VehiclePositionAndWeatherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehiclePositionNotLocated = null;
    target.vehiclePositionAddress = null;
    target.weatherIcon = null;
    target.weatherText = null;
    target.weatherContainer = null;
  }
}
