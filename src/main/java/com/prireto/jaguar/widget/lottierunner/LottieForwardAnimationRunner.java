/*
 * Drives an animation over totalDuration and passes its finish to the forward listener's own
 * callback.
 */
package com.prireto.jaguar.widget.lottierunner;

public class LottieForwardAnimationRunner extends LottieAnimationRunner {

    private final float duration;
    private final ForwardAnimationRunnerUpdateListener forwardListener;

    public interface ForwardAnimationRunnerUpdateListener extends AnimationRunnerUpdateListener {
        void onForwardAnimationFinish();
    }

    public LottieForwardAnimationRunner(float totalDuration, ForwardAnimationRunnerUpdateListener forwardListener) {
        super(totalDuration, forwardListener);
        this.duration = totalDuration;
        this.forwardListener = forwardListener;
    }

    @Override
    protected float computeProgress(long elapsedTime) {
        float animationLength = duration; // the total animation length
        float timeLeft = duration - elapsedTime; // time left in animation
        // Progress falls from 1 toward 0 as time passes. For example, with duration 1000 and 250
        // elapsed, timeLeft is 750 and the result is 0.75.
        return timeLeft / animationLength;
    }

    @Override
    public void onFinish() {
        forwardListener.onForwardAnimationFinish();
    }
}
