/*
 * Drives an animation on the shared runner base, with a length of totalDuration times speedFactor,
 * and reports the finish through the backwards listener's own callback.
 */
package com.prireto.jaguar.widget.lottierunner;

public class LottieBackwardsAnimationRunner extends LottieAnimationRunner {

    private final float speedFactor;
    private final float duration;
    private final BackwardsAnimationRunnerUpdateListener backwardsListener;

    public interface BackwardsAnimationRunnerUpdateListener extends AnimationRunnerUpdateListener {
        void onBackwardsAnimationFinish();
    }

    public LottieBackwardsAnimationRunner(float totalDuration, float speedFactor, BackwardsAnimationRunnerUpdateListener backwardsListener) {
        super(totalDuration * speedFactor, backwardsListener);
        this.speedFactor = speedFactor;
        this.backwardsListener = backwardsListener;
        this.duration = totalDuration * speedFactor;
    }

    @Override
    protected float computeProgress(long elapsedTime) {
        float animationLength = duration; // the total animation length
        float timeLeft = duration - elapsedTime; // time left in animation
        float position = animationLength - timeLeft;
        // Position reduces to elapsedTime, so progress is elapsed time divided by speedFactor. For
        // example, with totalDuration 1000 and speedFactor 2, duration is 2000; at 500 elapsed,
        // timeLeft is 1500, position 500 and progress 250.
        float progress = position / speedFactor;
        return progress;
    }

    @Override
    public void onFinish() {
        backwardsListener.onBackwardsAnimationFinish();
    }
}
