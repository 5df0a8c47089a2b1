/*
 * Hosts the status bar content layout and forwards its attach, detach, show and hide callbacks to
 * an injected presenter. The presenter calls back to swap which child view is visible. The
 * constructor inflates the binding into this layout and then injects the presenter through a
 * freshly built component. This way the presenter is set before any lifecycle callback can reach
 * it.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.StatusBarContentViewBinding;
import com.prireto.jaguar.feature.main.statusbar.DaggerVehicleStatusBarComponent;
import com.prireto.jaguar.utils.AnimationUtils;

import javax.inject.Inject;

public class StatusBarContentView extends FrameLayoutViewController implements StatusBarContentPresenter.View {

    @Inject
    StatusBarContentPresenter presenter;
    final AnimationUtils.AlphaSwitcher alphaSwitcher;
    private StatusBarContentViewBinding viewBinding;

    public StatusBarContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Performs the alpha transitions for both layout switches.
        alphaSwitcher = new AnimationUtils.AlphaSwitcher();
        LayoutInflater inflater = LayoutInflater.from(context);
        viewBinding = StatusBarContentViewBinding.inflate(inflater, this);
        DaggerVehicleStatusBarComponent.builder()
                .applicationComponent(JLRApplication.from(getContext()).getApplicationComponent())
                .build()
                .inject(this);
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
        presenter.onViewWillShow(this);
    }

    @Override
    public void showLastContactedDetailed() {
        // Both switch methods pass the same two bound views in opposite order, so each call
        // reverses the other.
        alphaSwitcher.transition(viewBinding.statusBarLastContactedView, viewBinding.statusBarVehicleDetails);
    }

    @Override
    public void showLastContactedSimple() {
        alphaSwitcher.transition(viewBinding.statusBarVehicleDetails, viewBinding.statusBarLastContactedView);
    }
}
