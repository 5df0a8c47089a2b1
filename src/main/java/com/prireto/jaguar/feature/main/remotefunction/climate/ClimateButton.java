/*
 * Climate start button that gets its presenter injected when it is constructed, then hands its
 * animation-finished, bind, attach and reset callbacks straight to that presenter.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.content.Context;
import android.util.AttributeSet;

import com.prireto.jaguar.animation.AnimatedButton;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;

import javax.inject.Inject;

public class ClimateButton extends AnimatedButton implements ClimateButtonPresenter.ClimateButtonView {

    @Inject
    ClimateButtonPresenter presenter;

    public ClimateButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection runs in the constructor, so presenter is set before any of the overridden
        // callbacks can reach it.
        DaggerRemoteComponent.Builder builder = DaggerRemoteComponent.builder();
        builder.applicationComponent(JLRApplication.from(context).getApplicationComponent())
               .build()
               .inject(this);
    }

    @Override
    public void onAnimationFinished() {
        presenter.animationFinished();
    }

    /**
     * The presenter itself is returned as the view model, so callers work on its state directly.
     */
    public ClimateViewModel getViewModel() {
        return presenter;
    }

    @Override
    public void bindPresenter() {
        presenter.bindView(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onReset() {
        presenter.reset();
    }
}
