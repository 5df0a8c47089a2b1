/*
 * Runs the button's press-and-hold interaction and its animation sequence. Touches from the view
 * are accepted only while the view state is IDLE. A press inside the dp touch area emits HOLD and
 * plays the pressed animation: finishing it emits ANIMATION_COMPLETE and moves to PREPARED, and an
 * early release emits RELEASE_EARLY and rewinds. onBeepFlashInteraction passes on only
 * interactions emitted while IDLE. The show methods set PROGRESS, SUCCEEDED, FAILED and IDLE, and
 * each state change plays an animation whose label depends on whether the screen is
 * PARKED_LOCATION.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.animation.AnimationProvider;
import com.prireto.jaguar.animation.Line;
import com.prireto.jaguar.animation.LottieAnimation;
import com.prireto.jaguar.animation.LottieWidgetPresenter;
import com.prireto.jaguar.animation.OnTouchEvent;
import com.prireto.jaguar.animation.RxLottieAnimationView;
import com.prireto.jaguar.animation.TouchAction;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewScope
public class BeepFlashButtonPresenter
        extends LottieWidgetPresenter<BeepFlashButtonPresenter.View>
        implements BeepFlashViewModel {

    private final ViewUtilsService viewUtilsService;
    private final RouterRepository routerRepository;
    /**
     * Carries HOLD, RELEASE_EARLY and ANIMATION_COMPLETE; a PublishSubject keeps no value, so
     * events sent before onBeepFlashInteraction is subscribed are lost.
     */
    private final PublishSubject<BaseRemotePresenter.UserInteraction> userInteractionSubject = PublishSubject.create();
    /**
     * Starts as IDLE and replays its latest state to each new subscriber, which lets
     * withLatestFrom and onViewWillShow read a state at once.
     */
    private final BehaviorSubject<BeepFlashButtonPresenter.ViewState> viewStateSubject = BehaviorSubject.createDefault(ViewState.IDLE);

    /**
     * Changed only by updateScreen; until the router emits, animations use the non-parked labels.
     */
    private Screen screen = Screen.REMOTE;
    /**
     * In dp and null until updateScreen runs, so a screen must have been emitted before a press or
     * move is handled.
     */
    private RectF touchArea;

    @Inject
    BeepFlashButtonPresenter(@NonNull final ViewUtilsService viewUtilsService, @NonNull RouterRepository routerRepository) {
        this.viewUtilsService = viewUtilsService;
        this.routerRepository = routerRepository;
    }

    /**
     * PREPARED_TO_PROGRESS is the step played for ViewState.PREPARED.
     */
    enum AnimationState {
        IDLE,
        PRESSED,
        PREPARED_TO_PROGRESS,
        PROGRESS,
        SUCCESS
    }

    public enum ViewState {
        IDLE,
        PREPARED,
        PROGRESS,
        SUCCEEDED,
        FAILED;

        public boolean isIdle() {
            return this == IDLE;
        }
    }

    /**
     * The int cast truncates toward zero, so a getDpFromPixel result of 70.9 becomes 70.
     */
    @NonNull
    private Point convertToDp(@NonNull Point point) {
        return new Point((int) viewUtilsService.getDpFromPixel(point.x), (int) viewUtilsService.getDpFromPixel(point.y));
    }

    /**
     * The screen is read when this is called, so the returned method reference keeps its parked or
     * non-parked label even if the screen changes later. The default branch is not reached by the
     * five enum values; it lets the switch return on every path.
     */
    @NonNull
    private AnimationProvider animationProviderFor(@NonNull final AnimationState animationState) {
        switch (animationState) {
            case IDLE:
                return screen == Screen.PARKED_LOCATION ? BeepFlashButtonPresenter::idleParkedLabel : BeepFlashButtonPresenter::idleLabel;
            case PRESSED:
                return screen == Screen.PARKED_LOCATION ? BeepFlashButtonPresenter::pressedParkedLabel : BeepFlashButtonPresenter::pressedLabel;
            case PREPARED_TO_PROGRESS:
                return screen == Screen.PARKED_LOCATION ? BeepFlashButtonPresenter::preparedParkedLabel : BeepFlashButtonPresenter::preparedLabel;
            case PROGRESS:
                return screen == Screen.PARKED_LOCATION ? BeepFlashButtonPresenter::progressParkedLabel : BeepFlashButtonPresenter::progressLabel;
            case SUCCESS:
                return screen == Screen.PARKED_LOCATION ? BeepFlashButtonPresenter::successParkedLabel : BeepFlashButtonPresenter::successLabel;
            default:
                return BeepFlashButtonPresenter::defaultLabel;
        }
    }

    /**
     * Reached after the FAILED case has reversed the idle animation to its start, which returns
     * the button to IDLE.
     */
    private void onIdleBackwardsComplete() {
        viewStateSubject.onNext(ViewState.IDLE);
    }

    /**
     * ANIMATION_COMPLETE is sent while the state is still IDLE, so the filter in
     * onBeepFlashInteraction lets it through; setting PREPARED first would get it dropped.
     */
    private void onPressedForwardsComplete() {
        userInteractionSubject.onNext(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);
        viewStateSubject.onNext(ViewState.PREPARED);
    }

    /**
     * Runs once the pressed animation has been played back to its start, as happens after a
     * release in handleTouch.
     */
    private void onPressedBackwardsComplete() {
        userInteractionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
    }

    /**
     * Returns to IDLE once the success animation has played through.
     */
    private void onSuccessForwardsComplete() {
        viewStateSubject.onNext(ViewState.IDLE);
    }

    private static boolean isIdleState(@NonNull ViewStateHolder holder) throws Exception {
        return holder.viewState == ViewState.IDLE;
    }

    private static RemoteButtonInteraction toRemoteButtonInteraction(@NonNull ViewStateHolder holder) throws Exception {
        return RemoteButtonInteraction.from((BaseRemotePresenter.UserInteraction) holder.object);
    }

    /**
     * The view state was paired with the touch by withLatestFrom and is cast back here.
     */
    private static boolean isIdleTouch(@NonNull OnTouchEvent onTouchEvent) throws Exception {
        return ((ViewState) onTouchEvent.viewState).isIdle();
    }

    private static TouchAction getTouchAction(@NonNull OnTouchEvent onTouchEvent) throws Exception {
        return onTouchEvent.touchAction;
    }

    private TouchAction convertTouchActionToDp(@NonNull TouchAction touchAction) throws Exception {
        return touchAction.copy(convertToDp(touchAction.point));
    }

    private static void logTouchAction(@NonNull TouchAction touchAction) throws Exception {
        Timber.d(touchAction.point.toString());
    }

    private void handleTouch(@NonNull View view, @NonNull TouchAction touchAction) throws Exception {
        Timber.d("On touch: %s", touchAction.touchEvent);

        switch (touchAction.touchEvent) {
            case PRESSED:

                // RectF.contains includes the left and top edges but not the right and bottom
                // ones, so on the remote screen an x of 70 counts and 204 does not; presses
                // outside the area do nothing.
                if (touchArea.contains(touchAction.point.x, touchAction.point.y)) {

                    userInteractionSubject.onNext(BaseRemotePresenter.UserInteraction.HOLD);
                    view.playAnimation(animationProviderFor(AnimationState.PRESSED));
                }

                break;
            case RELEASED:

                // A release is not checked against the touch area.
                userInteractionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);

                view.playBackToFirstFrame(-4f);

                break;
        }
    }

    private void handleMove(@NonNull View view, @NonNull Line line) throws Exception {

        // line.to is converted to dp here, because moves do not go through convertTouchActionToDp.
        Point touchPoint = convertToDp(line.to);

        // A move that leaves the area makes the view release the touch.
        if (!touchArea.contains(touchPoint.x, touchPoint.y)) {
            view.releaseTouch();
        }
    }

    /**
     * Emits a single progress of 0 and never completes.
     */
    private static void emitInitialProgress(ObservableEmitter emitter) throws Exception {
        emitter.onNext(0F);
    }

    private void handleViewState(@NonNull View view, @NonNull ViewState viewState) throws Exception {

        Timber.d("View state changed to: %s", viewState);

        // Because of distinctUntilChanged upstream, a repeated state does not restart its
        // animation.
        switch (viewState) {
            case IDLE:
                view.playAnimation(animationProviderFor(AnimationState.IDLE),
                        Observable.create(BeepFlashButtonPresenter::emitInitialProgress));
                break;
            case PREPARED:
                view.playAnimation(animationProviderFor(AnimationState.PREPARED_TO_PROGRESS));
                break;
            case PROGRESS:
                view.playAnimation(animationProviderFor(AnimationState.PROGRESS));
                break;
            case FAILED:
                // Reverses the idle animation instead of playing it; its backwards completion
                // calls onIdleBackwardsComplete, which sets IDLE.
                view.reverseAnimation(animationProviderFor(AnimationState.IDLE), -4f);
                break;
            case SUCCEEDED:
                view.playAnimation(animationProviderFor(AnimationState.SUCCESS));
                break;
        }
    }

    private void updateScreen(Screen screen) throws Exception {

        this.screen = screen;

        // Touch area in dp, depending on the button size on the current screen
        if (screen == Screen.PARKED_LOCATION) {
            // The parked area is 58 by 59 dp from (30, 30), and the remote area is 134 dp square
            // from (70, 70); a press at (50, 50) dp counts only on the parked screen.
            touchArea = new RectF(30f, 30f, 88f, 89f);
        } else {
            touchArea = new RectF(70f, 70f, 204f, 204f);
        }

    }

    /**
     * Each label method returns a string resource id, with parked variants for PARKED_LOCATION;
     * defaultLabel repeats the idle label.
     */
    private static int idleParkedLabel() {
        return R.string.beep_and_flash_parked_0;
    }

    private static int idleLabel() {
        return R.string.beep_and_flash_0;
    }

    private static int pressedParkedLabel() {
        return R.string.beep_and_flash_parked_1;
    }

    private static int pressedLabel() {
        return R.string.beep_and_flash_1;
    }

    private static int preparedParkedLabel() {
        return R.string.beep_and_flash_parked_2;
    }

    private static int preparedLabel() {
        return R.string.beep_and_flash_2;
    }

    private static int progressParkedLabel() {
        return R.string.beep_and_flash_parked_3;
    }

    private static int progressLabel() {
        return R.string.beep_and_flash_3;
    }

    private static int successParkedLabel() {
        return R.string.beep_and_flash_parked_4;
    }

    private static int successLabel() {
        return R.string.beep_and_flash_4;
    }

    private static int defaultLabel() {
        return R.string.beep_and_flash_0;
    }


    @NonNull
    private Disposable subscribeScreenChanges() {
        // A router error is logged and ends this subscription, so later screen changes would not
        // be applied.
        return routerRepository.onScreenChanged()
                .subscribe(this::updateScreen, Timber::e);
    }

    @Override
    @NonNull
    public Observable<RemoteButtonInteraction> onBeepFlashInteraction() {
        // Pairs each interaction with the current state; the BehaviorSubject always holds a value,
        // so nothing is dropped for lack of one, but interactions emitted outside IDLE are
        // filtered out.
        return userInteractionSubject.withLatestFrom(viewStateSubject, ViewStateHolder::new)
                .filter(BeepFlashButtonPresenter::isIdleState)
                .map(BeepFlashButtonPresenter::toRemoteButtonInteraction);
    }

    @NonNull
    @Override
    protected List<LottieAnimation.Builder> createAnimations() {
        // One builder per AnimationState in declaration order; the PROGRESS animation is built
        // with loop(), and only IDLE, PRESSED and SUCCESS get completion listeners.
        return Arrays.asList(
                LottieAnimation.Builder.create(animationProviderFor(AnimationState.IDLE))
                        .backwardsCompleteListener(this::onIdleBackwardsComplete),
                LottieAnimation.Builder.create(animationProviderFor(AnimationState.PRESSED))
                        .forwardCompleteListener(this::onPressedForwardsComplete)
                        .backwardsCompleteListener(this::onPressedBackwardsComplete),
                LottieAnimation.Builder.create(animationProviderFor(AnimationState.PREPARED_TO_PROGRESS)),
                LottieAnimation.Builder.create(animationProviderFor(AnimationState.PROGRESS)).loop(),
                LottieAnimation.Builder.create(animationProviderFor(AnimationState.SUCCESS))
                        .forwardCompleteListener(this::onSuccessForwardsComplete)
        );
    }

    @Override
    public void showError(@StringRes int messageResId) {
        // messageResId is not used; any error only moves the state to FAILED.
        viewStateSubject.onNext(ViewState.FAILED);
    }

    @Override
    public void showIdle() {
        viewStateSubject.onNext(ViewState.IDLE);
    }

    @Override
    public void showProgress() {
        viewStateSubject.onNext(ViewState.PROGRESS);
    }

    @Override
    public void showSuccess() {

        viewStateSubject.onNext(ViewState.SUCCEEDED);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // Cancels a leftover animation before the state subscription replays the current state and
        // starts that state's animation.
        view.cancelPreviousAnimation();

        addViewDisposable(viewStateSubject.distinctUntilChanged()
                .subscribe((viewState) -> handleViewState(view, viewState), Timber::e));
    }

    @Override
    public void onViewAttached(@NonNull View view) {

        // Subscribes to screen changes before super.onViewAttached, so a router that emits on
        // subscribe sets screen and touchArea first.
        addDisposable(subscribeScreenChanges());

        super.onViewAttached(view);

        // Pairs each touch with the state, keeps only IDLE touches, converts the point to dp, logs
        // it and handles it; once the state leaves IDLE, for example at PREPARED, touches are
        // dropped, releases included.
        addDisposable(view.onTouchAction()
                .withLatestFrom(viewStateSubject, OnTouchEvent::new)
                .filter(BeepFlashButtonPresenter::isIdleTouch)
                .map(BeepFlashButtonPresenter::getTouchAction)
                .map(this::convertTouchActionToDp)
                .doOnNext(BeepFlashButtonPresenter::logTouchAction)
                .subscribe((touchAction) -> handleTouch(view, touchAction), Timber::e));

        // The move consumer is set directly on the view, so unlike touches, moves are handled in
        // any state.
        view.setOnMoveConsumer((line) -> handleMove(view, line));
    }

    public interface View extends RxLottieAnimationView {

    }
}
