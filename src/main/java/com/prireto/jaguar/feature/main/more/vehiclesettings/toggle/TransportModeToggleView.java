/*
 * Android view for the transport-mode setting. It builds a vehicle-settings component for itself
 * and takes its TransportModeTogglePresenter from that component. It then supplies the base view
 * with that presenter and with the transport-mode string resources for the title, subtitle, PIN
 * prompt, date dialog and both error messages.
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

public class TransportModeToggleView extends VehicleSettingsToggleView {

    @Inject
    TransportModeTogglePresenter presenter;

    public TransportModeToggleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Injection happens only after super returns, so the presenter field is null for the whole
        // base constructor and getPresenter would return null there. Each view instance builds its
        // own component.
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
        return R.string.transport_mode_date_body;
    }

    @Override
    public int getPinEntryUsageInstructionResId() {
        return R.string.transport_mode_pin_entry_usage_instruction;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.transport_mode_subtitle;
    }

    @Override
    public int getTitleResId() {
        return R.string.transport_mode_title;
    }

    @Override
    public int getToggleOffErrorResId() {
        return R.string.transport_mode_disabled_error;
    }

    @Override
    public int getToggleOnErrorResId() {
        return R.string.transport_mode_enabled_error;
    }
}
