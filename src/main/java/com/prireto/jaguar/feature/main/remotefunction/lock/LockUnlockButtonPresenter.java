/*
 * Drives the animated lock/unlock slider: vertical drags on the view become animation progress and
 * user-interaction events, and lock or unlock states pushed in from outside become animations. Two
 * subjects link these paths: stateSubject holds the current ViewState, and interactionSubject
 * carries HOLD, RELEASE_EARLY and ANIMATION_COMPLETE. A drag is converted to dp and paired with
 * the latest state. It is accepted only in an idle state, and only when it began inside that
 * state's zone, then turned into 0..1 progress; reaching 1 moves the state to LOCKING or
 * UNLOCKING. Animation completion listeners feed back into stateSubject, so the control returns to
 * idle after success or failure.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import static com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter.LockAnimation.*;
import static com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter.ViewState.*;
import static java.lang.Math.max;
import static java.lang.Math.min;

import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.animation.AnimationProvider;
import com.prireto.jaguar.animation.Line;
import com.prireto.jaguar.animation.LottieAnimation;
import com.prireto.jaguar.animation.LottieWidgetPresenter;
import com.prireto.jaguar.animation.RxLottieAnimationView;
import com.prireto.jaguar.animation.TouchAction;
import com.prireto.jaguar.animation.TouchEvent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.repository.ViewUtilsService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewScope
public class LockUnlockButtonPresenter
    extends LottieWidgetPresenter<LockUnlockButtonPresenter.View>
    implements LockUnlockButtonViewModel {

    /**
     * Start zone, in dp, for a drag while unlocked. Its centre y is 90, and the locked zone's
     * centre y is 250, so the two fix the 160 dp drag length that toProgress treats as full
     * progress.
     */
    private static final RectF unlockedArea = new RectF(100, 35, 210, 145);
    private static final RectF lockedArea = new RectF(100, 200, 210, 300);

    /**
     * Starts at LOCKED_IDLE so every withLatestFrom that reads it has a state from the first
     * event; without a default, those operators would drop events until the first show call.
     */
    private final BehaviorSubject<ViewState> stateSubject = BehaviorSubject.createDefault(LOCKED_IDLE);
    /**
     * No replay: a subscriber to onLockInteraction or onUnlockInteraction sees only interactions
     * emitted after it subscribes.
     */
    private final PublishSubject<UserInteraction> interactionSubject = PublishSubject.create();

    private final ViewUtilsService viewUtils;

    @Inject
    LockUnlockButtonPresenter(@NonNull ViewUtilsService viewUtils) {
        this.viewUtils = viewUtils;
    }

    /**
     * Converts both coordinates through ViewUtilsService and truncates them to whole dp, so zone
     * checks compare against the dp rectangles above.
     */
    private @NonNull
    Point toDpPoint(@NonNull Point pixelPoint) {
        return new Point(
            (int) viewUtils.getDpFromPixel(pixelPoint.x),
            (int) viewUtils.getDpFromPixel(pixelPoint.y)
        );
    }

    private boolean isInLockedArea(@NonNull Point point) {
        return lockedArea.contains(point.x, point.y);
    }

    private boolean isInUnlockedArea(@NonNull Point point) {
        return unlockedArea.contains(point.x, point.y);
    }

    private Line toDpLine(Line pixelLine) throws Exception {
        return new Line(toDpPoint(pixelLine.from), toDpPoint(pixelLine.to));
    }

    /**
     * Runs when LOCKED_IDLE_TO_UNLOCK finishes playing backwards, as after UNLOCKING_FAILED
     * reverses it, which returns the control to its locked rest state.
     */
    private void onLockedIdleAnimationEnd() {
        stateSubject.onNext(LOCKED_IDLE);
    }

    private void onLockSuccessEnd() {
        stateSubject.onNext(LOCKED_IDLE);
    }

    private void onUnlockedIdleAnimationEnd() {
        stateSubject.onNext(UNLOCKED_IDLE);
    }

    private void onUnlockSuccessEnd() {
        stateSubject.onNext(UNLOCKED_IDLE);
    }

    /**
     * Lock attempts are only the interactions made while UNLOCKED_IDLE. onMove emits
     * ANIMATION_COMPLETE before switching to LOCKING, so the completing drag still passes this
     * check.
     */
    private static boolean isUnlockedHolder(ViewStateHolder<UserInteraction> s) throws Exception {
        return s.state == UNLOCKED_IDLE;
    }

    private static RemoteButtonInteraction toLockInteraction(ViewStateHolder<UserInteraction> l) throws Exception {
        return RemoteButtonInteraction.from(l.object);
    }

    private static boolean isLockedHolder(ViewStateHolder<UserInteraction> s) throws Exception {
        return s.state == LOCKED_IDLE;
    }

    private static RemoteButtonInteraction toUnlockInteraction(ViewStateHolder<UserInteraction> l) throws Exception {
        return RemoteButtonInteraction.from(l.object);
    }

    /**
     * Reached only for releases in an idle state. After a completed drag the state is LOCKING or
     * UNLOCKING, so a release in that period is dropped and no RELEASE_EARLY follows
     * ANIMATION_COMPLETE.
     */
    private void onTouchReleased(View v, TouchEventState touchEventState) throws Exception {
        v.playBackToFirstFrame(-10);
        interactionSubject.onNext(UserInteraction.RELEASE_EARLY);
        Timber.d("OnTouch: " + touchEventState.state + " " + touchEventState.touchAction.touchEvent);
    }

    private static boolean isIdleState(LineState lineState) throws Exception {
        return lineState.state.isIdle();
    }

    /**
     * Checks the drag's starting point, not its current one, so a drag that began in the right
     * zone keeps counting after it leaves that zone. The default branch is not reached here
     * because non-idle states are filtered out first.
     */
    private boolean isTouchInArea(LineState lineState) throws Exception {
        switch (lineState.state) {
            case LOCKED_IDLE:
                return isInLockedArea(lineState.line.from);
            case UNLOCKED_IDLE:
                return isInUnlockedArea(lineState.line.from);
            default:
                return false;
        }
    }

    private void onMove(View v, MoveEvent moveEvent) throws Exception {
        Timber.d("OnMove: " + moveEvent.animationProvider + ": " + moveEvent.progress);
        // Exact comparison works because MoveEvent clamps progress to 1. Any drag of 160 dp or
        // more in the accepted direction lands on exactly 1.0, while 159 dp truncates to 0.99.
        if (Float.compare(moveEvent.progress, (float) 1) == 0) {
            // Must come before the state change. The interaction streams tag each event with the
            // state current at emission, and under LOCKING or UNLOCKING the event would fail the
            // idle checks and be dropped.
            interactionSubject.onNext(UserInteraction.ANIMATION_COMPLETE);
            if (moveEvent.animationProvider.getResId() == UNLOCKED_IDLE_TO_LOCK.animationId) {
                stateSubject.onNext(LOCKING);
            } else if (moveEvent.animationProvider.getResId() == LOCKED_IDLE_TO_UNLOCK.getResId()) {
                stateSubject.onNext(UNLOCKING);
            }
            v.releaseTouch();
        } else {
            // Emitted on every move; the distinctUntilChanged in the interaction streams turns a
            // run of HOLDs into one event.
            interactionSubject.onNext(UserInteraction.HOLD);
            v.playAnimation(moveEvent.animationProvider, Observable.just(moveEvent.progress));
        }
    }

    private static boolean isReleased(TouchAction a) throws Exception {
        return a.touchEvent == TouchEvent.RELEASED;
    }

    private static boolean isIdleTouch(TouchEventState s) throws Exception {
        return s.state.isIdle();
    }

    /**
     * Idle states park the matching drag animation at frame 0, ready for the next drag.
     * In-progress states loop, and success plays to its end, where its forward listener restores
     * idle. Failure plays the drag animation backwards, so its backwards listener restores the
     * previous idle state.
     */
    private static void renderState(View view, ViewState s) throws Exception {
        Timber.d("View state changed to: " + s);
        switch (s) {
            case LOCKED_IDLE:
                view.playAnimation(LOCKED_IDLE_TO_UNLOCK, Observable.just(0f));
                break;
            case UNLOCKING:
                view.playAnimation(UNLOCK_IN_PROGRESS);
                break;
            case UNLOCKING_SUCCEEDED:
                view.playAnimation(UNLOCK_SUCCESS);
                break;
            case UNLOCKING_FAILED:
                view.reverseAnimation(LOCKED_IDLE_TO_UNLOCK, -10);
                break;
            case UNLOCKED_IDLE:
                view.playAnimation(UNLOCKED_IDLE_TO_LOCK, Observable.just(0f));
                break;
            case LOCKING:
                view.playAnimation(LOCK_IN_PROGRESS);
                break;
            case LOCKING_SUCCEEDED:
                view.playAnimation(LOCK_SUCCESS);
                break;
            case LOCKING_FAILED:
                view.reverseAnimation(UNLOCKED_IDLE_TO_LOCK, -10);
                break;
        }
    }

    private MoveEvent toMoveEvent(LineState lineState) throws Exception {
        Float floatProgress = mapOffsetToProgress().apply(lineState.line.getOffset().y);
        return new MoveEvent(floatProgress, lineState.state);
    }

    /**
     * Scales the dp offset by the 160 dp between zone centres and truncates to whole percent. For
     * example, an offset of -80 gives -8000 / 160 = -50, so -0.5; an offset of 200 gives 125, so
     * 1.25, which MoveEvent later clamps.
     */
    private static Float toProgress(Integer integerProgress) throws Exception {
        int percentageProgress = (int) (100 * integerProgress / (lockedArea.centerY() - unlockedArea.centerY()));
        return (float) percentageProgress / (float) 100;
    }

    private Function<Line, Line> mapLineToDp() {
        return this::toDpLine;
    }

    private Function<LineState, MoveEvent> mapToMoveEvent() {
        return this::toMoveEvent;
    }

    private Function<Integer, Float> mapOffsetToProgress() {
        return LockUnlockButtonPresenter::toProgress;
    }

    /**
     * Each subscriber gets its own distinctUntilChanged, so repeated HOLDs from one drag reach it
     * once. Pairing with the latest state and keeping only UNLOCKED_IDLE makes these the lock
     * attempts.
     */
    @Override
    @NonNull
    public Observable<RemoteButtonInteraction> onLockInteraction() {
        return interactionSubject
            .distinctUntilChanged()
            .withLatestFrom(stateSubject, ViewStateHolder::new)
            .filter(LockUnlockButtonPresenter::isUnlockedHolder)
            .map(LockUnlockButtonPresenter::toLockInteraction);
    }

    /**
     * Same pipeline as onLockInteraction, except that interactions made while LOCKED_IDLE count as
     * unlock attempts.
     */
    @Override
    @NonNull
    public Observable<RemoteButtonInteraction> onUnlockInteraction() {
        return interactionSubject
            .distinctUntilChanged()
            .withLatestFrom(stateSubject, ViewStateHolder::new)
            .filter(LockUnlockButtonPresenter::isLockedHolder)
            .map(LockUnlockButtonPresenter::toUnlockInteraction);
    }

    /**
     * Idle-to-action animations report only backwards completion, which follows a failure.
     * In-progress ones loop until the state changes, and success ones report forward completion to
     * return to idle.
     */
    @Override
    @NonNull
    protected List<LottieAnimation.Builder> createAnimations() {
        return Arrays.asList(
            LottieAnimation.Builder.create(LOCKED_IDLE_TO_UNLOCK)
                .backwardsCompleteListener(this::onLockedIdleAnimationEnd),
            LottieAnimation.Builder.create(LOCK_IN_PROGRESS).loop(),
            LottieAnimation.Builder.create(LOCK_SUCCESS)
                .forwardCompleteListener(this::onLockSuccessEnd),
            LottieAnimation.Builder.create(UNLOCKED_IDLE_TO_LOCK)
                .backwardsCompleteListener(this::onUnlockedIdleAnimationEnd),
            LottieAnimation.Builder.create(UNLOCK_IN_PROGRESS).loop(),
            LottieAnimation.Builder.create(UNLOCK_SUCCESS)
                .forwardCompleteListener(this::onUnlockSuccessEnd)
        );
    }

    @Override
    public void showLockError(@StringRes int errorRes) {
        // Only the state drives the control here: LOCKING_FAILED plays the lock drag animation
        // backwards.
        stateSubject.onNext(LOCKING_FAILED);
    }

    @Override
    public void showLockSuccess() {
        stateSubject.onNext(LOCKING_SUCCEEDED);
    }

    @Override
    public void showLocked() {
        stateSubject.onNext(LOCKED_IDLE);
    }

    @Override
    public void showLocking() {
        stateSubject.onNext(LOCKING);
    }

    @Override
    public void showUnlockError(@StringRes int errorRes) {
        stateSubject.onNext(UNLOCKING_FAILED);
    }

    @Override
    public void showUnlockSuccess() {
        stateSubject.onNext(UNLOCKING_SUCCEEDED);
    }

    @Override
    public void showUnlocked() {
        stateSubject.onNext(UNLOCKED_IDLE);
    }

    @Override
    public void showUnlocking() {
        stateSubject.onNext(UNLOCKING);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        view.cancelPreviousAnimation();

        // The BehaviorSubject replays the current state at once, so a newly shown view is rendered
        // straight away. distinctUntilChanged stops a repeated state from restarting its
        // animation.
        addViewDisposable(
            stateSubject
                .distinctUntilChanged()
                .subscribe(
                    d -> renderState(view, d),
                    LockUnlockButtonPresenter::onStateError
                )
        );
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);

        // Move pipeline: convert the pixel line to dp, pair it with the current state, and keep
        // only idle states and drags that began in that state's zone. The result is then converted
        // to progress and drives the animation.
        addDisposable(
            view.onMove()
                .map(mapLineToDp())
                .withLatestFrom(stateSubject, LockUnlockButtonPresenter.LineState::new)
                .filter(LockUnlockButtonPresenter::isIdleState)
                .filter(this::isTouchInArea)
                .map(mapToMoveEvent())
                .subscribe(
                    m -> onMove(view, m),
                    LockUnlockButtonPresenter::onMoveError
                )
        );

        // Only releases count, and only in idle states, so letting go mid-drag rewinds the
        // animation and reports RELEASE_EARLY.
        addDisposable(
            view.onTouchAction()
                .filter(LockUnlockButtonPresenter::isReleased)
                .withLatestFrom(stateSubject, LockUnlockButtonPresenter.TouchEventState::new)
                .filter(LockUnlockButtonPresenter::isIdleTouch)
                .subscribe(
                    t -> onTouchReleased(view, t),
                    LockUnlockButtonPresenter::onTouchError
                )
        );
    }

    private static void onTouchError(Throwable e) throws Exception {
    }

    private static void onMoveError(Throwable e) throws Exception {
    }

    private static void onStateError(Throwable e) throws Exception {
    }

    public interface View extends RxLottieAnimationView {

    }

    /**
     * Each idle state is followed by the in-progress, success and failure states of the action
     * that starts from it.
     */
    public enum ViewState {
        LOCKED_IDLE,

        UNLOCKING,
        UNLOCKING_SUCCEEDED,
        UNLOCKING_FAILED,

        UNLOCKED_IDLE,

        LOCKING,
        LOCKING_SUCCEEDED,
        LOCKING_FAILED;

        public boolean isIdle() {
            return this == LOCKED_IDLE || this == UNLOCKED_IDLE;
        }
    }

    static class MoveEvent {
        final AnimationProvider animationProvider;
        final float progress;

        /**
         * Picks the drag animation for the state and clamps progress to 0..1. In LOCKED_IDLE the
         * sign is flipped, so only negative offsets give progress: -0.5 becomes 0.5 and 0.3
         * becomes 0. Every state other than UNLOCKED_IDLE takes the unlock branch, but only idle
         * states reach here.
         */
        MoveEvent(float progress, ViewState state) {
            if (state == UNLOCKED_IDLE) {
                animationProvider = UNLOCKED_IDLE_TO_LOCK;
                this.progress = min(1, max(0, progress));
            } else {
                animationProvider = LOCKED_IDLE_TO_UNLOCK;
                this.progress = min(1, max(0, progress * -1f));
            }
        }
    }

    static class TouchEventState {
        final TouchAction touchAction;
        final ViewState state;

        TouchEventState(@NonNull TouchAction touchAction, @NonNull ViewState state) {
            this.touchAction = touchAction;
            this.state = state;
        }
    }

    static class LineState {
        final Line line;
        final ViewState state;

        LineState(@NonNull Line line, @NonNull ViewState state) {
            this.line = line;
            this.state = state;
        }
    }

    /**
     * Pairs an emitted item with the state current at emission, which the interaction filters then
     * test.
     */
    public static class ViewStateHolder<T> {
        public final T object;
        final ViewState state;

        ViewStateHolder(T command, ViewState state) {
            this.object = command;
            this.state = state;
        }
    }

    /**
     * Each constant carries the string resource id that the animation framework receives through
     * getResId. onMove compares that id to tell which drag animation finished.
     */
    enum LockAnimation implements AnimationProvider {
        UNLOCKED_IDLE_TO_LOCK(R.string.lock_1),
        LOCK_IN_PROGRESS(R.string.lock_2),
        LOCK_SUCCESS(R.string.lock_3),
        LOCKED_IDLE_TO_UNLOCK(R.string.unlock_1),
        UNLOCK_IN_PROGRESS(R.string.unlock_2),
        UNLOCK_SUCCESS(R.string.unlock_3);

        @StringRes
        private final int animationId;

        LockAnimation(@StringRes int id) {
            animationId = id;
        }

        @Override
        @StringRes
        public int getResId() {
            return animationId;
        }
    }
}
