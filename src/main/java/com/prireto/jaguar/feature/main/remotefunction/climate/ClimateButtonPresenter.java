/*
 * Drives the climate start button as a state machine: touches and drags from the view, and
 * start/stop results from the ClimateViewModel callbacks, pick which animation plays. Lasting
 * states live in viewStateSubject, while stateEvents carries the PREPARING step fired when the
 * hold animation completes; both are merged to gate touches and choose animations. bindView wires
 * input, attachView wires output, and createAnimationSteps feeds animation completion and
 * interruption back into the relays.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.graphics.Point;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.prireto.jaguar.animation.AnimationPresenter;
import com.prireto.jaguar.animation.AnimationSequence;
import com.prireto.jaguar.animation.AnimationState;
import com.prireto.jaguar.animation.AnimationView;
import com.prireto.jaguar.animation.MoveState;
import com.prireto.jaguar.animation.TouchMove;
import com.prireto.jaguar.animation.TouchState;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.utils.RxUtils;
import com.prireto.landrover.incontrolremote.appstore.R;

import g.f.b.g.y;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class ClimateButtonPresenter extends AnimationPresenter<ClimateButtonPresenter.ClimateButtonView>
                                    implements ClimateViewModel {

    /**
     * Hold centre in the same coordinates as touch points after scaler.a has been applied to them.
     */
    private static final Point holdCenter = new Point(112, 102);


    /**
     * Starts at IDLE, so withLatestFrom against it has a value from the first event onward.
     */
    private final BehaviorRelay<ViewState> viewStateSubject = BehaviorRelay.createDefault(ViewState.IDLE);
    /**
     * Not replayed, and separate from viewStateSubject, so viewStateSubject stays IDLE while the
     * preparing animation runs.
     */
    private final PublishRelay<ViewState>              stateEvents     = PublishRelay.create();
    private final PublishRelay<BaseRemotePresenter.UserInteraction> interactionSubject = PublishRelay.create();

    private final y scaler;

    ClimateButtonPresenter(y scaler) {
        this.scaler = scaler;
    }

    // A hold only starts when the touch lands within 60 of the hold centre.
    private boolean isNearHoldCenter(Point p) {
        // Euclidean distance check: (160, 102) is 48 away and starts a hold, while (112, 170) is
        // 68 away and does not.
        return Math.sqrt(Math.pow(holdCenter.x - p.x, 2) + Math.pow(holdCenter.y - p.y, 2)) <= 60;
    }

    private Point scalePoint(Point p) {
        return new Point((int) scaler.b(p.x), (int) scaler.b(p.y));
    }

    private Function<TouchMove, TouchMove> scaleTouchEvents() {
        return points -> new TouchMove(scalePoint(points.start), scalePoint(points.end));
    }

    @Override
    protected List<AnimationSequence.Step> createAnimationSteps() {
        // Steps follow ClimateAnimationState order; an interrupted hold reports RELEASE_EARLY, a
        // finished hold emits PREPARING, and a finished preparing step reports ANIMATION_COMPLETE.
        AnimationSequence.Step idle = AnimationSequence.Step.of(ClimateAnimationState.IDLE);
        idle.onInterrupted(() -> viewStateSubject.accept(ViewState.IDLE));
        AnimationSequence.Step startHold = AnimationSequence.Step.of(ClimateAnimationState.START_HOLD);
        startHold.onInterrupted(() -> interactionSubject.accept(BaseRemotePresenter.UserInteraction.RELEASE_EARLY));
        // PREPARING goes to stateEvents only, so attachView plays START_PREPARING and the merged
        // state stops being idle, blocking touches, while getButtonInteractions still sees IDLE
        // and lets ANIMATION_COMPLETE through.
        startHold.onCompleted(() -> stateEvents.accept(ViewState.PREPARING));
        AnimationSequence.Step startPreparing = AnimationSequence.Step.of(ClimateAnimationState.START_PREPARING);
        startPreparing.onCompleted(() -> { p.a.a.a("On animation completed");
            interactionSubject.accept(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);});
        AnimationSequence.Step requesting = AnimationSequence.Step.of(ClimateAnimationState.REQUESTING);
        requesting.looping();
        AnimationSequence.Step active = AnimationSequence.Step.of(ClimateAnimationState.ACTIVE);
        active.looping();
        return Arrays.asList(idle,
                             startHold,
                             startPreparing,
                             requesting,
                             AnimationSequence.Step.of(ClimateAnimationState.START_SUCCESS),
                             AnimationSequence.Step.of(ClimateAnimationState.START_FAILED),
                             active,
                             AnimationSequence.Step.of(ClimateAnimationState.STOP_SUCCESS),
                             AnimationSequence.Step.of(ClimateAnimationState.STOP_FAILED));
    }

    @Override
    public void onStopFailed(ClimateType type, int reason) {
        viewStateSubject.accept(ViewState.STOP_FAILED);
    }

    @Override
    public void onStartFailed(ClimateType type, int reason) {
        viewStateSubject.accept(ViewState.START_FAILED);
    }

    @Override
    public Observable<RemoteButtonInteraction> getButtonInteractions() {
        // Each interaction is paired with the latest viewStateSubject value, not stateEvents, and
        // dropped unless that value is IDLE, so after a request moves the state to PROGRESS no
        // interaction is passed on.
        return interactionSubject.withLatestFrom(viewStateSubject, AnimationPresenter.InteractionState::new)
                                 .doOnNext(i -> p.a.a.a("On user interaction: " + i.state + " - " + i.interaction))
                                 .filter(i -> i.state == ViewState.IDLE)
                                 .map(i -> RemoteButtonInteraction.from((BaseRemotePresenter.UserInteraction) i.interaction));
    }

    @Override
    public void onClimateReset(ClimateType type, boolean a, boolean b) {
        viewStateSubject.accept(ViewState.IDLE);
    }

    @Override
    public void onStartSucceeded(ClimateType type) {
        viewStateSubject.accept(ViewState.START_SUCCESS);
    }

    @Override
    public void onClimateActive(ClimateType type) {
        viewStateSubject.accept(ViewState.ACTIVE);
    }

    @Override
    public void bindView(final ClimateButtonView view) {
        super.setView(view);

        // Touches count only while the merged state is IDLE; the point then goes through scaler.a
        // before the hold-centre test.
        addBindDisposable(view.touches()
              .withLatestFrom(Observable.merge(viewStateSubject, stateEvents), TouchState::new)
              .filter(u -> ((ViewState) u.state).isIdle())
              .map(u -> u.touch)
              .map(u -> u.withPoint(scaler.a(u.point)))
              .subscribe(u -> {
                  p.a.a.a("On touch: " + u.action);
                  switch (u.action) {
                      case PRESSED:
                          // A press away from the centre does nothing; one near it reports HOLD
                          // and starts the hold animation, whose completion callback continues the
                          // sequence.
                          if (isNearHoldCenter(u.point)) {
                              interactionSubject.accept(BaseRemotePresenter.UserInteraction.HOLD);
                              view.playAnimation(ClimateAnimationState.START_HOLD);
                          }
                          break;

                      case RELEASED:
                          // Release checks no position, so any release while idle sets speed -4,
                          // including one after a press that started no hold.
                          view.setAnimationSpeed(-4f);
                          break;
                  }
              }, p.a.a::e));

        // Moves are scaled through scaler.b by scaleTouchEvents, unlike presses, and only a move
        // ending more than 60 from the hold centre while idle sets speed -4, the same as a
        // release.
        addBindDisposable(view.moves()
              .map(scaleTouchEvents())
              .withLatestFrom(Observable.merge(viewStateSubject, stateEvents), MoveState::new)
              .filter(u -> ((ViewState) u.state).isIdle())
              .filter(u -> u.state == ViewState.IDLE ? !isNearHoldCenter(u.move.end) : false)
              .subscribe(u -> view.setAnimationSpeed(-4f), p.a.a::e));
    }

    @Override
    public void attachView(final ClimateButtonView view) {
        super.attachView(view);

        // distinctUntilChanged stops a repeated state, such as PROGRESS from a start then a stop
        // request, from replaying its animation; the tap sends RELEASE_EARLY on each change to
        // IDLE, including the IDLE replayed on attach.
        addAttachDisposable(Observable.merge(viewStateSubject, stateEvents)
           .distinctUntilChanged()
           .t1(RxUtils.tap(state -> {
               if (state == ViewState.IDLE) {
                   interactionSubject.accept(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
               }
           }))
           .subscribe(u -> {
               p.a.a.a("View state changed to: %s", u);
               switch (u) {
                   case IDLE:          view.showAnimation(ClimateAnimationState.IDLE, Observable.just(0f)); break;
                   case PREPARING:     view.playAnimation(ClimateAnimationState.START_PREPARING); break;
                   case PROGRESS:      view.playAnimation(ClimateAnimationState.REQUESTING); break;
                   case START_SUCCESS: view.playAnimation(ClimateAnimationState.START_SUCCESS); break;
                   case START_FAILED:  view.playAnimation(ClimateAnimationState.START_FAILED); break;
                   case ACTIVE:        view.playAnimation(ClimateAnimationState.ACTIVE); break;
                   case STOP_SUCCESS:  view.playAnimation(ClimateAnimationState.STOP_SUCCESS); break;
                   case STOP_FAILED:   view.playAnimation(ClimateAnimationState.STOP_FAILED); break;
               }
           }, p.a.a::e));
    }

    @Override
    public void onStopSucceeded(ClimateType type) {
        viewStateSubject.accept(ViewState.STOP_SUCCESS);
    }

    @Override
    public void onRequestStarted(ClimateType type) {
        viewStateSubject.accept(ViewState.PROGRESS);
    }

    @Override
    public void onRequestStopped(ClimateType type, boolean a, boolean b) {
        viewStateSubject.accept(ViewState.PROGRESS);
    }

    /**
     * Each constant carries a string resource id that getAnimationId returns to the animation
     * view.
     */
    enum ClimateAnimationState implements AnimationState {
        IDLE(R.string.climate_idle),
        START_HOLD(R.string.climate_start_hold),
        START_PREPARING(R.string.climate_start_preparing),
        REQUESTING(R.string.climate_requesting),
        START_SUCCESS(R.string.climate_start_success),
        START_FAILED(R.string.climate_start_failed),
        ACTIVE(R.string.climate_active),
        STOP_SUCCESS(R.string.climate_stop_success),
        STOP_FAILED(R.string.climate_stop_failed);

        private final int animationId;

        ClimateAnimationState(int animationId) {
          this.animationId = animationId;
        }

        @Override
        public int getAnimationId() {
          return animationId;
        }
    }

    public interface ClimateButtonView extends AnimationView { }

    public enum ViewState {
        IDLE,
        PREPARING,
        PROGRESS,
        START_SUCCESS,
        START_FAILED,
        ACTIVE,
        STOP_SUCCESS,
        STOP_FAILED;

        public boolean isIdle() {
            return this == IDLE;
        }
    }
}
