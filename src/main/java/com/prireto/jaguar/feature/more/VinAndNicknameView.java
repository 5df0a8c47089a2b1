/*
 * Displays the active vehicle's VIN, nickname and model outline, and switches the settings icon
 * between two drawables. The constructor builds a new MoreComponent from the application's
 * component and injects the presenter. Attaching to a window starts the presenter's updates and
 * detaching ends them. The binding is set in onFinishInflate, so the show methods work only after
 * inflation.
 */
package com.prireto.jaguar.feature.more;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.VinAndNicknameBinding;

import javax.inject.Inject;

public class VinAndNicknameView extends FrameLayout implements VinAndNicknamePresenter.View {

    @Inject
    VinAndNicknamePresenter presenter;

    private VinAndNicknameBinding binding;

    public VinAndNicknameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Each view builds its own component, and so gets its own presenter, before any lifecycle
        // callback can use the presenter.
        DaggerMoreComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts presenter updates. They call the show methods, which need the binding created in
        // onFinishInflate.
        presenter.onViewAttached(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onViewDetached();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = VinAndNicknameBinding.bind(this);
    }

    @Override
    public void showVehicleOutline(VehicleModel vehicleModel) {
        binding.vinViewImageViewOutline.setImageResource(vehicleModel.getIcon());
    }

    @Override
    public void showVinNumber(String vinNumber) {
        // Formats the VIN into the more_vin string resource instead of showing it raw.
        binding.vinViewTextViewVin.setText(getContext().getString(R.string.more_vin, vinNumber));
    }

    @Override
    public void showNickname(String nickname) {
        binding.vinViewTextViewNickname.setText(nickname);
    }

    /**
     * Not part of the presenter's View interface. Outside callers use this and
     * showNoNotificationIcon to switch the settings image between the notification and plain
     * drawables.
     */
    public void showNotificationIcon() {
        binding.moreVehicleSettings.setImageResource(R.drawable.ic_settings_notification);
    }

    public void showNoNotificationIcon() {
        binding.moreVehicleSettings.setImageResource(R.drawable.ic_vehicle_settings);
    }
}
