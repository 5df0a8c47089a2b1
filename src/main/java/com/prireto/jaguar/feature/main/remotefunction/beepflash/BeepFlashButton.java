/*
 * Lottie animation button that reads an optional animation asset from its XML attributes and
 * injects its own presenter through a new component. It then forwards its attach, detach, show and
 * hide callbacks to the presenter, which decides which animation plays.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.animation.RxLottieAnimationContainer;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;
import com.prireto.jaguar.utils.StringUtils;

import javax.inject.Inject;

public class BeepFlashButton
        extends RxLottieAnimationContainer
        implements BeepFlashButtonPresenter.View {

    @Inject
    BeepFlashButtonPresenter presenter;

    public BeepFlashButton(@NonNull Context context,
                           @Nullable AttributeSet attrs) {

        super(context,
                attrs
        );

        // The attribute array has to be recycled once it is read; the finally block does this even
        // if reading the string or setAnimationAsset throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BeepFlashButton,
                0,
                0);

        try {

            String animationFile = attributes.getString(R.styleable.BeepFlashButton_beepFlashTitle);

            // If the beepFlashTitle attribute is missing or empty, no asset is set here.
            if (!StringUtils.isEmpty(animationFile)) {
                setAnimationAsset(animationFile);
            }

        } finally {
            attributes.recycle();
        }

        // Builds a separate component for each button and injects at the end of construction, so
        // presenter is null until this statement finishes.
        DaggerRemoteComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Hands out the presenter only through its BeepFlashViewModel interface.
     */
    @NonNull
    public BeepFlashViewModel getViewModel() {
        return presenter;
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
}
