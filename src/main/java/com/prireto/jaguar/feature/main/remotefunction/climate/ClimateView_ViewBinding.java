/*
 * Binds the climate screen's views into ClimateView after the base binding runs: the start and
 * stop buttons, the disabled panel with its icon, title and description, the still-working group,
 * the target-temperature view and the remaining-time text. Unbind nulls all nine fields, then lets
 * the base clear its own.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView_ViewBinding;
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ClimateView_ViewBinding extends RemoteFunctionBaseView_ViewBinding {
  private ClimateView target;

  public ClimateView_ViewBinding(ClimateView target, View source) {
    super(target, source);

    this.target = target;

    target.climateButton = Utils.findRequiredViewAsType(source, R.id.remoteFunction_button_startClimate, "field 'climateButton'", ClimateButton.class);
    // These three use findRequiredView without a type, so the fields receive plain View references
    // with no type check.
    target.stopClimateButton = Utils.findRequiredView(source, R.id.remoteFunction_button_stopClimate, "field 'stopClimateButton'");
    target.climateDisabledView = Utils.findRequiredView(source, R.id.remoteFunction_climateDisabled, "field 'climateDisabledView'");
    target.stillWorkingViewGroup = Utils.findRequiredView(source, R.id.remoteFunction_textView_stillWorking, "field 'stillWorkingViewGroup'");
    // Every lookup is required, so the layout must define all nine ids or binding throws, naming
    // the field.
    target.climateTemperatureView = Utils.findRequiredViewAsType(source, R.id.climate_temperature, "field 'climateTemperatureView'", ClimateTargetTemperatureView.class);
    target.disabledTitleView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_climateDisabled_title, "field 'disabledTitleView'", TextView.class);
    target.disabledIcon = Utils.findRequiredViewAsType(source, R.id.remoteFunction_imageview_climateDisabled_icon, "field 'disabledIcon'", ImageView.class);
    target.disabledDescription = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_climateDisabled_description, "field 'disabledDescription'", TextView.class);
    target.timeRemainingTextView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_remainingTime, "field 'timeRemainingTextView'", TextView.class);
  }

  @Override public void unbind() {
    ClimateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws rather than nulling the fields again.
    this.target = null;

    target.climateButton = null;
    target.stopClimateButton = null;
    target.climateDisabledView = null;
    target.stillWorkingViewGroup = null;
    target.climateTemperatureView = null;
    target.disabledTitleView = null;
    target.disabledIcon = null;
    target.disabledDescription = null;
    target.timeRemainingTextView = null;

    // Base fields are released last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
