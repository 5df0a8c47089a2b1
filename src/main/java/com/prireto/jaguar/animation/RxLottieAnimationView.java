/*
 * Declares what a Lottie-based animated view must offer: playing, reversing, cancelling and
 * playing back animations from an AnimationProvider. It also reports touch input both as
 * Observables of Line and TouchAction and through consumers and listeners set on it.
 */
package com.prireto.jaguar.animation;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public interface RxLottieAnimationView {
    void playBackToFirstFrame();

    void playAnimation(@NonNull AnimationProvider animationProvider);

    void cancelPreviousAnimation();

    void reverseAnimation(@NonNull AnimationProvider animationProvider, float startProgress);

    void playBack();

    void playBackToFirstFrame(float progress);

    void playBack(float progress);

    /**
     * Also takes an Observable<Float>; how its values drive playback is up to the implementing
     * class.
     */
    void playAnimation(@NonNull AnimationProvider animationProvider, Observable<Float> positionObservable);

    Observable<Line> onMove();

    Observable<TouchAction> onTouchAction();

    void releaseTouch();

    /**
     * Varargs, so a call with no arguments passes an empty array rather than null.
     */
    void setAnimations(LottieAnimation.Builder... lottieAnimationArray);

    void setOnTouchConsumer(@NonNull Consumer<TouchAction> consumer);

    void setOnMoveConsumer(@NonNull Consumer<Line> consumer);

    void setOnTouchBlockedListener(@NonNull OnTouchBlockedListener onTouchBlockedListener);

    void setOutOfBoundsListener(@NonNull OnOutOfBoundsListener onOutOfBoundsListener);

    void removeOutOfBoundsListener();
}
