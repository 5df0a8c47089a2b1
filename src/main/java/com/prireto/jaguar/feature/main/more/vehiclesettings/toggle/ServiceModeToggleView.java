/*
 * Android view for the service-mode setting. It builds a vehicle-settings component for itself and
 * takes its ServiceModeTogglePresenter from that component. It then supplies the base view with
 * that presenter and with the service-mode string resources for the title, subtitle, PIN prompt,
 * date dialog and both error messages.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent;

import javax.inject.Inject;

public class ServiceModeToggleView extends VehicleSettingsToggleView {

    @Inject
    ServiceModeTogglePresenter presenter;

    public ServiceModeToggleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Injection runs only after super returns, so during the base constructor the presenter
        // field is still null and getPresenter would return null. A new component is built for
        // every view instance.
        DaggerVehicleSettingsComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected VehicleSettingsTogglePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getDateTimeDialogTitle() {
        return R.string.service_mode_body_setting;
    }

    @Override
    public int getPinEntryUsageInstructionResId() {
        return R.string.service_mode_pin_entry_usage_instruction;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.service_mode_subtitle;
    }

    @Override
    public int getTitleResId() {
        return R.string.service_mode_title;
    }

    @Override
    public int getToggleOffErrorResId() {
        return R.string.service_mode_disabled_error;
    }

    @Override
    public int getToggleOnErrorResId() {
        return R.string.service_mode_enabled_error;
    }
}
