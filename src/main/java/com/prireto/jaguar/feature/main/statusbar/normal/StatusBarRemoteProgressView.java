/*
 * Draws a horizontal progress line across the status bar and moves it through a small set of
 * request animations. Callers pass a ProgressBarAnimation to setAnimationState, which starts a
 * sequential progress run, a finish run or a revert run, or tears everything down. Each
 * ValueAnimator writes the shared progress field and triggers a redraw. The BehaviorSubject
 * animationState tells observers when runs start and end, reporting IN_PROGRESS, SUCCESS, ERROR or
 * IDLE. Every animator started is kept in animators, so window visibility changes can pause and
 * resume them all together.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.utils.AnimationUtils;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class StatusBarRemoteProgressView extends View {

    /**
     * Holds the current sequential progress run. It is replaced on each fresh start and cancelled
     * when a success or error run takes over.
     */
    private       AnimatorSet                                 animatorSet;
    /**
     * Holds every animator started since the last reset, so pause, resume and reset can reach them
     * all. Only resetAnimations clears it.
     */
    private final List<Animator>                              animators;
    private final Paint                                       paint;
    /**
     * Starts at IDLE so a new subscriber receives a state at once.
     */
    private final BehaviorSubject<ProgressBarAnimation> animationState;
    /**
     * The animated position in twentieths of a step value; 2000 spans the full measured width.
     */
    private       int                                         progress;

    public StatusBarRemoteProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        animatorSet = new AnimatorSet();
        animators = new ArrayList<>();
        animationState = BehaviorSubject.createDefault(ProgressBarAnimation.IDLE);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    private ValueAnimator createStepAnimator(AnimationProfile.AnimationStep step) {
        // Step values are scaled by 20, so a step from 10 to 50 animates progress from 200 to
        // 1000.
        ValueAnimator animator = ValueAnimator.ofInt(step.getStart() * 20, step.getEnd() * 20);
        animator.setDuration(step.getDuration());
        animator.addUpdateListener(this::onAnimationUpdate);
        return animator;
    }

    private void fadeOut() {
        Animator fadeOut = AnimationUtils.fadeOut(this);
        // Once this 600 ms animation ends, the bar reports IDLE.
        fadeOut.setDuration(600);
        fadeOut.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                animationState.onNext(ProgressBarAnimation.IDLE);
            }
        });
        fadeOut.start();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is an Integer because the animator is built with ofInt.
        progress = (Integer) animation.getAnimatedValue();
        invalidate();
    }

    private float getEndX() {
        // The product is computed as an int and then divided as a float, so fractions are kept:
        // progress 1000 on a 400 px wide view gives an end x of 200.
        return progress * getMeasuredWidth() / 2000f;
    }

    private List<Animator> getProgressAnimations() {
        List<Animator> progressAnimations = new ArrayList<>();
        // Builds one animator per profile step; the AnimatorSet later plays them in order.
        for (AnimationProfile.AnimationStep step : AnimationProfile.VehicleStatus.getAnimationSteps()) {
            progressAnimations.add(createStepAnimator(step));
        }
        return progressAnimations;
    }

    private void playErrorAnimation() {
        setVisibility(View.VISIBLE);
        animatorSet.cancel();
        // The progress run is cancelled first so it stops writing progress. The revert then starts
        // from the current position. Integer division drops the remainder, so progress 1019
        // becomes step value 50.
        Animator errorAnimation = createStepAnimator(AnimationProfile.getRevertAnimationStep(progress / 20));
        animationState.onNext(ProgressBarAnimation.ERROR);
        errorAnimation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Progress is reset only after the revert ends, so the revert can animate from
                // where the bar stopped.
                animationState.onNext(ProgressBarAnimation.IDLE);
                progress = 0;
            }
        });
        errorAnimation.start();
        animators.add(errorAnimation);
    }

    private void playProgressAnimation() {
        setVisibility(View.VISIBLE);
        animationState.onNext(ProgressBarAnimation.IN_PROGRESS);
        // If a run has already started, it is kept and only the state is emitted again. Observers
        // see that only if the state had changed.
        if (animatorSet.isRunning() || animatorSet.isStarted()) {
            return;
        }
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(getProgressAnimations());
        // The run begins 600 ms after start but counts as started at once, so calls made during
        // the delay are also ignored.
        animatorSet.setStartDelay(600);
        animatorSet.removeAllListeners();
        animatorSet.start();
        animators.add(animatorSet);
    }

    private void playSuccessAnimation() {
        setVisibility(View.VISIBLE);
        // As with errors, the progress run is cancelled so the finish step is the only animator
        // writing progress.
        animatorSet.cancel();
        Animator errorAnimation = createStepAnimator(AnimationProfile.getFinishAnimationStep(progress / 20));
        errorAnimation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // SUCCESS is reported only when the finish step reaches its end. The fade-out that
                // follows leads to IDLE.
                animationState.onNext(ProgressBarAnimation.SUCCESS);
                progress = 0;
                fadeOut();
            }
        });
        // The bar keeps reporting IN_PROGRESS while the finish step plays.
        animationState.onNext(ProgressBarAnimation.IN_PROGRESS);
        errorAnimation.start();
        animators.add(errorAnimation);
    }

    private void pauseAnimations() {
        // Pausing covers both the sequential set and any finish or revert animator in the list.
        for (Animator animator : animators) {
            animator.pause();
        }
    }

    private void resumeAnimations() {
        for (Animator animator : animators) {
            animator.resume();
        }
    }

    private void resetAnimations() {
        for (Animator animator : animators) {
            // Listeners are removed before cancel because cancelling a running animator calls
            // onAnimationEnd. Otherwise that callback would emit SUCCESS or IDLE, or start a
            // fade-out.
            animator.removeAllListeners();
            animator.cancel();
        }
        progress = 0;
        animators.clear();
        // With progress at zero, the redraw produces a line of zero length.
        invalidate();
        animationState.onNext(ProgressBarAnimation.IDLE);
    }

    public int getProgress() {
        return progress;
    }

    public Observable<ProgressBarAnimation> onAnimationStateChanged() {
        // Repeated states, such as IN_PROGRESS sent twice, reach observers only once.
        return animationState.distinctUntilChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width follows the view height and the line runs through the vertical centre,
        // so the line fills the view from the left edge to getEndX.
        paint.setStrokeWidth(ViewUtils.getPixelFromDp(getContext(), getHeight()));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawLine(0, getHeight() / 2f, getEndX(), getHeight() / 2f, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View parent = (View) getParent();
        // The height is read from the parent's measured height, so this view needs a View parent.
        setMeasuredDimension(widthMeasureSpec, parent.getMeasuredHeight());
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Tracked animators are paused while the window is hidden and resumed when it shows again.
        if (visibility == VISIBLE) {
            resumeAnimations();
        } else {
            pauseAnimations();
        }
    }

    public void setAnimationState(ProgressBarAnimation state) {
        // IDLE is the only case that cancels everything without playing a new animation.
        switch (state) {
            case IN_PROGRESS:
                playProgressAnimation();
                break;
            case SUCCESS:
                playSuccessAnimation();
                break;
            case ERROR:
                playErrorAnimation();
                break;
            case IDLE:
                resetAnimations();
                break;
        }
    }
}
