/*
 * Button view based on a Lottie animation container that obtains its LockUnlockButtonPresenter by
 * injection in its constructor. It then forwards each view lifecycle callback to that presenter,
 * passing itself where the presenter needs the view.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.animation.RxLottieAnimationContainer;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;

import javax.inject.Inject;

public class LockUnlockButton extends RxLottieAnimationContainer implements LockUnlockButtonPresenter.View{

    @Inject
    LockUnlockButtonPresenter presenter;


    public LockUnlockButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each button builds its own DaggerRemoteComponent, so presenter is set before the
        // constructor returns. JLRApplication.from(context) must resolve to the application for
        // this to work.
        DaggerRemoteComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @NonNull
    public LockUnlockButtonViewModel getViewModel() {
        // Exposes the presenter through the narrower LockUnlockButtonViewModel type, so callers
        // never see the lifecycle methods.
        return presenter;
    }

    @Override
    public void onViewAttached() {
        // Passes this button to the presenter as its View.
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

        // Hands the view over again when it is about to show, in the same way as onViewAttached.
        presenter.onViewWillShow(this);
    }
}
