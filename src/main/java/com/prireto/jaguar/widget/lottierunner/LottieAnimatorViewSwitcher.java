/*
 * Shows one Lottie animation at a time by swapping cached LottieAnimationView instances into
 * position 0 of this FrameLayout. loadNextAnimationViews creates a view for each LottieAnimation
 * on demand and keeps it in animationViews. playAnimation and showAnimation pick that view, make
 * it currentView alongside currentAnimation and swap it in, and playAnimation also starts a
 * forward timer. One timer at a time drives currentView through onTick. A finished forward run
 * restarts only looping animations, and a finished backward run rewinds the view.
 */
package com.prireto.jaguar.widget.lottierunner;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LottieAnimatorViewSwitcher extends FrameLayout
        implements LottieBackwardsAnimationRunner.BackwardsAnimationRunnerUpdateListener,
        LottieForwardAnimationRunner.ForwardAnimationRunnerUpdateListener {

    private LottieAnimationView currentView;
    private LottieAnimation currentAnimation;
    /**
     * Keyed by LottieAnimation equality (resource id, loop flag and duration), so animations that
     * are equal on those share one view.
     */
    private HashMap<LottieAnimation, LottieAnimationView> animationViews;

    /**
     * Progress last reported by the timer; reverseCurrent starts the backward run from it.
     */
    private float progress = 0;
    private CountDownTimer animationTimer;
    private static final long backwardsDuration = TimeUnit.MILLISECONDS.toMillis(500);

    public LottieAnimatorViewSwitcher(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void showView(@NonNull LottieAnimationView view) {
        // Add the new view first, then remove the previously shown one
        if (getChildCount() <= 2) {
            addView(view, 0);
            removeViewAt(1);
        }
    }

    private boolean isCurrentAnimation(@NonNull LottieAnimation animation) {
        if (currentAnimation == null) {
            return false;
        }
        // Matches on the resource id alone, unlike equals, so an animation with the same asset but
        // another duration or loop flag counts as current.
        return currentAnimation.getName() == animation.getName();
    }

    private boolean isAnyCurrentAnimation(LottieAnimation... anyAnimation) {
        if (currentAnimation == null) {
            return false;
        }
        for (LottieAnimation anim : anyAnimation) {
            if (currentAnimation.getName() == anim.getName()) {
                return true;
            }
        }
        return false;
    }


    private void cancelTimer() {
        if (animationTimer != null) {
            animationTimer.cancel();
            animationTimer = null;
            // progress is zeroed only when a timer existed; resetCurrentAnimation and
            // onBackwardsAnimationFinish set it to 0 themselves.
            progress = 0;
        }
    }

    private LottieAnimationView createAnimationView() {
        return new LottieAnimationView(getContext());
    }

    private void restartIfLooping(LottieAnimation animation) {
        if (animation.isLoop()) {
            // Non-looping animations stay on their last frame after finishing.
            startForwardAnimation();
        }
    }

    private void startForwardAnimation() {
        // Needs currentAnimation, which only playAnimation, showAnimation or showEitherAnimation
        // set. The view is rewound before the timer starts from zero.
        cancelTimer();
        currentView.setProgress(0);
        animationTimer = new LottieForwardAnimationRunner(currentAnimation.getDuration(), this);
        currentAnimation.onAnimationForwardStarted();
        animationTimer.start();
    }

    private String getCurrentAnimationName() {
        return currentAnimation == null ? "-" : currentAnimation.getName(getContext());
    }

    private void initViews() {
        animationViews = new HashMap<>();
        // A blank placeholder child, so the first showView has an existing child to replace.
        LottieAnimationView animation = createAnimationView();
        setAnimationView(animation);
        addView(currentView);
    }

    private void setAnimationView(@NonNull LottieAnimationView view) {
        currentView = view;
    }

    private void setLottieAnimation(@NonNull LottieAnimation animation) {
        Timber.d("setLottieAnimation: " + animation.getName(getContext()));
        currentAnimation = animation;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isRunning() {
        if (currentView == null) {
            return false;
        } else {
            // Reads the shown view's progress rather than the progress field, so it is true
            // whenever the shown frame is not the first.
            return currentView.getProgress() != 0;
        }
    }

    public void loadNextAnimationViews(LottieAnimation ... animations) {
        for (LottieAnimation animation : animations) {
            LottieAnimationView lottieAnimationView = animationViews.get(animation);
            if (lottieAnimationView == null) {
                lottieAnimationView = createAnimationView();
                lottieAnimationView.setAnimation(getResources().getString(animation.getName()));
                animationViews.put(animation, lottieAnimationView);
            }
            // Cached views are rewound as well, so loading an already known animation puts it back
            // at its first frame.
            lottieAnimationView.setProgress(0.0f);
        }
    }

    @Override
    public void onBackwardsAnimationFinish() {
        progress = 0;
        currentView.setProgress(progress);
        // The view is rewound to 0 before listeners are notified; resetCurrentAnimation then drops
        // the finished timer.
        currentAnimation.onAnimationBackwardsCompleted();
        resetCurrentAnimation();
    }

    @Override
    public void onForwardAnimationFinish() {
        currentAnimation.onAnimationForwardCompleted();
        restartIfLooping(currentAnimation);
    }

    @Override
    public void onTick(float progress) {
        this.progress = progress;
        currentView.setProgress(this.progress);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            cancelTimer();
        }
    }

    public void playAnimation(LottieAnimation animation) {
        if (isCurrentAnimation(animation)) {

            // Replaying the current animation restarts it only when its view is at frame 0;
            // otherwise the call does nothing.
            if (!isRunning()) {
                startForwardAnimation();
            }

        } else {
            if (animationViews.get(animation) != null) {

                setLottieAnimation(animation);
                setAnimationView(animationViews.get(animation));
                showView(currentView);
                startForwardAnimation();

            } else {
                loadNextAnimationViews(animation);
                // After loading, the view is cached, so the retry takes the branch above.
                playAnimation(animation);
            }
        }
    }

    public void playCurrent() {
        startForwardAnimation();
    }

    public void resetCurrentAnimation() {
        cancelTimer();
        progress = 0;
        currentView.setProgress(progress);
    }

    public void reverseCurrent() {
        // Read before cancelTimer, which zeroes progress.
        float tempProgress = progress;
        cancelTimer();
        animationTimer = new LottieBackwardsAnimationRunner(tempProgress, backwardsDuration, this);
        animationTimer.start();
    }

    public void showAnimation(LottieAnimation animation) {
        // Switches the shown view without starting a timer, after rewinding the previous
        // animation.
        if (isCurrentAnimation(animation)) return;
        resetCurrentAnimation();
        LottieAnimationView lottieAnimationView = animationViews.get(animation);

        if (lottieAnimationView != null) {
            lottieAnimationView.setProgress(0.0f);
            setLottieAnimation(animation);
            setAnimationView(lottieAnimationView);
            showView(currentView);
        } else {
            loadNextAnimationViews(animation);
            showAnimation(animation);
        }
    }

    public void showEitherAnimation(LottieAnimation option1, LottieAnimation option2) {
        // Nothing changes when either option is already current; otherwise option1 is shown, and
        // option2 only affects that check.
        if (isAnyCurrentAnimation(option1, option2)) return;

        if (animationViews.get(option1) != null) {
            resetCurrentAnimation();
            setLottieAnimation(option1);
            setAnimationView(animationViews.get(option1));
            showView(currentView);
        } else {
            loadNextAnimationViews(option1);
            showAnimation(option1);
        }
    }
}
