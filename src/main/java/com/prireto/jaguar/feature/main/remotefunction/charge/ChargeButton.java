/*
 * Provides the charge button view. It is a Lottie animation container that injects its own
 * ChargeButtonPresenter when it is constructed and passes attach, detach, show and hide calls to
 * that presenter. Other code reaches the presenter only through getViewModel.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.animation.RxLottieAnimationContainer;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;

import javax.inject.Inject;

public class ChargeButton extends RxLottieAnimationContainer implements ChargeButtonPresenter.View {

    @Inject ChargeButtonPresenter presenter;

    public ChargeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor, so presenter is set before any lifecycle callback can
        // use it. A new component is built for each button, which gives each button its own
        // presenter.
        DaggerRemoteComponent.builder().applicationComponent(JLRApplication.from(context).getApplicationComponent()).build().inject(this);
    }

    @NonNull
    public ChargeButtonViewModel getViewModel() {
        // Returns the presenter itself typed as the view model, so state pushed through it drives
        // this button's animations.
        return presenter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onViewAttached() {
        // Attach sets up the touch and move streams in the presenter. Show, below, sets up
        // rendering.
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

}
