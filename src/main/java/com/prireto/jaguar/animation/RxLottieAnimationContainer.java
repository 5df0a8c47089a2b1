/*
 * Hosts one LottieAnimationView that fills this FrameLayout, plays animations registered by string
 * resource id, and turns touches into Rx streams. onTouch first checks whether a touch is blocked,
 * then whether it is out of bounds. It then turns down, up and cancel into TouchActions, and moves
 * into Lines measured from the last press point. onMove switches between the move subject and a
 * silent stream, so moves flow only after a press. Each play or reverse call swaps the animator
 * listener and keeps at most one composition subscription. Detaching clears all listeners and
 * subscriptions.
 */
package com.prireto.jaguar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.prireto.jaguar.base.BaseView;
import com.prireto.jaguar.utils.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public abstract class RxLottieAnimationContainer extends FrameLayout implements View.OnTouchListener,
        OnOutOfBoundsListener,
        OnTouchBlockedListener,
        BaseView,
        RxLottieAnimationView {

    /**
     * Maps each string resource id to its animation and is filled by setAnimations. Play and
     * reverse calls look the provider's id up here, so the id must be registered first.
     */
    private final SparseArray<LottieAnimation> animations;

    private final LottieAnimationView lottieView;

    private final LifecycleOwner lifecycleOwner;

    /**
     * animationDisposables holds only the composition wait of the latest play or reverse call.
     * consumerDisposables collects every touch and move consumer until detach.
     */
    private final CompositeDisposable animationDisposables;
    private final CompositeDisposable consumerDisposables;

    private final PublishSubject<TouchAction> touchActions;
    private final PublishSubject<Line> moveEvents;

    private OnOutOfBoundsListener outOfBoundsListener;
    private OnTouchBlockedListener touchBlockedListener;

    /**
     * Holds the position of the last ACTION_DOWN, or (0, 0) before any press. Moves never update
     * it, so every move Line starts at the press point. releaseTouch also cancels at this point.
     */
    private Point lastTouchPoint;

    public RxLottieAnimationContainer(@NonNull Context context) {
        this(context, null);
    }

    public RxLottieAnimationContainer(@NonNull Context context,
                                      @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxLottieAnimationContainer(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RxLottieAnimationContainer(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        animations = new SparseArray<>();

        lifecycleOwner = LifecycleOwner.register(this);

        animationDisposables = new CompositeDisposable();
        consumerDisposables = new CompositeDisposable();

        touchActions = PublishSubject.create();
        moveEvents = PublishSubject.create();

        lottieView = new LottieAnimationView(context);

        addView(lottieView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        lastTouchPoint = new Point(0, 0);

        setOnTouchListener(this);
    }

    protected void setAnimationAsset(@NonNull String assetName) {
        lottieView.setAnimation(assetName);
    }

    /**
     * Plays the composition backwards from its last frame at the given negative speed. If that
     * composition is already loaded and sits at its minimum frame, there is nothing to rewind: the
     * backwards listener fires at once and playback is not touched.
     */
    private void applyReversedComposition(LottieAnimation animation, float speed, LottieComposition composition) throws Exception {
        if(composition.equals(lottieView.getComposition())) {
            if (lottieView.getMinFrame() == lottieView.getFrame()) {
                if (animation.backwardsListener != null) {
                    animation.backwardsListener.onAnimationBackwardsCompleted();
                }
                return;
            }
        }

        lottieView.setComposition(composition);
        lottieView.setSpeed(speed);
        lottieView.setProgress(1.0f);
        lottieView.playAnimation();
    }

    private static void logReverseAnimationError(AnimationProvider animation,
                                                 Throwable error) throws Exception {
        Timber.e(error, "Animation " + animation + " loaded with error");
    }

    private static void logMoveError(Throwable error) throws Exception {
        Timber.e(error, "Move consumer was terminated");
    }

    private static void logTouchError(Throwable error) throws Exception {
        Timber.e(error, "Touch consumer was terminated");
    }

    /**
     * Clearing disposes the previous composition wait. A late load from an earlier request
     * therefore cannot start playing over the newest one.
     */
    private void replaceAnimationDisposable(@NonNull Disposable disposable) {
        animationDisposables.clear();
        animationDisposables.add(disposable);
    }

    private void addConsumerDisposable(@NonNull Disposable disposable) {
        consumerDisposables.add(disposable);
    }

    private boolean isReversed() {
        return lottieView.getSpeed() < 0f;
    }

    @Override
    public void cancelPreviousAnimation() {
        lottieView.cancelAnimation();
    }

    @Override
    public boolean isTouchBlocked(float x, float y, int width, int height) {
        return touchBlockedListener != null
                && touchBlockedListener.isTouchBlocked(x, y, width, height);
    }

    @Override
    public boolean isTouchedOutOfBounds(float x, float y, int width, int height) {
        return outOfBoundsListener != null
                && outOfBoundsListener.isTouchedOutOfBounds(x, y, width, height);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleOwner.onAttachedToWindow();
    }

    /**
     * Removes every Lottie listener and disposes both sets of subscriptions before the lifecycle
     * owner and the framework see the detach. Consumers stay disposed afterwards, so a view
     * attached again needs its consumers set again.
     */
    @Override protected void onDetachedFromWindow() {
        lottieView.removeAllAnimatorListeners();
        lottieView.removeAllLottieOnCompositionLoadedListener();
        lottieView.removeAllUpdateListeners();

        animationDisposables.clear();
        consumerDisposables.clear();

        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    /**
     * Each press subscribes to moveEvents, and any later distinct action switches to a silent
     * stream. Moves are therefore delivered only between a press and the next release.
     */
    @NonNull @Override public final Observable<Line> onMove() {
        return onTouchAction().switchMap(this::touchSourceFor);
    }

    /**
     * A blocked touch returns false, so the event is not consumed. An out-of-bounds touch becomes
     * a release at the current point, whatever its action.
     */
    @Override public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final int w = v.getWidth();
        final int h = v.getHeight();

        Point currentTouchPoint = new Point(Math.round(x), Math.round(y));

        if (isTouchBlocked(x, y, w, h)) {
            Timber.d("touch was blocked");
            return false;
        }

        if (isTouchedOutOfBounds(x, y, w, h)) {
            Timber.d("on touch out of bounds");
            touchActions.onNext(TouchAction.released(currentTouchPoint));
            return true;
        }

        Timber.d("OnTouch: %1$x", event.getActionMasked());

        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint = currentTouchPoint;
                touchActions.onNext(TouchAction.pressed(currentTouchPoint));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchActions.onNext(TouchAction.released(currentTouchPoint));
                break;
            case MotionEvent.ACTION_MOVE:
                // The line always starts at the press point, so its offset is cumulative. A press
                // at (10, 10) followed by moves to (15, 30) and (20, 40) gives offsets (5, 20) and
                // (10, 30).
                moveEvents.onNext(new Line(lastTouchPoint, currentTouchPoint));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Consecutive actions that compare equal, by TouchAction's own equals, are dropped. Each call
     * builds a fresh filtered chain over the shared subject.
     */
    @Override public final Observable<TouchAction> onTouchAction() {
        return touchActions.distinctUntilChanged();
    }

    /**
     * isShown combines this view's visibility with that of all its ancestors. The lifecycle owner
     * gets that combined state, not only the changed view's flag, here and on window visibility
     * changes.
     */
    @Override protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override protected final void onWindowVisibilityChanged(int visibility) {
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Plays a registered animation forwards from the start once its composition has loaded. Old
     * animator listeners are removed first, so only this animation's forward or backwards callback
     * fires when playback ends.
     */
    @Override public final void playAnimation(@NonNull AnimationProvider provider) {
        LottieAnimation animation = animations.get(provider.getResId());

        lottieView.removeAllAnimatorListeners();

        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isReversed()) {
                    if (animation.backwardsListener != null) {
                        animation.backwardsListener.onAnimationBackwardsCompleted();
                    }
                }
                else {
                    if (animation.forwardListener != null) {
                        animation.forwardListener.onAnimationForwardCompleted();
                    }
                }
            }
        });

        // -1 is ValueAnimator.INFINITE and loops without end; 0 plays once.
        lottieView.setRepeatCount(animation.loop ? -1 : 0);

        replaceAnimationDisposable(animation.onLottieComposition()
                .subscribe(this::playFromStart, error -> logPlayAnimationError(provider, error)));
    }

    private static void logPlayAnimationError(AnimationProvider animation, Throwable error) throws Exception {
        Timber.e(error, "Animation " + animation + " loaded with error");
    }

    /**
     * Speed 1 makes isReversed false, so the end listener reports forward completion. Calling
     * setFrame(1) after playAnimation moves the running playback on to frame 1.
     */
    private void playFromStart(LottieComposition composition) throws Exception {
        lottieView.setComposition(composition);
        lottieView.setSpeed(1.0f);
        lottieView.setProgress(0.0f);
        lottieView.playAnimation();
        lottieView.setFrame(1);
    }

    /**
     * Lets an external stream scrub the animation instead of the animator running it: each emitted
     * value becomes the view's progress. The source completing counts as forward completion. The
     * animator end listener therefore handles only the backwards case, which is reached when
     * playBack later runs the animation in reverse.
     */
    @Override public final void playAnimation(@NonNull AnimationProvider provider, @NonNull Observable<Float> progressSource) {
        LottieAnimation animation = animations.get(provider.getResId());

        lottieView.removeAllAnimatorListeners();

        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isReversed()) {
                    if (animation.backwardsListener != null) {
                        animation.backwardsListener.onAnimationBackwardsCompleted();
                    }
                }
            }
        });

        lottieView.setRepeatCount(animation.loop ? -1 : 0);

        // The composition is installed at progress 0 before the source is subscribed. The two
        // clamps keep progress within 0 to 1: 1.3 becomes 1.0, and -0.2 becomes 0.0.
        replaceAnimationDisposable(animation.onLottieComposition()
                .doOnSuccess(this::prepareComposition)
                .flatMapObservable(composition -> asProgressSource(progressSource, composition))
                .map(RxLottieAnimationContainer::clampMin)
                .map(RxLottieAnimationContainer::clampMax)
                .subscribe(lottieView::setProgress,
                        error -> logProgressAnimationError(provider, error),
                        () -> notifyForwardCompleted(animation)));
    }

    private static void logProgressAnimationError(AnimationProvider animation, Throwable error) throws Exception {
        Timber.e(error, "Animation " + animation + " loaded with error");
    }

    private static void notifyForwardCompleted(LottieAnimation animation) throws Exception {
        if (animation.forwardListener != null) {
            animation.forwardListener.onAnimationForwardCompleted();
        }
    }

    private static ObservableSource<Float> asProgressSource(Observable<Float> progressSource, LottieComposition composition) throws Exception {
        return progressSource;
    }

    private void prepareComposition(LottieComposition composition) throws Exception {
        lottieView.setComposition(composition);
        lottieView.setSpeed(1f);
        lottieView.setProgress(0.0f);
    }

    private static Float clampMin(Float progress) throws Exception {
        return Math.max(0f, progress);
    }

    private static Float clampMax(Float progress) throws Exception {
        return Math.min(1f, progress);
    }

    /**
     * Negates the current speed, so a forward speed of 2 becomes -2. When playback is already
     * reversed, the negation is positive and playBack then uses -1.
     */
    @Override
    public final void playBack() {
        playBack(-lottieView.getSpeed());
    }

    @Override
    public final void playBack(float speed) {
        // Clamps the speed to at most -1. Both 0.5 and -0.5 give -1, while -3 stays -3, so
        // playback always runs backwards at least at normal speed.
        float reversedSpeed = Math.min(-1f, speed);
        lottieView.setSpeed(reversedSpeed);
        // A running animator just changes direction at the new speed. A stopped one resumes from
        // its current frame instead of restarting.
        if (lottieView.isAnimating()) {
            return;
        }
        lottieView.resumeAnimation();
    }

    @Override
    public final void playBackToFirstFrame() {
        playBackToFirstFrame(-lottieView.getSpeed());
    }

    /**
     * Calls playBack only when the current frame equals neither the minimum nor the maximum frame.
     */
    @Override
    public final void playBackToFirstFrame(float speed) {
        if (lottieView.getMaxFrame() == lottieView.getFrame()) {
            return;
        }
        if (lottieView.getMinFrame() == lottieView.getFrame()) {
            return;
        }
        playBack(speed);
    }

    /**
     * Sends a synthetic ACTION_CANCEL at the last press point through normal dispatch. onTouch
     * then emits a release and moves stop, unless the blocked check rejects the event first.
     */
    @Override
    public void releaseTouch() {
        this.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, lastTouchPoint.x, lastTouchPoint.y, 0)
        );
    }

    @Override public final void removeOutOfBoundsListener() {
        outOfBoundsListener = null;
    }

    /**
     * Plays a registered animation backwards. The speed is clamped to at most -1, so a positive
     * value such as 1.5 gives -1, and only values below -1, such as -2, change the reverse speed.
     */
    @Override public final void reverseAnimation(@NonNull AnimationProvider provider,
                                                 float animationSpeed) {
        float reversedSpeed = Math.min(-1.0f, animationSpeed);

        LottieAnimation animation = animations.get(provider.getResId());

        lottieView.removeAllAnimatorListeners();

        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isReversed()) {
                    if (animation.backwardsListener != null) {
                        animation.backwardsListener.onAnimationBackwardsCompleted();
                    }
                }
                else {
                    if (animation.forwardListener != null) {
                        animation.forwardListener.onAnimationForwardCompleted();
                    }
                }
            }
        });

        lottieView.setRepeatCount(animation.loop ? -1 : 0);

        replaceAnimationDisposable(animation.onLottieComposition()
                .subscribe(composition -> applyReversedComposition(animation, reversedSpeed, composition),
                        error -> logReverseAnimationError(provider, error)));
    }



    /**
     * Building each builder starts its asset loading now. A builder whose id is already present
     * replaces the earlier animation.
     */
    @Override public final void setAnimations(@NonNull LottieAnimation.Builder... builders) {
        for(LottieAnimation.Builder builder: builders) {
            animations.put(builder.resId, builder.build(getContext()));
        }
    }

    /**
     * Each call adds another subscription that lasts until detach. If the consumer throws, the
     * error is logged and that subscription ends.
     */
    @Override
    public final void setOnMoveConsumer(@NonNull Consumer<Line> onMove) {
        addConsumerDisposable(onMove().subscribe(onMove, RxLottieAnimationContainer::logMoveError));
    }

    @Override public final void setOnTouchBlockedListener(@NonNull OnTouchBlockedListener onTouchBlockedListener) {
        this.touchBlockedListener = onTouchBlockedListener;
    }

    @Override
    public final void setOnTouchConsumer(@NonNull Consumer<TouchAction> onTouchAction) {
        addConsumerDisposable(onTouchAction().subscribe(onTouchAction, RxLottieAnimationContainer::logTouchError));
    }

    @Override public final void setOutOfBoundsListener(@NonNull OnOutOfBoundsListener outOfBoundsListener) {
        this.outOfBoundsListener = outOfBoundsListener;
    }

    /**
     * Maps a press to the move stream and any other action to a stream that never emits; onMove's
     * switchMap relies on this to stop moves.
     */
    private ObservableSource touchSourceFor(TouchAction action) throws Exception {
        return action.touchEvent == TouchEvent.PRESSED ? moveEvents : Observable.never();
    }
}
