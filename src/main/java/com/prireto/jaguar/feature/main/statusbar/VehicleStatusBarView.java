/*
 * Hosts the vehicle status bar. The constructor inflates the layout and injects a presenter
 * through a new component built from the application component found via the context. View
 * lifecycle callbacks are forwarded to the presenter, which in turn calls the show methods. Those
 * methods decide which of three containers is visible: alerted, normal or asleep.
 */
package com.prireto.jaguar.feature.main.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.VehicleStatusBarBinding;

import javax.inject.Inject;

public class VehicleStatusBarView extends FrameLayoutViewController implements VehicleStatusBarPresenter.View {

    @Inject
    VehicleStatusBarPresenter presenter;
    private VehicleStatusBarBinding binding;

    public VehicleStatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = VehicleStatusBarBinding.inflate(LayoutInflater.from(context), this);
        // A fresh component per view means each VehicleStatusBarView gets its own presenter.
        // Injecting inside the constructor ensures presenter is set before any lifecycle callback
        // dereferences it.
        DaggerVehicleStatusBarComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build().inject(VehicleStatusBarView.this);
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        // Like onViewAttached, this passes the view itself, whereas the hide and detach calls pass
        // nothing.
        presenter.onViewWillShow(this);
    }

    /**
     * Each show method sets all three containers, so exactly one is visible whatever the previous
     * mode was.
     */
    @Override
    public void showAlertedMode() {
        binding.statusBarContainerAlertedMode.setVisibility(VISIBLE);
        binding.statusBarContainerNormalMode.setVisibility(GONE);
        binding.statusBarAsleepView.setVisibility(GONE);
    }

    @Override
    public void showIsAsleepMode(String vehicleLastContactedTime) {
        binding.statusBarContainerAlertedMode.setVisibility(GONE);
        binding.statusBarContainerNormalMode.setVisibility(GONE);
        binding.statusBarAsleepView.setVisibility(VISIBLE);
        // The text is passed unchanged to the asleep view, after that view has been made visible.
        binding.statusBarAsleepView.setVehicleLastContactedTime(vehicleLastContactedTime);
    }

    @Override
    public void showNormalMode() {
        binding.statusBarContainerAlertedMode.setVisibility(GONE);
        binding.statusBarAsleepView.setVisibility(GONE);
        binding.statusBarContainerNormalMode.setVisibility(VISIBLE);
    }
}
