/*
 * Plays an ordered list of Lottie animations inside one FrameLayout, with one child view per
 * animation and only the current child visible. init must run first: it stores the list and adds
 * the children in list order, so child index i shows animations.get(i). Progress comes from
 * countdown runners that call onTick and then onForwardAnimationFinish or
 * onBackwardsAnimationFinish. Those callbacks decide what plays next from animationIndex, each
 * animation's loop flag and the pending request in AnimationQueue. playNext, playUntil,
 * reverseAfter, stopToReverse and stop only mark the queue, and the mark is read when a run
 * finishes.
 */
package com.prireto.jaguar.widget.lottierunner;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LottieAnimatorView extends FrameLayout
        implements LottieBackwardsAnimationRunner.BackwardsAnimationRunnerUpdateListener,
        LottieForwardAnimationRunner.ForwardAnimationRunnerUpdateListener {

    private List<LottieAnimation> animations;

    /**
     * The one live timer; every start cancels it first, so a single runner drives the children.
     */
    private CountDownTimer runner;
    private final AnimationQueue queue = new AnimationQueue();

    /**
     * Last progress reported by a runner; isRunning reads it and backward runs start from it, and
     * reverseStop and reverseToDefault set it to 1 so a reverse begins from the end.
     */
    protected float progress = 0;
    private int animationIndex = 0;
    /**
     * Every backward run lasts 500 ms, whatever the animation's own duration.
     */
    private static final long backwardsDuration = TimeUnit.MILLISECONDS.toMillis(500);

    public LottieAnimatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Logs an out-of-range index instead of throwing, so callers can fall back or stop.
     */
    private boolean isIndexInvalid(int index) {
        if (index < 0 || index >= animations.size()) {
            Timber.e(new IndexOutOfBoundsException("index is " + index + " when size is " + animations.size()));
            return true;
        } else {
            return false;
        }
    }

    private void startBackwardsAnimation() {
        if (isIndexInvalid(animationIndex)) return;
        cancelRunningAnimation();
        showChildAt(animationIndex);
        runner = new LottieBackwardsAnimationRunner(progress, backwardsDuration, this);
        runner.start();
    }

    private void startForwardAnimation() {
        if (isIndexInvalid(animationIndex)) return;
        final LottieAnimation animation = animations.get(animationIndex);

        // A skippable animation is not started at all, so no runner and no finish callback follow
        // and the sequence halts at it.
        if (animation.animationCanBeSkipped()) return;

        cancelRunningAnimation();
        showChildOf(animation);
        // Rewinds the child at animationIndex before its runner starts from zero.
        setCurrentAnimationProgress(0.0f);

        animation.onAnimationForwardStarted();
        runner = new LottieForwardAnimationRunner(animation.getDuration(), this);
        runner.start();
    }

    protected void showChildAt(int index) {
        if (isIndexInvalid(index)) index = 0;
        setChildVisibility(index);
    }

    protected void showChildOf(LottieAnimation animation) {
        int index = animations.indexOf(animation);
        setChildVisibility(index);
    }

    /**
     * Hides the other children with INVISIBLE rather than GONE, so every child keeps its place in
     * the layout. An index of -1, from an unknown animation, hides all of them.
     */
    private void setChildVisibility(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }

    private void setAnimationIndex(int index) {
        // An out-of-range index also clears any queued request. The index is still stored, which
        // is why callers test animationIndex < animations.size() before starting.
        if (isIndexInvalid(index)) {
            animationIndex = 0;
            queue.reset();
        }
        animationIndex = index;
    }

    private void setCurrentAnimationProgress(float progress) {
        // getChildAt returns null for an index outside the children, such as -1, so that case does
        // nothing.
        LottieAnimationView animationView = (LottieAnimationView) getChildAt(animationIndex);
        if (animationView != null) {
            animationView.setProgress(progress);
        }
    }

    public void cancelRunningAnimation() {
        if (runner != null) {
            runner.cancel();
            runner = null;
        }
    }

    public void init(LottieAnimation... animations) {
        List<LottieAnimation> animationList = Arrays.asList(animations);
        init(animationList);
    }

    public void init(List<LottieAnimation> animations) {
        this.animations = animations;

        for (LottieAnimation animation : animations) {
            LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
            lottieAnimationView.setAnimation(getResources().getString(animation.getName()));
            lottieAnimationView.setVisibility(INVISIBLE);
            addView(lottieAnimationView);
        }
        // Shows the child at animationIndex, which is 0 on a fresh view, so a frame is visible
        // before play.
        getChildAt(animationIndex).setVisibility(VISIBLE);
    }

    public boolean isRunning() {
        // Counts as running while the last ticked progress is non-zero; reverseToDefault is where
        // it is set back to 0.
        return progress != 0;
    }

    @Override
    public void onBackwardsAnimationFinish() {
        // Each backward run ends by calling reverseToDefault with the last animation as target, so
        // the reverse chain walks down one index at a time until it passes 0.
        reverseToDefault(animations.get(animations.size() - 1));
    }

    @Override
    public void onForwardAnimationFinish() {
        //Callback animation is finished.
        animations.get(animationIndex).onAnimationForwardCompleted();

        // Requests are checked in a fixed order (stop, until, next, reverse) before the default of
        // looping or advancing. A stop clears the queue and leaves the view on the finished frame.
        if (queue.isStopped()) {
            queue.reset();
            cancelRunningAnimation();
            return;
        }

        if (queue.isUntilQueued()) {
            // Plays forward one index at a time until the target has finished, then clears the
            // request. For example, index 0 with target 2 plays 1 and 2 and then stops, even if 2
            // loops.
            if (animationIndex != queue.getTargetIndex()) {
                setAnimationIndex(animationIndex + 1);

                if (animationIndex < animations.size()) {
                    startForwardAnimation();
                }
            } else {
                queue.reset();
            }
            return;
        }

        if (queue.isNextQueued()) {
            // Jumps straight to the queued animation rather than the next one in order.
            setAnimationIndex(queue.getTargetIndex());
            showChildAt(queue.getTargetIndex());
            queue.reset();
            startForwardAnimation();
            return;
        }

        if (queue.isReverseQueued()) {
            // Once the target has finished, reverseStop makes the backward run start from full
            // progress; before that, the sequence keeps advancing toward the target.
            if (animationIndex == queue.getTargetIndex()) {
                if (queue.isReverseStop()) progress = 1.0f;
                queue.reset();
                startBackwardsAnimation();
            } else {
                setAnimationIndex(animationIndex + 1);
                if (animationIndex < animations.size()) startForwardAnimation();
            }
            return;
        }


        // With no request, a looping animation restarts itself and any other animation advances to
        // the next; past the last animation, playback ends.
        if (animations.get(animationIndex).isLoop()) {
            startForwardAnimation();
        } else {
            setAnimationIndex(animationIndex + 1);

            if (animationIndex < animations.size()) {
                startForwardAnimation();
            }
        }
    }

    @Override
    public void onTick(float progress) {
        // Stores the progress so isRunning and a later backward run see it.
        this.progress = progress;
        setCurrentAnimationProgress(progress);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the window is hidden, playback stops and the first child is shown rewound.
        if (visibility != VISIBLE) {
            cancelRunningAnimation();
            showChildAt(0);
            //to have also initial progress
            ((LottieAnimationView) getChildAt(0)).setProgress(0);
        }
    }

    public void play() {
        // Starts from the first animation without clearing the queue, so an earlier request still
        // applies.
        setAnimationIndex(0);
        startForwardAnimation();
    }

    public void play(LottieAnimation animation) {
        // An animation not in the list gives index -1, which logs, clears the queue and starts
        // nothing.
        setAnimationIndex(animations.indexOf(animation));
        startForwardAnimation();
    }

    /**
     * When the current animation completes, start playing the specified animation.
     *
     * @param animation - The animation to follow the current, one.
     */
    public void playNext(LottieAnimation animation) {
        int targetIndex = animations.indexOf(animation);
        // All requests share one targetIndex, so this replaces the target of any earlier playUntil
        // or reverseAfter while their flags stay set.
        queue.queueNext(targetIndex);
    }

    /**
     * Cancels the running animation and plays the provided animation from the start.
     *
     * @param animation - A single {@link LottieAnimation} to play.
     */
    public void playSingle(LottieAnimation animation) {
        // Unlike play, this starts the runner even for a skippable animation.
        setAnimationIndex(animations.indexOf(animation));
        cancelRunningAnimation();
        showChildOf(animation);
        setCurrentAnimationProgress(0.0f);

        animation.onAnimationForwardStarted();
        runner = new LottieForwardAnimationRunner(animation.getDuration(), this);
        runner.start();
    }

    /**
     * Continue playing animations as normal until the animation provided in param runs,
     * prevent looping from occurring
     *
     * @param animation - Animation to run until.
     */
    public void playUntil(LottieAnimation animation) {
        int targetIndex = animations.indexOf(animation);
        queue.queueUntil(targetIndex);
    }

    public void reverse() {
        startBackwardsAnimation();
    }

    public void reverseToDefault(LottieAnimation animation) {
        int target = animations.indexOf(animation);

        //stop the progress and reset
        progress = 0;
        setCurrentAnimationProgress(0);

        animations.get(animationIndex).onAnimationBackwardsCompleted();

        if (queue.isStopped()) {
            queue.reset();
            return;
        }

        // Chooses the next backward step. With three animations and target 2, index 2 gives
        // progress 1 and index 1, index 1 gives progress 1 and index 0, and index 0 gives progress
        // 0 and index -1, which ends the chain below. An index beyond the target jumps to 0.
        progress = animationIndex != 0 && animationIndex <= target ? 1 : 0;
        setAnimationIndex(animationIndex > target ? 0 : animationIndex - 1);

        if (animationIndex >= 0) {
            startBackwardsAnimation();
        }
    }

    public void reverseAfter(LottieAnimation animation) {
        int targetIndex = animations.indexOf(animation);
        queue.queueReverseAfter(targetIndex, true);
    }

    public void stopToReverse() {
        // Marks the current index as the reverse target, so the running animation finishes once
        // and then plays backwards from full progress.
        queue.queueReverseAfter(animationIndex, true);
    }

    public void stop() {
        // Takes effect at the next forward or backward finish, which clears the queue instead of
        // continuing.
        queue.requestStop();
    }

    public void resetToAnimation(LottieAnimation animation) {
        cancelRunningAnimation();
        int index = animations.indexOf(animation);
        // Unknown animations fall back to the first child. Only the shown child is rewound, and
        // animationIndex and progress keep their values.
        if (isIndexInvalid(index)) index = 0;

        for (int i = 0; i < getChildCount(); i++) {
            if (i == index) ((LottieAnimationView) getChildAt(i)).setProgress(0.0f);
            getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Holds one shared target and a set of flags read by the finish callbacks; reset clears every
     * flag and sets the target back to 0.
     */
    private static class AnimationQueue {
        private boolean reverseQueued;
        private boolean untilQueued;
        private boolean reverseStop;
        private boolean nextQueued;
        private boolean stopped;
        private int targetIndex;

        public void reset() {
            nextQueued = reverseQueued = reverseStop = stopped = untilQueued = false;
            targetIndex = 0;
        }

        public int getTargetIndex() {
            return targetIndex;
        }

        public void queueReverseAfter(int targetIndex, boolean reverseStop) {
            this.reverseStop = reverseStop;
            this.reverseQueued = true;
            this.targetIndex = targetIndex;
        }

        public boolean isReverseQueued() {
            return reverseQueued;
        }

        public void queueNext(int targetIndex) {
            nextQueued = true;
            this.targetIndex = targetIndex;
        }

        public boolean isNextQueued() {
            return nextQueued;
        }

        public void queueUntil(int targeIndex) {
            untilQueued = true;
            targetIndex = targeIndex;
        }

        public boolean isUntilQueued() {
            return untilQueued;
        }

        public boolean isReverseStop() {
            return reverseStop;
        }

        public boolean isStopped() {
            return stopped;
        }

        public void requestStop() {
            stopped = true;
        }
    }
}
