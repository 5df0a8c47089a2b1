/*
 * Connects EVClimateView's fields to the views of its inflated layout and later clears them. The
 * constructor lets the base binding bind the inherited fields first, then looks up each view by id
 * and assigns it to the matching field; unbind clears those fields before delegating to the base
 * class.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView_ViewBinding;
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class EVClimateView_ViewBinding extends RemoteFunctionBaseView_ViewBinding {
    private EVClimateView target;

    /**
     * Each lookup fails if the id is absent from source, quoting the field name in the message;
     * the typed lookups also check the view's class, so e.g. the start-button id must hold a
     * ClimateButton. The ids must match those in EVClimateView's BindView annotations.
     */
    public EVClimateView_ViewBinding(EVClimateView target, View source) {
        super(target, source);

        this.target = target;

        target.climateButton = Utils.findRequiredViewAsType(source, R.id.remoteFunction_button_startClimate, "field 'climateButton'", ClimateButton.class);
        target.stopClimateButton = Utils.findRequiredView(source, R.id.remoteFunction_button_stopClimate, "field 'stopClimateButton'");
        target.climateDisabledView = Utils.findRequiredView(source, R.id.remoteFunction_climateDisabled, "field 'climateDisabledView'");
        target.stillWorkingViewGroup = Utils.findRequiredView(source, R.id.remoteFunction_textView_stillWorking, "field 'stillWorkingViewGroup'");
        target.climateTemperatureView = Utils.findRequiredViewAsType(source, R.id.climate_temperature, "field 'climateTemperatureView'", ClimateTargetTemperatureView.class);
        target.disabledTitleView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_climateDisabled_title, "field 'disabledTitleView'", TextView.class);
        target.timeRemainingTextView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_remainingTime, "field 'timeRemainingTextView'", TextView.class);
        target.disabledIcon = Utils.findRequiredViewAsType(source, R.id.remoteFunction_imageview_climateDisabled_icon, "field 'disabledIcon'", ImageView.class);
        target.disabledDescription = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_climateDisabled_description, "field 'disabledDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        EVClimateView evClimateView = target;
        if (evClimateView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            evClimateView.climateButton = null;
            evClimateView.stopClimateButton = null;
            evClimateView.climateDisabledView = null;
            evClimateView.stillWorkingViewGroup = null;
            evClimateView.climateTemperatureView = null;
            evClimateView.disabledTitleView = null;
            evClimateView.timeRemainingTextView = null;
            evClimateView.disabledIcon = null;
            evClimateView.disabledDescription = null;
            super.unbind();
        }
    }
}
