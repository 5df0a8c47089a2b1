/*
 * Base for countdown timers that drive a Lottie animation: on each 16 ms tick it asks the subclass
 * to turn the remaining milliseconds into a progress value and passes that to the listener.
 */
package com.prireto.jaguar.widget.lottierunner;

import android.os.CountDownTimer;

public abstract class LottieAnimationRunner extends CountDownTimer {

    private final AnimationRunnerUpdateListener updateListener;

    public interface AnimationRunnerUpdateListener {
        void onTick(float progress);
    }

    public LottieAnimationRunner(float duration, AnimationRunnerUpdateListener updateListener) {
        // The float duration is truncated to whole milliseconds.
        super((long) duration, 16); //ms for 60FPS
        this.updateListener = updateListener;
    }

    protected abstract float computeProgress(long millisUntilFinished);

    @Override
    public void onTick(long millisUntilFinished) {
        updateListener.onTick(computeProgress(millisUntilFinished));
    }
}
