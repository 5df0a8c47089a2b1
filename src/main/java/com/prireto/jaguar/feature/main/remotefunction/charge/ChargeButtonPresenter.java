/*
 * Drives a charge button's Lottie animations from two inputs. One is state that callers push
 * through the ChargeButtonViewModel methods into viewStateSubject. The other is touch and move
 * events from the view, which are used only while the latest merged state is IDLE. A press near
 * the centre emits HOLD and plays the hold animation, and a release emits RELEASE_EARLY and
 * rewinds. Completion listeners then move the flow on: the finished hold animation emits
 * PREPARING, and the finished preparing animation emits ANIMATION_COMPLETE. onChargeInteraction
 * lets callers see interactions, but only those that arrive while viewStateSubject is IDLE.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.animation.AnimationProvider;
import com.prireto.jaguar.animation.Line;
import com.prireto.jaguar.animation.LottieAnimation;
import com.prireto.jaguar.animation.LottieWidgetPresenter;
import com.prireto.jaguar.animation.OnMoveEvent;
import com.prireto.jaguar.animation.OnTouchEvent;
import com.prireto.jaguar.animation.RxLottieAnimationView;
import com.prireto.jaguar.animation.TouchAction;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewScope
public class ChargeButtonPresenter extends LottieWidgetPresenter<ChargeButtonPresenter.View>
        implements ChargeButtonViewModel {

    /**
     * Touch and move points are converted with toDp before they are compared, so this centre and
     * the 60 limit in isNearCenter are in dp.
     */
    private static final Point center = new Point(96, 96);

    /**
     * Starts as IDLE, so any withLatestFrom that reads it has a value at once and the first touch
     * or interaction is not dropped. As a BehaviorSubject it also replays the latest state when a
     * view is shown again.
     */
    private final BehaviorSubject<ViewState> viewStateSubject = BehaviorSubject.createDefault(ViewState.IDLE);
    /**
     * PREPARING is only sent here and never into viewStateSubject. Touch handling reads the merged
     * stream, so it sees PREPARING and ignores touches. onChargeInteraction reads viewStateSubject
     * alone, so it still sees IDLE and lets ANIMATION_COMPLETE through.
     */
    private final PublishSubject<ViewState> preparingSubject = PublishSubject.create();
    /**
     * Carries both user interactions (HOLD, RELEASE_EARLY) and interactions driven by animations
     * (RELEASE_EARLY, ANIMATION_COMPLETE).
     */
    private final PublishSubject<BaseRemotePresenter.UserInteraction> interactionSubject = PublishSubject.create();

    private final ViewUtilsService viewUtilsService;

    @Inject
    public ChargeButtonPresenter(@NonNull ViewUtilsService viewUtilsService) {
        this.viewUtilsService = viewUtilsService;
    }

    private boolean isNearCenter(@NonNull Point point) {
        // Euclidean distance from the centre, with the limit included. For example, (96, 156) is
        // 60 away and counts as near, while (96, 157) is 61 away and does not.
        double distance = Math.sqrt(Math.pow(center.x - point.x, 2) + Math.pow(center.y - point.y, 2));
        return distance <= 60;
    }

    @NonNull
    private Point toDp(@NonNull Point point) {
        // The int casts cut off any fraction of a dp.
        return new Point((int) viewUtilsService.getDpFromPixel(point.x), (int) viewUtilsService.getDpFromPixel(point.y));
    }

    @Override
    public void showCharging() {
        // Each setter only pushes a state. The animation changes through the subscription made in
        // onViewWillShow.
        viewStateSubject.onNext(ViewState.CHARGING);
    }

    @Override
    public void showIdle() {
        viewStateSubject.onNext(ViewState.IDLE);
    }

    @Override
    public void startChargingFailed(@StringRes int message) {
        viewStateSubject.onNext(ViewState.START_FAILED);
    }

    @Override
    public void startChargingRequesting() {
        viewStateSubject.onNext(ViewState.START_PROGRESS);
    }

    @Override
    public void startChargingSuccess() {
        viewStateSubject.onNext(ViewState.START_SUCCESS);
    }

    @Override
    public void stopChargingFailed(@StringRes int message) {
        viewStateSubject.onNext(ViewState.STOP_FAILED);
    }

    @Override
    public void stopChargingRequesting() {
        viewStateSubject.onNext(ViewState.STOP_PROGRESS);
    }

    @Override
    public void stopChargingSuccess() {
        viewStateSubject.onNext(ViewState.STOP_SUCCESS);
    }

    @NonNull
    @Override
    public Observable<ChargeButtonInteraction> onChargeInteraction() {
        // Pairs each interaction with the current viewStateSubject value and keeps only those made
        // while IDLE. For example, a HOLD while IDLE reaches the caller, but a RELEASE_EARLY after
        // startChargingRequesting is dropped because the state is START_PROGRESS.
        return interactionSubject
                .withLatestFrom(viewStateSubject, LottieWidgetPresenter.ViewStateHolder::new)
                .filter(pair -> pair.viewState == ViewState.IDLE)
                .map(pair -> ChargeButtonInteraction.from(pair.object));
    }

    @NonNull
    @Override
    protected List<LottieAnimation.Builder> createAnimations() {
        // Backward completion is when an animation is played back to its start. A rewound IDLE
        // animation resets the state to IDLE, and a rewound hold animation reports RELEASE_EARLY.
        // Forward completion of the hold animation starts preparing, and forward completion of the
        // preparing animation reports ANIMATION_COMPLETE. The requesting, start-success and
        // charging animations repeat until the state changes.
        return Arrays.asList(
                LottieAnimation.Builder.create(ChargeButtonAnimation.IDLE)
                        .backwardsCompleteListener(this::resetToIdle),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_START_HOLD)
                        .backwardsCompleteListener(this::emitReleaseEarly)
                        .forwardCompleteListener(this::emitPreparing),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_START_PREPARING)
                        .forwardCompleteListener(this::emitAnimationComplete),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_START_REQUESTING).loop(),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_START_SUCCESS).loop(),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_START_FAILED),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING).loop(),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_STOP_REQUESTING).loop(),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_STOP_SUCCESS),
                LottieAnimation.Builder.create(ChargeButtonAnimation.CHARGING_STOP_FAILED));
    }

    /**
     * May push IDLE when the state is already IDLE. distinctUntilChanged in onViewWillShow stops
     * that from restarting the idle animation.
     */
    private void resetToIdle() {
        viewStateSubject.onNext(ViewState.IDLE);
    }

    private void emitReleaseEarly() {
        interactionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
    }

    private void emitPreparing() {
        // Uses preparingSubject so that viewStateSubject stays IDLE while preparing. See the field
        // comment.
        preparingSubject.onNext(ViewState.PREPARING);
    }

    private void emitAnimationComplete() {
        Timber.d("On animation completed");
        interactionSubject.onNext(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Clears any animation left from before the view was shown, before the current state is
        // rendered again.
        view.cancelPreviousAnimation();
        // The merged stream gets IDLE or the latest state replayed from viewStateSubject at once.
        // distinctUntilChanged skips a repeated state so the same animation is not restarted. Each
        // new state goes through emitForViewState before renderViewState plays its animation.
        addViewDisposable(
                Observable.merge(viewStateSubject, preparingSubject)
                        .distinctUntilChanged()
                        .switchMap(RxHelper.thisWithFinallyConsumer(this::emitForViewState))
                        .subscribe(viewState -> renderViewState(view, viewState), ChargeButtonPresenter::onMoveError));
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // Each touch is paired with the latest merged state, and only touches made while IDLE go
        // on. During PREPARING, or any state a caller has set later, touches are ignored. Points
        // are converted to dp before handleTouch checks them against the centre.
        addDisposable(
                view.onTouchAction()
                        .withLatestFrom(Observable.merge(viewStateSubject, preparingSubject), OnTouchEvent::new)
                        .filter(event -> event.viewState.isIdle())
                        .map(event -> event.touchAction)
                        .map(this::toDpAction)
                        .doOnNext(event -> Timber.d(event.point.toString()))
                        .subscribe(event -> this.handleTouch(view, event), ChargeButtonPresenter::onTouchError));
        // Moves are converted to dp first and then filtered by state. A move that ends more than
        // 60 dp from the centre while IDLE rewinds the animation. For example, a move ending at
        // (96, 200) is 104 away and triggers the rewind.
        addDisposable(
                view.onMove()
                        .map(toDpLineFunction())
                        .withLatestFrom(Observable.merge(viewStateSubject, preparingSubject), OnMoveEvent::new)
                        .filter(event -> event.viewState.isIdle())
                        .filter(this::isMoveOutsideCenter)
                        .subscribe(event -> this.rewindOnMove(view, event), Timber::e));
    }

    private boolean isMoveOutsideCenter(OnMoveEvent onMoveEvent) throws Exception {
        // Checks IDLE again even though the stream was already filtered, so the method gives the
        // right answer when used alone.
        return onMoveEvent.viewState == ViewState.IDLE && !isNearCenter(onMoveEvent.line.to);
    }

    private Function<Line, Line> toDpLineFunction() {
        // Wraps convertLineToDp as an RxJava Function so it can be passed to map.
        return ChargeButtonPresenter.this::convertLineToDp;
    }

    /**
     * Converts both ends, although only the end point is used by isMoveOutsideCenter.
     */
    private Line convertLineToDp(Line line) throws Exception {
        return new Line(toDp(line.from), toDp(line.to));
    }

    private TouchAction toDpAction(TouchAction action) throws Exception {
        // Keeps the touch event type and swaps only the point for its dp version.
        return action.copy(toDp(action.point));
    }

    private void rewindOnMove(View view, OnMoveEvent move) throws Exception {
        // Uses the same rewind call as a release in handleTouch. The move's coordinates are not
        // used past the filter.
        view.playBackToFirstFrame(-4);
    }

    private void handleTouch(View view, TouchAction action) throws Exception {
        Timber.d("On touch: " + action.touchEvent);
        switch (action.touchEvent) {
            case PRESSED:
                // A press outside the 60 dp circle does nothing, so no HOLD is sent and no
                // animation plays.
                if (isNearCenter(action.point)) {
                    interactionSubject.onNext(BaseRemotePresenter.UserInteraction.HOLD);
                    view.playAnimation(ChargeButtonAnimation.CHARGING_START_HOLD);
                }
                break;
            // A release always reports RELEASE_EARLY and rewinds, wherever it happens and whether
            // or not the press was accepted. Any other touch event does nothing.
            case RELEASED:
                interactionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
                view.playBackToFirstFrame(-4);
                break;
        }
    }

    /**
     * Returning to IDLE reports RELEASE_EARLY. ANIMATION_COMPLETE comes from the finished preparing
     * animation alone, so one hold reports it once.
     */
    private void emitForViewState(ViewState viewState) throws Exception {
        if (viewState == ViewState.IDLE) {
            interactionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
        }
    }

    private static void renderViewState(View view, ViewState viewState) throws Exception {
        Timber.d("View state changed to: " + viewState);
        // Each state plays exactly one animation. PREPARING can arrive only from preparingSubject,
        // and IDLE is the only state played with the extra Observable argument.
        switch (viewState) {
            case IDLE:
                view.playAnimation(ChargeButtonAnimation.IDLE, Observable.just(0F));
                break;
            case PREPARING:
                view.playAnimation(ChargeButtonAnimation.CHARGING_START_PREPARING);
                break;
            case START_PROGRESS:
                view.playAnimation(ChargeButtonAnimation.CHARGING_START_REQUESTING);
                break;
            case START_SUCCESS:
                view.playAnimation(ChargeButtonAnimation.CHARGING_START_SUCCESS);
                break;
            case START_FAILED:
                view.playAnimation(ChargeButtonAnimation.CHARGING_START_FAILED);
                break;
            case CHARGING:
                view.playAnimation(ChargeButtonAnimation.CHARGING);
                break;
            case STOP_PROGRESS:
                view.playAnimation(ChargeButtonAnimation.CHARGING_STOP_REQUESTING);
                break;
            case STOP_SUCCESS:
                view.playAnimation(ChargeButtonAnimation.CHARGING_STOP_SUCCESS);
                break;
            case STOP_FAILED:
                view.playAnimation(ChargeButtonAnimation.CHARGING_STOP_FAILED);
                break;
        }
    }

    /**
     * Discards the error. Under RxJava the failing subscription has already ended, so no further
     * states render until onViewWillShow subscribes again.
     */
    private static void onMoveError(Throwable throwable) throws Exception {
        // Ignore
    }

    /**
     * Discards the error. The touch subscription has still ended, so touches stop until
     * onViewAttached subscribes again.
     */
    private static void onTouchError(Throwable throwable) throws Exception {
        // Ignore
    }

    /**
     * Adds nothing to RxLottieAnimationView. It exists so the presenter and ChargeButton share one
     * view type.
     */
    public interface View extends RxLottieAnimationView {
    }

    /**
     * Each animation is identified by a string resource id, which getResId returns to
     * AnimationProvider users.
     */
    enum ChargeButtonAnimation implements AnimationProvider {
        IDLE(R.string.charge_idle),
        CHARGING_START_HOLD(R.string.charge_start_hold),
        CHARGING_START_PREPARING(R.string.charge_start_preparation),
        CHARGING_START_REQUESTING(R.string.charge_start_requesting),
        CHARGING_START_SUCCESS(R.string.charge_start_success),
        CHARGING_START_FAILED(R.string.charge_start_failed),
        CHARGING(R.string.charge_running),
        CHARGING_STOP_REQUESTING(R.string.charge_stop_requesting),
        CHARGING_STOP_SUCCESS(R.string.charge_stop_success_transition),
        CHARGING_STOP_FAILED(R.string.charge_stop_failed),
        ;

        @StringRes
        private final int animationId;

        ChargeButtonAnimation(@StringRes int animationId) {
            this.animationId = animationId;
        }

        @Override
        public @StringRes int getResId() {
            return animationId;
        }
    }

    /**
     * isIdle is the check the touch and move streams use, and every state other than IDLE blocks
     * user input.
     */
    public enum ViewState {
        IDLE, PREPARING, START_PROGRESS, START_SUCCESS, START_FAILED, CHARGING, STOP_PROGRESS, STOP_SUCCESS, STOP_FAILED;

        public boolean isIdle() {
            return this == IDLE;
        }
    }
}
