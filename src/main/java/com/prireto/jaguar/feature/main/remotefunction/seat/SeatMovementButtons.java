/*
 * Drives a seat fold and unfold control that is drawn entirely with Lottie animations. The view is
 * its own touch listener, and a nested AnimationController does two jobs: it turns touches into
 * status events, and it turns state calls from the owner into animations played on the view. A
 * touch down inside a circular button region records the press time and emits PRESSED_FOLD or
 * PRESSED_UNFOLD. Leaving the region, or lifting inside it, within one second reverses the
 * animation that is currently running. When a preparing animation completes forward, it blocks
 * input, emits INIT_FOLD or INIT_UNFOLD, and chains into a starting animation and then a looping
 * accepted animation. Each animation, as it starts, hands the switcher the animations that may
 * follow it, and one uiBlocked flag decides whether touches and accepted calls are honored until
 * an idle transition or unblockUi clears it.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.seat.VehicleSeatState;
import com.prireto.jaguar.widget.lottierunner.LottieAnimation;
import com.prireto.jaguar.widget.lottierunner.LottieAnimatorViewSwitcher;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Serves both as the animation surface and as its own touch listener. Every public and protected
 * call is forwarded to the single controller, which keeps all the state.
 */
public class SeatMovementButtons extends LottieAnimatorViewSwitcher implements View.OnTouchListener
{

    /**
     * Built as a field initializer, so it exists only after the superclass constructor has
     * returned. The 34 string resources must follow the parameter order of the controller's
     * constructor: every parameter is an int, so a reordering still compiles and silently swaps
     * animations. The view itself is passed last as the switcher that every animation plays on.
     */
    private final AnimationController controller =
            new AnimationController(
                    R.string.fold_to_double_idle,
                    R.string.unfold_to_double_idle,
                    R.string.double_to_fold_idle,
                    R.string.double_to_unfold_idle,
                    R.string.fold_to_unfold_idle,
                    R.string.unfold_to_fold_idle,
                    R.string.single_fold_preparing,
                    R.string.single_fold_starting,
                    R.string.single_fold_accepted,
                    R.string.single_fold_success,
                    R.string.single_fold_failure,
                    R.string.double_fold_preparing,
                    R.string.double_fold_starting,
                    R.string.double_fold_accepted,
                    R.string.double_fold_success,
                    R.string.double_fold_failure,
                    R.string.single_unfold_preparing,
                    R.string.single_unfold_starting,
                    R.string.single_unfold_accepted,
                    R.string.single_unfold_success,
                    R.string.single_unfold_failure,
                    R.string.double_unfold_preparing,
                    R.string.double_unfold_starting,
                    R.string.double_unfold_accepted,
                    R.string.double_unfold_success,
                    R.string.double_unfold_failure,
                    R.string.success_fold_to_double,
                    R.string.success_fold_to_single,
                    R.string.success_unfold_to_double,
                    R.string.success_unfold_to_single,
                    R.string.failure_fold_to_double,
                    R.string.failure_fold_to_single,
                    R.string.failure_unfold_to_double,
                    R.string.failure_unfold_to_single,
                    this);

    /**
     * 1000 ms. A press that is released inside the button, or abandoned by moving out, sooner than
     * this reverses the current animation; a longer hold leaves it running.
     */
    private static final long longPressMillis = TimeUnit.SECONDS.toMillis(1);

    /**
     * Set by the owner through setOnTouchMode and read on every touch. Until it is set it is null,
     * which matches neither mode branch in onTouchEvent, so touches then reach only the cancel
     * check.
     */
    private TouchMode touchMode;

    public SeatMovementButtons(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Registered after inflation. The listener's result decides whether this view consumes
        // each touch, and it is false only while the controller has input blocked.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The switcher argument here is this view again, the same object the controller already
        // received at construction.
        return controller.onTouchEvent(v, event, touchMode, this);
    }

    protected void setOnTouchMode(TouchMode touchMode)
    {
        this.touchMode = touchMode;
    }

    /**
     * This and the show methods below pass the seat state straight to the controller. The
     * controller maps the state to a touch mode and picks the single-button or double-button
     * variant of the animation.
     */
    protected void showFoldPreparing(VehicleSeatState modeResult)
    {
        controller.showFoldPreparing(modeResult);
    }

    protected void showUnfoldPreparing(VehicleSeatState modeResult)
    {
        controller.showUnfoldPreparing(modeResult);
    }


    protected void showFoldSuccess(VehicleSeatState modeResult)
    {
        controller.showFoldSuccess(modeResult);
    }

    protected void showFoldAcceptedOnce(VehicleSeatState modeResult)
    {
        controller.showFoldAcceptedOnce(modeResult);
    }

    protected void showFoldAccepted(VehicleSeatState modeResult)
    {
        controller.showFoldAccepted(modeResult);
    }

    protected void showUnfoldSuccess(VehicleSeatState modeResult)
    {
        controller.showUnfoldSuccess(modeResult);
    }

    protected void showUnfoldAcceptedOnce(VehicleSeatState modeResult)
    {
        controller.showUnfoldAcceptedOnce(modeResult);
    }

    protected void showUnfoldAccepted(VehicleSeatState modeResult)
    {
        controller.showUnfoldAccepted(modeResult);
    }

    protected void showFoldFailure(VehicleSeatState modeResult)
    {
        controller.showFoldFailure(modeResult);
    }

    protected void showUnfoldFailure(VehicleSeatState modeResult)
    {
        controller.showUnfoldFailure(modeResult);
    }


    /**
     * Used after a fold result. For a double-button result it plays the fold-side success or
     * failure transition.
     */
    protected void showIdleTransition(VehicleSeatState modeResult, SeatL462View.IdleTransition idleTransition)
    {
        controller.showIdleTransition(modeResult, idleTransition);
    }

    /**
     * Same as showIdleTransition, except that for a double-button result the unfold-side success
     * and failure transitions are played.
     */
    protected void showUnfoldIdleTransition(VehicleSeatState modeResult, SeatL462View.IdleTransition idleTransition)
    {
        controller.showUnfoldIdleTransition(modeResult, idleTransition);
    }


    protected void onModeChanged(VehicleSeatState previousState, VehicleSeatState newState)
    {
        // A DISABLED previous state skips any transition and shows the new mode's idle animation.
        // Otherwise both states are mapped to touch modes and one of six idle transitions is
        // chosen. For example, a change from ONE_FOLD_ROW_2 to TWO_FOLD_ALL_UNFOLD_ALL maps FOLD
        // to TWO_BUTTONS and plays foldToDoubleIdle, while two states that map to the same mode
        // fall through to the plain idle view.
        controller.playTransition(previousState == VehicleSeatState.DISABLED, TouchMode.fromVehicleState(previousState), TouchMode.fromVehicleState(newState));
    }


    public Observable<AnimationStatus> onAnimationStatusChanged()
    {
        // Exposes the controller's BehaviorSubject, so a new subscriber first receives the latest
        // status already emitted, if there is one.
        return controller.statusSubject;
    }

    protected void unblockUi()
    {
        // Lets the owner clear a block set by preparing completion, success, failure or accepted,
        // so that touches are handled again.
        controller.unblockUi();
    }

    /**
     * Values pushed to status subscribers. PRESSED_FOLD and PRESSED_UNFOLD come from a touch down,
     * INIT_FOLD and INIT_UNFOLD from a preparing animation finishing forward, and IDLE from one
     * finishing backwards.
     */
    public enum AnimationStatus
    {
        IDLE,
        PRESSED_FOLD,
        PRESSED_UNFOLD,
        INIT_FOLD,
        INIT_UNFOLD
    }

    /**
     * Holds all animation and touch state for one view: the animations built from resource ids,
     * the status subject, the time of the last press and the block flag.
     */
    private static class AnimationController
    {

        /**
         * The view that animations are played on and handed to. It is assigned once in the
         * constructor.
         */
        private LottieAnimatorViewSwitcher switcher;

        //Idle transition animations

        private final LottieAnimation foldToDoubleIdle;
        private final LottieAnimation unfoldToDoubleIdle;
        private final LottieAnimation doubleToFoldIdle;
        private final LottieAnimation doubleToUnfoldIdle;
        private final LottieAnimation foldToUnfoldIdle;
        private final LottieAnimation unfoldToFoldIdle;

        //Folding animations
        private LottieAnimation singleFoldPreparing;
        /**
         * Starting animations are played by the preparing animation's forward-complete listener,
         * and when they complete forward they play the matching accepted animation.
         */
        private final LottieAnimation singleFoldStarting;
        /**
         * Accepted animations are built with loop(). They can start from a starting animation's
         * listener or from the show accepted methods.
         */
        private final LottieAnimation singleFoldAccepted;
        /**
         * The four success animations are built with duration(2280), and on forward start each
         * hands the success transitions to the switcher.
         */
        private final LottieAnimation singleFoldSuccess;
        private final LottieAnimation singleFoldFailure;
        private final LottieAnimation doubleFoldPreparing;
        private final LottieAnimation doubleFoldStarting;
        private final LottieAnimation doubleFoldAccepted;
        private LottieAnimation doubleFoldSuccess;
        private LottieAnimation doubleFoldFailure;

        //Unfolding animations
        private final LottieAnimation singleUnfoldPreparing;
        private final LottieAnimation singleUnfoldStarting;
        private final LottieAnimation singleUnfoldAccepted;
        private final LottieAnimation singleUnfoldSuccess;
        private final LottieAnimation singleUnfoldFailure;
        private LottieAnimation doubleUnfoldPreparing;
        private final LottieAnimation doubleUnfoldStarting;
        private final LottieAnimation doubleUnfoldAccepted;
        private LottieAnimation doubleUnfoldSuccess;
        private LottieAnimation doubleUnfoldFailure;


        //Failure animations
        private final LottieAnimation failureFoldToDouble;
        /**
         * These failure transitions, together with failureFoldToDouble, are handed to the switcher
         * when a failure animation starts. They are played by the idle-transition methods for
         * FROM_FAILURE.
         */
        private final LottieAnimation failureFoldToSingle;
        private final LottieAnimation failureUnfoldToDouble;
        private final LottieAnimation failureUnfoldToSingle;

        //Success special animations
        private final LottieAnimation successFoldToDouble;
        /**
         * These success transitions, together with successFoldToDouble, are handed over when a
         * success animation starts. They are played by the idle-transition methods for
         * FROM_SUCCESS.
         */
        private final LottieAnimation successFoldToSingle;
        private final LottieAnimation successUnfoldToDouble;
        private final LottieAnimation successUnfoldToSingle;


        /**
         * Created without an initial value, so subscribers receive nothing until the first press,
         * init or idle event. onNext emits synchronously on the thread that calls it.
         */
        private final BehaviorSubject<AnimationStatus> statusSubject = BehaviorSubject.create();

        /**
         * Time of the last touch down on a button, in ms from System.currentTimeMillis. Because it
         * starts at 0, the elapsed time before the first press is huge, so no reversal happens
         * before any press.
         */
        private long pressTime = 0;
        /**
         * When true, onTouchEvent ignores touches and the accepted methods do nothing. It is set
         * by success, failure, accepted and the preparing-completion methods. It is cleared by the
         * constructor, the idle transitions, showIdleForMode and the owner's unblockUi.
         */
        private boolean uiBlocked;


        /*
        * Keep track if another animation may start
        * */
        private void blockUi()
        {
            uiBlocked = true;
            // Logs the entire current call stack, flattened into one string, each time the flag is
            // set, which shows which caller blocked input.
            Timber.d("blockUi" + Arrays.toString(Thread.currentThread().getStackTrace()));
        }

        private void unblockUi()
        {
            uiBlocked = false;
            Timber.d("unblockUi" + Arrays.toString(Thread.currentThread().getStackTrace()));
        }

        private void playAnimation(LottieAnimation animation)
        {
            // getName needs the switcher's Context to resolve the animation's name for the log
            // line.
            Timber.d("Play animation: " + animation.getName(switcher.getContext()));
            switcher.playAnimation(animation);
        }

        /*
         * Plays the current animation backwards, but only if the last press was less than a long press time ago.
         * */
        private void reverseIfRecentPress()
        {
            // The elapsed time since the last press must be under 1000 ms. With pressTime 10_000,
            // a call at 10_600 gives 600 and reverses, while a call at 11_200 gives 1200 and does
            // nothing. pressTime is not reset here, so every call inside the window calls
            // reverseCurrent again.
            if (System.currentTimeMillis() - pressTime < longPressMillis)
            {
                // Records the switcher's progress at the moment of reversal together with the call
                // stack.
                Timber.d("ReverseAnimation: " + switcher.getProgress() + " | " + Arrays.toString(Thread.currentThread().getStackTrace()));
                switcher.reverseCurrent();
            }
        }


        //---------------------------------------------------------------------------------------------------------------------------------------
        //START METHODS FOR IDLE TRANSITION BEGINNINGS AND ENDINGS
        //---------------------------------------------------------------------------------------------------------------------------------------

        void showIdleTransition(VehicleSeatState modeResult, SeatL462View.IdleTransition idleTransition)
        {
            // Input is unblocked before the transition starts, not when it ends, because none of
            // the success or failure transitions has a complete listener of its own.
            unblockUi();
            if (idleTransition == SeatL462View.IdleTransition.NONE)
            {
                // The plain idle path goes through showIdleForMode, which unblocks a second time
                // after showing the idle animation.
                showIdleForState(modeResult);
            }
            else if (idleTransition == SeatL462View.IdleTransition.FROM_SUCCESS)
            {
                // Chooses by the touch mode of the resulting state. For example, a result whose
                // view action is ONE_FOLD_ROW_2 maps to FOLD and plays successUnfoldToSingle,
                // whose start listener hands singleFoldPreparing to the switcher.
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    {
                        playAnimation(successUnfoldToSingle);
                        break;
                    }
                    case UNFOLD:
                    {
                        playAnimation(successFoldToSingle);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        playAnimation(successFoldToDouble);
                        break;
                    }
                    // Unreachable with the three current modes, since fromVehicleState returns one
                    // of them for every view action.
                    default:
                        break;
                }
            }
            else if (idleTransition == SeatL462View.IdleTransition.FROM_FAILURE)
            {
                // For a double-button result this plays failureFoldToDouble, whereas
                // showUnfoldIdleTransition plays failureUnfoldToDouble.
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    {
                        playAnimation(failureFoldToSingle);
                        break;
                    }
                    case UNFOLD:
                    {
                        playAnimation(failureUnfoldToSingle);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        playAnimation(failureFoldToDouble);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        void showUnfoldIdleTransition(VehicleSeatState modeResult, SeatL462View.IdleTransition idleTransition)
        {
            // Unblocks first for the same reason as showIdleTransition, whose structure this
            // method repeats.
            unblockUi();
            if (idleTransition == SeatL462View.IdleTransition.NONE)
            {
                showIdleForState(modeResult);
            }
            else if (idleTransition == SeatL462View.IdleTransition.FROM_SUCCESS)
            {
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    {
                        playAnimation(successUnfoldToSingle);
                        break;
                    }
                    case UNFOLD:
                    {
                        playAnimation(successFoldToSingle);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        // The only success case that differs from showIdleTransition: a
                        // double-button result takes the unfold-side transition.
                        playAnimation(successUnfoldToDouble);
                        break;
                    }
                    default:
                        break;
                }
            }
            else if (idleTransition == SeatL462View.IdleTransition.FROM_FAILURE)
            {
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    {
                        playAnimation(failureFoldToSingle);
                        break;
                    }
                    case UNFOLD:
                    {
                        playAnimation(failureUnfoldToSingle);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        // The only failure case that differs from showIdleTransition.
                        playAnimation(failureUnfoldToDouble);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        //---------------------------------------------------------------------------------------------------------------------------------------
        //END METHODS FOR IDLE TRANSITION BEGINNINGS AND ENDINGS
        //---------------------------------------------------------------------------------------------------------------------------------------

        //---------------------------------------------------------------------------------------------------------------------------------------
        //START METHODS FOR FOLD-PREPARING
        //---------------------------------------------------------------------------------------------------------------------------------------

        void showFoldPreparing(VehicleSeatState modeResult)
        {
            // Only FOLD and TWO_BUTTONS have a fold preparing animation, so nothing plays for an
            // UNFOLD state. uiBlocked is not touched here; the block comes later from
            // beginSingleFoldInit or beginDoubleFoldInit when the preparing animation completes
            // forward.
            switch (TouchMode.fromVehicleState(modeResult))
            {
                case FOLD:
                {
                    playAnimation(singleFoldPreparing);
                    break;
                }
                case TWO_BUTTONS:
                {
                    playAnimation(doubleFoldPreparing);
                    break;
                }
                default:
                    break;
            }
        }

        void showFoldSuccess(VehicleSeatState modeResult)
        {
            // Blocks unconditionally, unlike the accepted methods, so a result plays even while
            // input is already blocked.
            blockUi();
            switch (TouchMode.fromVehicleState(modeResult))
            {
                // Both single-button modes share singleFoldSuccess, so an UNFOLD state still shows
                // the fold success.
                case FOLD:
                case UNFOLD:
                {
                    playAnimation(singleFoldSuccess);
                    break;
                }
                case TWO_BUTTONS:
                {
                    playAnimation(doubleFoldSuccess);
                    break;
                }
                default:
                    break;
            }
        }


        void showFoldAcceptedOnce(VehicleSeatState modeResult)
        {
            // Plays only when input is not blocked, and then blocks. If a preparing animation has
            // already completed, its init method has blocked input, so this call does nothing and
            // the accepted animation comes from the starting animation's complete listener
            // instead.
            if (!uiBlocked)
            {
                blockUi();
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    case UNFOLD:
                    {
                        playAnimation(singleFoldAccepted);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        playAnimation(doubleFoldAccepted);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * Same guard and the same animations as showFoldAcceptedOnce.
         */
        void showFoldAccepted(VehicleSeatState modeResult)
        {
            if (!uiBlocked)
            {
                blockUi();
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    case UNFOLD:
                    {
                        playAnimation(singleFoldAccepted);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        playAnimation(doubleFoldAccepted);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        void showFoldFailure(VehicleSeatState modeResult)
        {
            // Blocks before playing. The failure animation's start listener hands the failure
            // transitions to the switcher, and a later idle transition with FROM_FAILURE plays one
            // of them after unblocking.
            blockUi();
            switch (TouchMode.fromVehicleState(modeResult))
            {
                case FOLD:
                case UNFOLD:
                {
                    playAnimation(singleFoldFailure);
                    break;
                }
                case TWO_BUTTONS:
                {
                    playAnimation(doubleFoldFailure);
                    break;

                }
                default:
                    break;
            }
        }

        //---------------------------------------------------------------------------------------------------------------------------------------
        //END METHODS FOR FOLD-PREPARING
        //---------------------------------------------------------------------------------------------------------------------------------------

        //---------------------------------------------------------------------------------------------------------------------------------------
        //START METHODS FOR UNFOLD-PREPARING
        //---------------------------------------------------------------------------------------------------------------------------------------

        void showUnfoldPreparing(VehicleSeatState modeResult)
        {
            // Only UNFOLD and TWO_BUTTONS have an unfold preparing animation, so nothing plays for
            // a FOLD state, and uiBlocked is not touched.
            switch (TouchMode.fromVehicleState(modeResult))
            {
                case UNFOLD:
                {
                    playAnimation(singleUnfoldPreparing);
                    break;
                }
                case TWO_BUTTONS:
                {
                    playAnimation(doubleUnfoldPreparing);
                    break;
                }
                default:
                    break;
            }
        }

        void showUnfoldSuccess(VehicleSeatState modeResult)
        {
            // Blocks unconditionally, just like showFoldSuccess, so the unfold result plays even
            // while blocked.
            blockUi();
            switch (TouchMode.fromVehicleState(modeResult))
            {
                case FOLD:
                case UNFOLD:
                {
                    playAnimation(singleUnfoldSuccess);
                    break;
                }
                case TWO_BUTTONS:
                {
                    playAnimation(doubleUnfoldSuccess);
                    break;
                }
                default:
                    break;
            }
        }

        void showUnfoldAcceptedOnce(VehicleSeatState modeResult)
        {
            // Same guard as showFoldAcceptedOnce: only the first accepted call after an unblock
            // plays anything.
            if (!uiBlocked)
            {
                blockUi();
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    case UNFOLD:
                    {
                        playAnimation(singleUnfoldAccepted);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        playAnimation(doubleUnfoldAccepted);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * Same guard and the same animations as showUnfoldAcceptedOnce.
         */
        void showUnfoldAccepted(VehicleSeatState modeResult)
        {
            if (!uiBlocked)
            {
                blockUi();
                switch (TouchMode.fromVehicleState(modeResult))
                {
                    case FOLD:
                    case UNFOLD:
                    {
                        playAnimation(singleUnfoldAccepted);
                        break;
                    }
                    case TWO_BUTTONS:
                    {
                        playAnimation(doubleUnfoldAccepted);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        void showUnfoldFailure(VehicleSeatState modeResult)
        {
            // Blocks before playing. The start listener of the failure animation hands the unfold
            // failure transitions to the switcher.
            blockUi();
            switch (TouchMode.fromVehicleState(modeResult))
            {
                case FOLD:
                case UNFOLD:
                {
                    playAnimation(singleUnfoldFailure);
                    break;
                }
                case TWO_BUTTONS:
                {
                    playAnimation(doubleUnfoldFailure);
                    break;
                }
                default:
                    break;
            }
        }


        //---------------------------------------------------------------------------------------------------------------------------------------
        //END METHODS FOR UNFOLD-PREPARING
        //---------------------------------------------------------------------------------------------------------------------------------------


        boolean onTouchEvent(View v, MotionEvent event, TouchMode touchMode, LottieAnimatorViewSwitcher switcher)
        {
            // While input is blocked, the listener returns false, so the event is not consumed and
            // no press time or status is recorded.
            if (uiBlocked)
            {
                return false;
            }

            boolean inside;
            // Single-button modes test one circle centred in the view.
            if (touchMode == TouchMode.UNFOLD || touchMode == TouchMode.FOLD)
            {
                inside = isInsideCenterButton(v, event);
                // Only a down inside the circle counts as a press. A down outside records nothing,
                // yet the event is still consumed by the return at the end.
                if (event.getAction() == MotionEvent.ACTION_DOWN && inside)
                {
                    pressTime = System.currentTimeMillis();
                    switch (touchMode)
                    {
                        case FOLD:
                            statusSubject.onNext(AnimationStatus.PRESSED_FOLD);
                            break;
                        case UNFOLD:
                            statusSubject.onNext(AnimationStatus.PRESSED_UNFOLD);
                            break;
                        default:
                            break;
                    }
                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE && !inside)
                {
                    // Every move event outside the circle within a second of the press calls for a
                    // reversal again.
                    reverseIfRecentPress();
                }
                else if (event.getAction() == MotionEvent.ACTION_UP && inside)
                {
                    // A lift inside the circle within the window reverses. A lift outside the
                    // circle is not handled by this branch.
                    reverseIfRecentPress();
                }

            }
            else if (touchMode == TouchMode.TWO_BUTTONS)
            {
                // Both circles are tested on every event. For width 400 the centres lie at x 100
                // and 300 with radius 80 each, and since 80 + 80 < 200 no point falls in both.
                boolean insideLeft = isInsideLeftButton(v, event);
                boolean insideRight = isInsideRightButton(v, event);
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // The left circle means fold and the right circle means unfold. A down outside
                    // both records no press and emits nothing.
                    if (!uiBlocked)
                    {
                        if (insideLeft)
                        {
                            pressTime = System.currentTimeMillis();
                            statusSubject.onNext(AnimationStatus.PRESSED_FOLD);
                        }
                        else if (insideRight)
                        {
                            pressTime = System.currentTimeMillis();
                            statusSubject.onNext(AnimationStatus.PRESSED_UNFOLD);
                        }
                    }
                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE && !insideLeft && !insideRight)
                {
                    // Moving outside both circles within the window reverses, whichever button was
                    // pressed.
                    reverseIfRecentPress();
                }
                else if (event.getAction() == MotionEvent.ACTION_UP && insideLeft)
                {
                    // A lift inside either circle within the window reverses, whichever button was
                    // pressed first.
                    reverseIfRecentPress();
                }
                else if (event.getAction() == MotionEvent.ACTION_UP && insideRight)
                {
                    reverseIfRecentPress();
                }
            }

            // A cancel reverses in every touch mode, including a null touchMode, because this
            // check runs after the mode branches.
            boolean actionCancelled = event.getAction() == MotionEvent.ACTION_CANCEL;

            if (actionCancelled)
            {
                reverseIfRecentPress();
            }

            // Every event is consumed while input is unblocked, so the later events of the gesture
            // keep arriving here.
            return true;
        }


        private AnimationController(
                @StringRes int foldToDoubleIdle,
                @StringRes int unfoldToDoubleIdle,
                @StringRes int doubleToFoldIdle,
                @StringRes int doubleToUnfoldIdle,
                @StringRes int foldToUnfoldIdle,
                @StringRes int unfoldToFoldIdle,
                @StringRes int singleFoldPreparing,
                @StringRes int singleFoldStarting,
                @StringRes int singleFoldAccepted,
                @StringRes int singleFoldSuccess,
                @StringRes int singleFoldFailure,
                @StringRes int doubleFoldPreparing,
                @StringRes int doubleFoldStarting,
                @StringRes int doubleFoldAccepted,
                @StringRes int doubleFoldSuccess,
                @StringRes int doubleFoldFailure,
                @StringRes int singleUnfoldPreparing,
                @StringRes int singleUnfoldStarting,
                @StringRes int singleUnfoldAccepted,
                @StringRes int singleUnfoldSuccess,
                @StringRes int singleUnfoldFailure,
                @StringRes int doubleUnfoldPreparing,
                @StringRes int doubleUnfoldStarting,
                @StringRes int doubleUnfoldAccepted,
                @StringRes int doubleUnfoldSuccess,
                @StringRes int doubleUnfoldFailure,
                @StringRes int successFoldToDouble,
                @StringRes int successFoldToSingle,
                @StringRes int successUnfoldToDouble,
                @StringRes int successUnfoldToSingle,
                @StringRes int failureFoldToDouble,
                @StringRes int failureFoldToSingle,
                @StringRes int failureUnfoldToDouble,
                @StringRes int failureUnfoldToSingle,
                LottieAnimatorViewSwitcher switcher
        )
        {
            // Clears the flag before anything is built. unblockUi only writes the flag and logs,
            // so it does not need switcher yet.
            unblockUi();
            this.switcher = switcher;

            // Each of the six idle transitions unblocks input when it completes forward, so a mode
            // change ends with touches allowed.
            this.foldToDoubleIdle = new LottieAnimation.LottieAnimationBuilder(foldToDoubleIdle)
                    .forwardCompleteListener(this::unblockUi)
                    .build();
            this.unfoldToDoubleIdle = new LottieAnimation.LottieAnimationBuilder(unfoldToDoubleIdle)
                    .forwardCompleteListener(this::unblockUi)
                    .build();
            this.doubleToFoldIdle = new LottieAnimation.LottieAnimationBuilder(doubleToFoldIdle)
                    .forwardCompleteListener(this::unblockUi)
                    .build();
            this.doubleToUnfoldIdle = new LottieAnimation.LottieAnimationBuilder(doubleToUnfoldIdle)
                    .forwardCompleteListener(this::unblockUi)
                    .build();
            this.foldToUnfoldIdle = new LottieAnimation.LottieAnimationBuilder(foldToUnfoldIdle)
                    .forwardCompleteListener(this::unblockUi)
                    .build();
            this.unfoldToFoldIdle = new LottieAnimation.LottieAnimationBuilder(unfoldToFoldIdle)
                    .forwardCompleteListener(this::unblockUi)
                    .build();

     /*
            SUCCESS AND FAILURE SPECIAL ANIMATION SETUP
        */
            this.successFoldToDouble = new LottieAnimation.LottieAnimationBuilder(successFoldToDouble)
                    .forwardStartListener(() -> loadDoubleUnfoldPreparingViews(switcher))
                    .build();
            // successFoldToSingle, successUnfoldToDouble and the four failure transitions have no
            // listeners; they are only played.
            this.successFoldToSingle = new LottieAnimation.LottieAnimationBuilder(successFoldToSingle)
                    .build();
            this.successUnfoldToDouble = new LottieAnimation.LottieAnimationBuilder(successUnfoldToDouble)
                    .build();
            // Played for a FOLD result after a success. As it starts, it hands the switcher
            // singleFoldPreparing, which is the idle animation showIdleForMode uses for FOLD;
            // successFoldToDouble above does the same with doubleUnfoldPreparing.
            this.successUnfoldToSingle = new LottieAnimation.LottieAnimationBuilder(successUnfoldToSingle)
                    .forwardStartListener(() -> loadSingleFoldPreparingViews(switcher))
                    .build();

            this.failureFoldToDouble = new LottieAnimation.LottieAnimationBuilder(failureFoldToDouble)
                    .build();
            this.failureFoldToSingle = new LottieAnimation.LottieAnimationBuilder(failureFoldToSingle)
                    .build();
            this.failureUnfoldToDouble = new LottieAnimation.LottieAnimationBuilder(failureUnfoldToDouble)
                    .build();
            this.failureUnfoldToSingle = new LottieAnimation.LottieAnimationBuilder(failureUnfoldToSingle)
                    .build();

            // As they start, the single success animations hand the success transitions to the
            // switcher, so that the idle transition that follows is available.
            this.singleFoldSuccess = new LottieAnimation.LottieAnimationBuilder(singleFoldSuccess)
                    .duration(2280)
                    .forwardStartListener(() -> loadSuccessFoldViewsAlt(switcher))
                    .build();
            this.singleUnfoldSuccess = new LottieAnimation.LottieAnimationBuilder(singleUnfoldSuccess)
                    .duration(2280)
                    .forwardStartListener(() -> loadUnfoldSuccessViews(switcher))
                    .build();
            // As they start, the single failure animations hand both failure transitions of their
            // direction, double and single, because the transition chosen afterwards depends on
            // the resulting mode.
            this.singleFoldFailure = new LottieAnimation.LottieAnimationBuilder(singleFoldFailure)
                    .forwardStartListener(() -> loadFailureFoldToDoubleViews(switcher))
                    .build();
            this.singleUnfoldFailure = new LottieAnimation.LottieAnimationBuilder(singleUnfoldFailure)
                    .forwardStartListener(() -> loadFailureUnfoldToDoubleViews(switcher))
                    .build();


            // The single accepted animations loop, and as they start they hand all four results of
            // their direction to the switcher, single first, so either success or failure can
            // follow in either layout.
            this.singleFoldAccepted = new LottieAnimation.LottieAnimationBuilder(singleFoldAccepted)
                    .forwardStartListener(() -> loadFoldResultViews(switcher))
                    .loop()
                    .build();
            this.singleUnfoldAccepted = new LottieAnimation.LottieAnimationBuilder(singleUnfoldAccepted)
                    .forwardStartListener(() -> loadUnfoldResultViews(switcher))
                    .loop()
                    .build();
            // The double success animations also use duration(2280) and, as they start, hand the
            // same success transitions as their single counterparts.
            this.doubleFoldSuccess = new LottieAnimation.LottieAnimationBuilder(doubleFoldSuccess)
                    .duration(2280)
                    .forwardStartListener(() -> loadSuccessFoldViews(switcher))
                    .build();
            this.doubleUnfoldSuccess = new LottieAnimation.LottieAnimationBuilder(doubleUnfoldSuccess)
                    .duration(2280)
                    .forwardStartListener(() -> loadSuccessUnfoldViews(switcher))
                    .build();
     /*
            FOLD-UPDATE ANIMATION SETUP
         */
            this.doubleFoldFailure = new LottieAnimation.LottieAnimationBuilder(doubleFoldFailure)
                    .forwardStartListener(() -> loadFailureFoldViewsForTransition(switcher))
                    .build();
            // The double failure animations hand the same failure transitions as the single
            // failure animations.
            this.doubleUnfoldFailure = new LottieAnimation.LottieAnimationBuilder(doubleUnfoldFailure)
                    .forwardStartListener(() -> loadFailureUnfoldViewsForTransition(switcher))
                    .build();
            // Hands the same four fold results as singleFoldAccepted, but with the double ones
            // listed first.
            this.doubleFoldAccepted = new LottieAnimation.LottieAnimationBuilder(doubleFoldAccepted)
                    .forwardStartListener(() -> loadFoldResultViewsForTransition(switcher))
                    .loop()
                    .build();
            this.doubleUnfoldAccepted = new LottieAnimation.LottieAnimationBuilder(doubleUnfoldAccepted)
                    .forwardStartListener(() -> loadUnfoldResultViewsForTransition(switcher))
                    .loop()
                    .build();

            // On start it hands singleFoldAccepted plus both double fold results to the switcher,
            // and on forward completion it plays singleFoldAccepted.
            this.singleFoldStarting = new LottieAnimation.LottieAnimationBuilder(singleFoldStarting)
                    .forwardStartListener(() -> loadSingleFoldStartingViews(switcher))
                    .forwardCompleteListener(this::playSingleFoldStarting)
                    .build();

            // The preparing animations are the only ones with a backwards listener. Played forward
            // to the end, they block input, emit INIT_FOLD and play the starting animation.
            // Reversed back to the beginning by reverseIfRecentPress after a short press, they
            // reset the switcher's current animation and emit IDLE.
            this.singleFoldPreparing = new LottieAnimation.LottieAnimationBuilder(singleFoldPreparing)
                    .forwardStartListener(() -> loadSingleFoldStartingOnly(switcher))
                    .forwardCompleteListener(this::beginSingleFoldInit)
                    .backwardsCompleteListener(() -> resetAfterSingleFoldBackwards(switcher))
                    .build();

            this.doubleFoldStarting = new LottieAnimation.LottieAnimationBuilder(doubleFoldStarting)
                    .forwardStartListener(() -> loadDoubleFoldStartingViews(switcher))
                    .forwardCompleteListener(this::playDoubleFoldStarting)
                    .build();

            this.doubleFoldPreparing = new LottieAnimation.LottieAnimationBuilder(doubleFoldPreparing)
                    .forwardStartListener(() -> loadDoubleFoldStartingOnly(switcher))
                    .forwardCompleteListener(this::beginDoubleFoldInit)
                    .backwardsCompleteListener(() -> resetAfterDoubleFoldBackwards(switcher))
                    .build();

            this.singleUnfoldStarting = new LottieAnimation.LottieAnimationBuilder(singleUnfoldStarting)
                    .forwardStartListener(() -> loadSingleUnfoldStartingViews(switcher))
                    .forwardCompleteListener(this::playSingleUnfoldStarting)
                    .build();
            this.singleUnfoldPreparing = new LottieAnimation.LottieAnimationBuilder(singleUnfoldPreparing)
                    .forwardStartListener(() -> loadSingleUnfoldStartingOnly(switcher))
                    .forwardCompleteListener(this::beginSingleUnfoldInit)
                    .backwardsCompleteListener(() -> resetAfterSingleUnfoldBackwards(switcher))
                    .build();

            // Unlike doubleFoldStarting, which hands only doubleFoldAccepted, this hands both
            // doubleUnfoldAccepted and singleUnfoldStarting.
            this.doubleUnfoldStarting = new LottieAnimation.LottieAnimationBuilder(doubleUnfoldStarting)
                    .forwardStartListener(() -> loadDoubleUnfoldAcceptedViews(switcher))
                    .forwardCompleteListener(this::playDoubleUnfoldStarting)
                    .build();

            this.doubleUnfoldPreparing = new LottieAnimation.LottieAnimationBuilder(doubleUnfoldPreparing)
                    .forwardStartListener(() -> loadDoubleUnfoldStartingViews(switcher))
                    .forwardCompleteListener(this::beginDoubleUnfoldInit)
                    .backwardsCompleteListener(() -> resetAfterDoubleUnfoldBackwards(switcher))
                    .build();


        }

        //doubleUnfoldPreparing - on start load doubleUnfoldStarting
        private void loadDoubleUnfoldStartingViews(LottieAnimatorViewSwitcher switcher)
        {
            switcher.loadNextAnimationViews(doubleUnfoldStarting);
        }

        //doubleUnfoldPreparing - block the UI, report INIT_UNFOLD and play doubleUnfoldStarting when forward finished
        private void beginDoubleUnfoldInit()
        {
            // The block is set before INIT_UNFOLD is emitted, so an accepted call made
            // synchronously from a subscriber already does nothing.
            blockUi();
            statusSubject.onNext(AnimationStatus.INIT_UNFOLD);
            playAnimation(doubleUnfoldStarting);
        }

        private void resetAfterDoubleUnfoldBackwards(LottieAnimatorViewSwitcher switcher)
        {
            // This is the backwards-complete listener of doubleUnfoldPreparing. IDLE is emitted
            // after the reset, and uiBlocked is left unchanged.
            switcher.resetCurrentAnimation();
            statusSubject.onNext(AnimationStatus.IDLE);
        }

    //successFoldToDouble - on start load doubleUnfoldPreparing
    private void loadDoubleUnfoldPreparingViews(LottieAnimatorViewSwitcher switcher)
    {
        // doubleUnfoldPreparing is also one of the two animations showIdleForMode hands over for
        // the double idle view.
        switcher.loadNextAnimationViews(doubleUnfoldPreparing);
    }

    //successUnfoldToSingle - on start load singleFoldPreparing
    private void loadSingleFoldPreparingViews(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(singleFoldPreparing);
    }

    private void loadFailureFoldToDoubleViews(LottieAnimatorViewSwitcher switcher)
    {
        // This is the start listener of singleFoldFailure. It hands the same pair as
        // loadFailureFoldViewsForTransition.
        switcher.loadNextAnimationViews(failureFoldToDouble, failureFoldToSingle);
    }

    private void loadFailureUnfoldToDoubleViews(LottieAnimatorViewSwitcher switcher)
    {
        // This is the start listener of singleUnfoldFailure. It hands the same pair as
        // loadFailureUnfoldViewsForTransition.
        switcher.loadNextAnimationViews(failureUnfoldToDouble, failureUnfoldToSingle);
    }

    private void loadFoldResultViews(LottieAnimatorViewSwitcher switcher)
    {
        // This is the start listener of singleFoldAccepted. It lists the single results first.
        switcher.loadNextAnimationViews(singleFoldSuccess, singleFoldFailure, doubleFoldSuccess, doubleFoldFailure);
    }

    private void loadUnfoldResultViews(LottieAnimatorViewSwitcher switcher)
    {
        // This is the start listener of singleUnfoldAccepted. It lists the single results first.
        switcher.loadNextAnimationViews(singleUnfoldSuccess, singleUnfoldFailure, doubleUnfoldSuccess, doubleUnfoldFailure);
    }

    private void loadSuccessFoldViews(LottieAnimatorViewSwitcher switcher)
    {
        // This is the start listener of doubleFoldSuccess. It hands the same pair as
        // loadSuccessFoldViewsAlt.
        switcher.loadNextAnimationViews(successFoldToDouble, successFoldToSingle);
    }

    private void loadSuccessUnfoldViews(LottieAnimatorViewSwitcher switcher)
    {
        // This is the start listener of doubleUnfoldSuccess. It hands the same pair as
        // loadUnfoldSuccessViews.
        switcher.loadNextAnimationViews(successUnfoldToDouble, successUnfoldToSingle);
    }


    //----------------------------------------
    //LISTENER METHODS
    //----------------------------------------

    //doubleFoldFailure - on start load the fold failure transitions
    private void loadFailureFoldViewsForTransition(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(failureFoldToDouble, failureFoldToSingle);
    }
    //doubleUnfoldFailure - on start load the unfold failure transitions
    private void loadFailureUnfoldViewsForTransition(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(failureUnfoldToDouble, failureUnfoldToSingle);
    }
    //doubleFoldAccepted - on start load fold success / failure
    private void loadFoldResultViewsForTransition(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(doubleFoldSuccess, doubleFoldFailure, singleFoldSuccess, singleFoldFailure);
    }
    //doubleUnfoldAccepted - on start load unfold success / failure
    private void loadUnfoldResultViewsForTransition(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(doubleUnfoldSuccess, doubleUnfoldFailure, singleUnfoldSuccess, singleUnfoldFailure);
    }
    //singleFoldStarting - on start load singleFoldAccepted and double fold success / failure
    private void loadSingleFoldStartingViews(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(singleFoldAccepted, doubleFoldSuccess, doubleFoldFailure);
    }
    //singleFoldStarting - play singleFoldAccepted when forward finished
    private void playSingleFoldStarting()
    {
        // Calls playAnimation directly, so the uiBlocked guard in showFoldAccepted does not apply;
        // beginSingleFoldInit has already blocked input by this point.
        playAnimation(singleFoldAccepted);
    }


    //singleFoldPreparing - on start load singleFoldStarting
    private void loadSingleFoldStartingOnly(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(singleFoldStarting);
    }

    //singleFoldPreparing - block the UI, report INIT_FOLD and play singleFoldStarting when forward finished
    private void beginSingleFoldInit()
    {
        blockUi();
        statusSubject.onNext(AnimationStatus.INIT_FOLD);
        playAnimation(singleFoldStarting);
    }
    private void resetAfterSingleFoldBackwards(LottieAnimatorViewSwitcher switcher)
    {
        // This is the backwards-complete listener of singleFoldPreparing. IDLE is emitted after
        // the reset, and uiBlocked is left unchanged.
        switcher.resetCurrentAnimation();
        statusSubject.onNext(AnimationStatus.IDLE);
    }

    //doubleFoldStarting - on start load doubleFoldAccepted
    private void loadDoubleFoldStartingViews(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(doubleFoldAccepted);
    }
    //singleFoldSuccess - on start load the fold success transitions
    private void loadSuccessFoldViewsAlt(LottieAnimatorViewSwitcher switcher)
    {
        // singleFoldSuccess uses this copy, while doubleFoldSuccess uses loadSuccessFoldViews with
        // the same pair.
        switcher.loadNextAnimationViews(successFoldToDouble, successFoldToSingle);
    }


    //doubleFoldStarting - play doubleFoldAccepted when forward finished
    private void playDoubleFoldStarting()
    {
        // Bypasses the accepted guard in the same way as playSingleFoldStarting; input is already
        // blocked by beginDoubleFoldInit.
        playAnimation(doubleFoldAccepted);
    }


    //doubleFoldPreparing - on start load doubleFoldStarting
    private void loadDoubleFoldStartingOnly(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(doubleFoldStarting);
    }

    //doubleFoldPreparing - block the UI, report INIT_FOLD and play doubleFoldStarting when forward finished
    private void beginDoubleFoldInit()
    {
        blockUi();
        statusSubject.onNext(AnimationStatus.INIT_FOLD);
        // The block is set before emitting, so a synchronous accepted call from a subscriber does
        // nothing.
        playAnimation(doubleFoldStarting);
    }
    private void resetAfterDoubleFoldBackwards(LottieAnimatorViewSwitcher switcher)
    {
        switcher.resetCurrentAnimation();
        // This is the backwards-complete listener of doubleFoldPreparing, and it leaves uiBlocked
        // unchanged.
        statusSubject.onNext(AnimationStatus.IDLE);
    }

    //singleUnfoldStarting - on start load singleUnfoldAccepted
    private void loadSingleUnfoldStartingViews(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(singleUnfoldAccepted);
    }
    //singleUnfoldStarting - play singleUnfoldAccepted when forward finished
    private void playSingleUnfoldStarting()
    {
        // Bypasses the accepted guard; beginSingleUnfoldInit has already blocked input.
        playAnimation(singleUnfoldAccepted);
    }
    //singleUnfoldPreparing - on start load singleUnfoldStarting
    private void loadSingleUnfoldStartingOnly(LottieAnimatorViewSwitcher switcher)
    {
        switcher.loadNextAnimationViews(singleUnfoldStarting);
    }

    //singleUnfoldPreparing - block the UI, report INIT_UNFOLD and play singleUnfoldStarting when forward finished
    private void beginSingleUnfoldInit()
    {
        blockUi();
        statusSubject.onNext(AnimationStatus.INIT_UNFOLD);
        // The block is set before INIT_UNFOLD is emitted, in the same order as the other init
        // methods.
        playAnimation(singleUnfoldStarting);
    }
    private void resetAfterSingleUnfoldBackwards(LottieAnimatorViewSwitcher switcher)
    {
        switcher.resetCurrentAnimation();
        // This is the backwards-complete listener of singleUnfoldPreparing, and it leaves
        // uiBlocked unchanged.
        statusSubject.onNext(AnimationStatus.IDLE);
    }

    //doubleUnfoldStarting - on start load doubleUnfoldAccepted and singleUnfoldStarting
    private void loadDoubleUnfoldAcceptedViews(LottieAnimatorViewSwitcher switcher)
    {
        // singleUnfoldStarting is handed over here in addition to the accepted animation.
        switcher.loadNextAnimationViews(doubleUnfoldAccepted, singleUnfoldStarting);
    }
    //doubleUnfoldStarting - play doubleUnfoldAccepted when forward finished
    private void playDoubleUnfoldStarting()
    {
        // Bypasses the accepted guard; beginDoubleUnfoldInit has already blocked input.
        playAnimation(doubleUnfoldAccepted);
    }

    //singleUnfoldSuccess - on start load the unfold success transitions
    private void loadUnfoldSuccessViews(LottieAnimatorViewSwitcher switcher)
    {
        // Hands the same pair as loadSuccessUnfoldViews, which is used by doubleUnfoldSuccess.
        switcher.loadNextAnimationViews(successUnfoldToDouble, successUnfoldToSingle);
    }

    //----------------------------------------
    //TOUCH METHODS
    //----------------------------------------
    private boolean isInsideCenterButton(View v, MotionEvent event)
    {
        // This is the circle around the view centre with radius a quarter of the width. For a 400
        // by 200 view the centre is (200, 100) and r is 100; a touch at (260, 180) lies exactly
        // 100 away, and the strict comparison treats it as outside.
        int i = v.getWidth() / 2;
        int y = v.getHeight() / 2;
        int r = (v.getWidth() / 4);
        float radius = (float) Math.sqrt(Math.pow((event.getX() - i), 2) + Math.pow((event.getY() - y), 2));
        return radius < r;
    }

    private boolean isInsideLeftButton(View v, MotionEvent event)
    {
        // The left circle is centred at a quarter of the width and half the height, with radius a
        // fifth of the width. Width 400 gives centre x 100 and radius 80.
        int x = v.getWidth() / 4;
        int y = v.getHeight() / 2;
        int r = (v.getWidth() / 5);
        float radius = (float) Math.sqrt(Math.pow((event.getX() - x), 2) + Math.pow((event.getY() - y), 2));
        return radius < r;
    }

    private boolean isInsideRightButton(View v, MotionEvent event)
    {
        // Integer division happens before the multiplication, so width 402 gives 402/4 = 100 times
        // 3, which is 300 rather than 301.5.
        int x = v.getWidth() / 4 * 3;
        int y = v.getHeight() / 2;
        int r = (v.getWidth() / 5);
        float radius = (float) Math.sqrt(Math.pow((event.getX() - x), 2) + Math.pow((event.getY() - y), 2));
        return radius < r;
    }


    //----------------------------------------
    //START IDLE / PREPARING ANIMATION METHODS
    //----------------------------------------

    /*
     * Plays the idle transition between the previous and the new touch mode.
     * If the previous state was disabled or no transition matches, the idle animation of the new mode is shown directly.
     * */
    void playTransition(boolean previousDisabled, TouchMode previousTouchMode, TouchMode newTouchMode)
    {
        // Checked first, so a control that leaves DISABLED shows its idle animation directly
        // instead of a transition from the mode it had while disabled.
        if (previousDisabled)
        {
            showIdleForMode(newTouchMode);
        }
        //CASE: SINGLE UNFOLD TO SINGLE FOLD
        else if (previousTouchMode == TouchMode.UNFOLD && newTouchMode == TouchMode.FOLD)
        {
            playAnimation(unfoldToFoldIdle);
        }
        //CASE: SINGLE FOLD TO SINGLE UNFOLD
        else if (previousTouchMode == TouchMode.FOLD && newTouchMode == TouchMode.UNFOLD)
        {
            playAnimation(foldToUnfoldIdle);
        }
        //CASE: SINGLE FOLD TO DOUBLE
        else if (previousTouchMode == TouchMode.FOLD && newTouchMode == TouchMode.TWO_BUTTONS)
        {
            playAnimation(foldToDoubleIdle);
        }
        //CASE: SINGLE UNFOLD TO DOUBLE
        else if (previousTouchMode == TouchMode.UNFOLD && newTouchMode == TouchMode.TWO_BUTTONS)
        {
            playAnimation(unfoldToDoubleIdle);
        }
        //CASE: DOUBLE TO SINGLE UNFOLD
        else if (previousTouchMode == TouchMode.TWO_BUTTONS && newTouchMode == TouchMode.UNFOLD)
        {
            playAnimation(doubleToUnfoldIdle);
        }
        //CASE: DOUBLE TO SINGLE FOLD
        else if (previousTouchMode == TouchMode.TWO_BUTTONS && newTouchMode == TouchMode.FOLD)
        {
            playAnimation(doubleToFoldIdle);
        }
        //CASE: NONE OF THE ABOVE
        else
        {
            // Reached when both modes are equal, for example FOLD to FOLD.
            showIdleForMode(newTouchMode);
        }
    }

    /*
    * Shows the idle animation for the touch mode of the given seat state.
    * */
    private void showIdleForState(VehicleSeatState modeResult)
    {
        // Maps the state to a mode and reuses the mode-based idle display.
        showIdleForMode(TouchMode.fromVehicleState(modeResult));
    }

    /*
        * Shows the idle button animation for the given touch mode and unblocks the UI.
        * */
    private void showIdleForMode(TouchMode touchMode)
    {
        switch (touchMode)
        {
            case FOLD:
            {
                // Single modes show their preparing animation as the idle picture, the same
                // animation a later showFoldPreparing plays.
                switcher.showAnimation(singleFoldPreparing);

                break;
            }
            case UNFOLD:
            {
                switcher.showAnimation(singleUnfoldPreparing);
                break;
            }
            case TWO_BUTTONS:
            {
                // The double idle view hands both double preparing animations to the switcher and
                // then passes the same pair to showEitherAnimation.
                switcher.loadNextAnimationViews(doubleFoldPreparing, doubleUnfoldPreparing);
                switcher.showEitherAnimation(doubleFoldPreparing, doubleUnfoldPreparing);
                break;
            }
            default:
                break;
        }
        // Runs after the switch, whatever the mode, so every idle display leaves touches enabled.
        unblockUi();
    }

    //----------------------------------------
    //END IDLE / PREPARING ANIMATION METHODS
    //----------------------------------------
    }

    /**
     * The three button layouts, derived from the seat's view action. The single modes use one
     * centre circle for touches, and TWO_BUTTONS uses a left and a right circle.
     */
    protected enum TouchMode
    {

        UNFOLD,
        FOLD,
        TWO_BUTTONS;

        static TouchMode fromVehicleState(VehicleSeatState state)
        {

            // Calls getViewAction on the state, so the state must be non-null. Each view action
            // returns one of the three modes, and any unlisted value returns TWO_BUTTONS.
            switch (state.getViewAction())
            {
                case ONE_UNFOLD_ROW_2:
                case ONE_UNFOLD_ROW_3:
                {
                    return UNFOLD;
                }

                case ONE_FOLD_ROW_2:
                case ONE_FOLD_ROW_3:
                {
                    return FOLD;
                }
                case TWO_FOLD_ROW_2_UNFOLD_ROW_3:
                case TWO_FOLD_ALL_UNFOLD_ALL:
                {
                    return TWO_BUTTONS;
                }
                //The default case and the state NONE is TWO_BUTTONS.
                case NONE:
                default:
                {
                    return TWO_BUTTONS;
                }
            }
        }
    }
}
