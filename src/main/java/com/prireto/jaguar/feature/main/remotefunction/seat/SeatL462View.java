/*
 * Renders the remote fold and unfold screen for the rear seats. The presenter supplies two streams
 * of SeatFeature, one for the fold command and one for unfold, and each event pairs the seat
 * position with that command's progress state. For each event the matching handler first redraws
 * the header, the seat buttons and the button labels, and only afterwards does the subscriber
 * store the new position and feature state. So while rendering runs, the fields still hold the
 * previous event's values. The two handlers share seatState, idleTransition and each other's last
 * feature state, and each redraws only when the opposite command is idle or reset, so one
 * command's progress is not painted over by the other.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.RemoteSeatCommand;
import com.prireto.jaguar.api.vehicle.status.seat.VehicleSeatState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.RemoteSeatMovementBinding;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionPresenter.FeatureState;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Also acts as the presenter's View, so the presenter can swap between the seat controls and the
 * inhibited explanation, and can hand in the two seat streams for rendering.
 */
public class SeatL462View extends RemoteFunctionBaseView implements SeatL462Presenter.View {

    /** How the button labels change when the seat buttons return to idle. */
    public enum IdleTransition { NONE, FROM_SUCCESS, FROM_FAILURE, TO_ACCEPTED }

    /**
     * Null until setBinding runs; every rendering method dereferences it, so none of them may run
     * before binding.
     */
    private RemoteSeatMovementBinding binding;

    /**
     * Filled by the Dagger injection in the constructor and handed to the base class through
     * getPresenter.
     */
    @Inject SeatL462Presenter seatMovementPresenter;

    /**
     * Holds the fade animation most recently started on the label container; each fade replaces
     * it.
     */
    private Animation animation;

    /**
     * Set by REQUESTING, SUCCESS and FAIL, cleared by a DISABLED position, and consumed by
     * animateLabels, which resets it to NONE. It carries how the last command went into the next
     * render.
     */
    private IdleTransition idleTransition;

    /**
     * Previous seat position, written only in the subscribe step after rendering. It starts as
     * DISABLED, and isStateChanged treats null as having no previous position.
     */
    @Nullable private VehicleSeatState seatState ;
    /**
     * Both start as NONE, which shouldUpdateFeature treats as a reset, so the first event of
     * either stream redraws.
     */
    private FeatureState foldFeatureState;
    private FeatureState unfoldFeatureState;

    public SeatL462View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens here, before getPresenter can be called, building the remote component
        // on top of the application-wide component.
        DaggerRemoteComponent.builder().applicationComponent(JLRApplication.from(context).getApplicationComponent()).build().inject(this);

        idleTransition = IdleTransition.NONE;
        seatState = VehicleSeatState.DISABLED;
        foldFeatureState = unfoldFeatureState = FeatureState.NONE;
    }

    @Override
    protected BasePresenter getPresenter() {
        return seatMovementPresenter;
    }

    @Override
    public void setInhibitedPrompt(final boolean show) {
        binding.seatContentLayout.remoteFunctionTextViewSeatInhibitedPrompt.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void showInhibitedError(boolean isFullInhibit) {
        // Replaces the seat controls with the inhibited container and blocked prompt; the
        // description, still-working view and error are hidden so no stale command state shows
        // beside it.
        binding.seatContentLayout.remoteFunctionHeader.getRoot().setBlockedPrompt(R.string.remote_seats_inhibited_header);
        binding.seatContentLayout.remoteFunctionHeader.getRoot().setBlockedPromptVisibility(true);
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideDescription();
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideError();
        binding.seatContentLayout.remoteFunctionContainerInhibitedSeats.setVisibility(VISIBLE);
        binding.seatContentLayout.remoteFunctionContainerSeatMovement.setVisibility(GONE);
        // A full inhibit and a partial one use different body texts.
        if (isFullInhibit)
            binding.seatContentLayout.remoteFunctionTextViewSeatsInhibitedDescription.setText(R.string.remote_seats_inhibited_body);
        else
            binding.seatContentLayout.remoteFunctionTextViewSeatsInhibitedDescription.setText(R.string.remote_seats_inhibited_3of4_body);
    }

    @Override
    public void showSeatButtons() {
        // Only undoes the visibility part of showInhibitedError; the header description hidden
        // there comes back with the next setDescription or result call.
        binding.seatContentLayout.remoteFunctionHeader.getRoot().setBlockedPromptVisibility(false);
        binding.seatContentLayout.remoteFunctionContainerInhibitedSeats.setVisibility(GONE);
        binding.seatContentLayout.remoteFunctionContainerSeatMovement.setVisibility(VISIBLE);
    }

    @NonNull
    @Override
    public Observable<Object> onRemoteFunctionTriggered() {
        // Never emits and never completes, so a subscriber to the base view's generic trigger gets
        // nothing from this view.
        return Observable.never();
    }

    @Override
    public Observable<SeatMovementButtons.AnimationStatus> onAnimationStatusChanged() {
        // Delegates to the seat button widget, which reports its own animation progress.
        return binding.seatContentLayout.remoteFunctionButtonSeatMovement.onAnimationStatusChanged();
    }

    @Override
    public Disposable onSeatAndFoldStatusChanged(Observable<SeatFeature> seatAndFoldObservable){
        // doOnNext renders before subscribe stores, so handleFoldStatus sees the previous
        // seatState and foldFeatureState. Reversing the order would make every old-versus-new
        // comparison see equal values. The returned Disposable belongs to the caller.
        return seatAndFoldObservable
                .doOnNext(this::handleFoldStatus)
                .subscribe(this::storeFoldState);
    }

    @Override
    public Disposable onSeatAndUnfoldStatusChanged(Observable<SeatFeature> seatAndUnfoldObservable){
        // Same order as the fold stream: render against the old unfoldFeatureState, then store the
        // new one.
        return seatAndUnfoldObservable
                .doOnNext(this::handleUnfoldStatus)
                .subscribe(this::storeUnfoldState);
    }

    /**
     * Redraws for one fold-stream event. Only this handler also reacts to a change of seat
     * position while both commands are idle.
     */
    private void handleFoldStatus(final SeatFeature seatFeature) throws Exception {
        final VehicleSeatState vehicleSeatState = seatFeature.getVehicleSeatState();

        // Nothing is drawn while neither command has started and the seat is DISABLED.
        // storeFoldState still records the event, because returning here does not stop the
        // subscriber.
        if (isNotStarted(seatFeature.featureState, unfoldFeatureState) && vehicleSeatState == VehicleSeatState.DISABLED)
            return;

        // Once past the early return, the button mode and label texts follow the latest position
        // even if the rest of the render is skipped below.
        setSeatButtonsMode(vehicleSeatState);

        // A DISABLED position drops any pending transition, so the next idle render starts plain.
        if (vehicleSeatState == VehicleSeatState.DISABLED)
            idleTransition = IdleTransition.NONE;

        // Runs only when both commands are OFF and the position differs from the previous event.
        // For example, with an old position of MIXED and a new single-button position, the buttons
        // animate between modes and the labels fade out.
        if (isStateChanged(this.seatState, vehicleSeatState, seatFeature.featureState, unfoldFeatureState)) {

            binding.seatContentLayout.remoteFunctionButtonSeatMovement.onModeChanged(this.seatState, vehicleSeatState);

            setDescription(vehicleSeatState);
            // Single-button states hide the labels, fading them out when leaving a mixed position
            if (isSingleButtonState(vehicleSeatState)) {
                if (isMixedPosition(this.seatState)) {
                    fadeOutLabels();
                }
                else {
                    hideLabels();
                }
            }
            else if (isMixedPosition(vehicleSeatState)) {  // Mixed positions show the labels, fading them in if they were hidden
                if (isMixedPosition(this.seatState)) {
                    showLabels();
                } else {
                    fadeInLabels();
                }
            }
        }

        // Skipped while the unfold command is busy; see shouldUpdateFeature.
        if (shouldUpdateFeature(foldFeatureState, seatFeature.featureState, unfoldFeatureState)) {

            switch (seatFeature.featureState) {
                case OFF:
                    // The idle render reads idleTransition before animateLabels resets it, so
                    // these two calls must stay in this order.
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showIdleTransition(vehicleSeatState, idleTransition);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_unfold_prompt);
                    setDescription(vehicleSeatState);

                    animateLabels(vehicleSeatState, idleTransition, true);
                    break;
                case PREPARING:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showFoldPreparing(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_prompt_reminder);
                    setDescription(vehicleSeatState);
                    break;
                // REQUESTING records TO_ACCEPTED and then falls through to the ACCEPTED rendering,
                // so animateLabels fades the labels out once. Later ACCEPTED or DELIVERED events
                // find NONE and simply hide them.
                case REQUESTING:
                    idleTransition = IdleTransition.TO_ACCEPTED;
                case ACCEPTED:
                case DELIVERED:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showFoldAccepted(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_start_progress);
                    setDescription(vehicleSeatState);

                    animateLabels(vehicleSeatState, idleTransition, false);
                    break;
                // Both delay levels keep the accepted buttons and differ only in the still-working
                // message.
                case DELAYED:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showFoldAcceptedOnce(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_start_progress);
                    showProgress(R.string.remote_still_in_progress);
                    hideLabels();
                    break;
                case LONG_DELAYED:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showFoldAcceptedOnce(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_start_progress);
                    showProgress(R.string.remote_notif_headsup);
                    hideLabels();
                    break;
                case SUCCESS:
                    // Records FROM_SUCCESS, so the next OFF event in a mixed position fades the
                    // labels back in.
                    idleTransition = IdleTransition.FROM_SUCCESS;
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showFoldSuccess(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_result_title);

                    // The command carried in the state's payload picks the result text; without
                    // one, the fold-all text is used.
                    showFoldResult(resolveCommandType(seatFeature.featureState, RemoteSeatCommand.Type.FOLD_ALL), true);
                    hideLabels();
                    break;
                case FAIL:
                    // FROM_FAILURE likewise makes the next OFF event in a mixed position fade the
                    // labels in.
                    idleTransition = IdleTransition.FROM_FAILURE;
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showFoldFailure(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_unfold_prompt);

                    showFoldResult(resolveCommandType(seatFeature.featureState, RemoteSeatCommand.Type.FOLD_ALL), false);
                    hideLabels();
                    break;
            }
        }
    }

    /**
     * Runs after handleFoldStatus for the same event, including when that method returned early.
     */
    private void storeFoldState(final SeatFeature seatFeature) throws Exception {
        this.seatState = seatFeature.getVehicleSeatState();
        this.foldFeatureState = seatFeature.featureState;
    }

    /**
     * Mirrors handleFoldStatus for the unfold stream, checked against the stored fold state, but
     * without the position-change label step.
     */
    private void handleUnfoldStatus(final SeatFeature seatFeature) throws Exception {
        final VehicleSeatState vehicleSeatState = seatFeature.getVehicleSeatState();

        if (isNotStarted(seatFeature.featureState, foldFeatureState) && vehicleSeatState == VehicleSeatState.DISABLED)
            return;

        setSeatButtonsMode(vehicleSeatState);

        // Skipped while the fold command is busy.
        if (shouldUpdateFeature(unfoldFeatureState, seatFeature.featureState, foldFeatureState)) {

            switch (seatFeature.featureState) {
                case OFF:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldIdleTransition(vehicleSeatState, idleTransition);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_unfold_prompt);
                    setDescription(vehicleSeatState);

                    animateLabels(vehicleSeatState, idleTransition, true);
                    break;
                case PREPARING:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldPreparing(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_prompt_reminder);
                    setDescription(vehicleSeatState);
                    break;
                case REQUESTING:
                    idleTransition = IdleTransition.TO_ACCEPTED;
                case ACCEPTED:
                case DELIVERED:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldAccepted(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_start_progress);
                    setDescription(vehicleSeatState);

                    animateLabels(vehicleSeatState, idleTransition, false);
                    break;
                case DELAYED:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldAcceptedOnce(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_start_progress);
                    showProgress(R.string.remote_still_in_progress);
                    hideLabels();
                    break;
                case LONG_DELAYED:
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldAcceptedOnce(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_start_progress);
                    showProgress(R.string.remote_notif_headsup);
                    hideLabels();
                    break;
                case SUCCESS:
                    idleTransition = IdleTransition.FROM_SUCCESS;
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldSuccess(vehicleSeatState);
                    // A successful unfold has its own prompt, whereas a failure reuses the unfold
                    // prompt.
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_unfold_success_prompt);

                    showUnfoldResult(resolveCommandType(seatFeature.featureState, RemoteSeatCommand.Type.UNFOLD_ALL), true);
                    hideLabels();
                    break;
                case FAIL:
                    idleTransition = IdleTransition.FROM_FAILURE;
                    binding.seatContentLayout.remoteFunctionButtonSeatMovement.showUnfoldFailure(vehicleSeatState);
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_seats_unfold_prompt);

                    showUnfoldResult(resolveCommandType(seatFeature.featureState, RemoteSeatCommand.Type.UNFOLD_ALL), false);
                    hideLabels();
                    break;
            }
        }
    }

    private void storeUnfoldState(final SeatFeature seatFeature) throws Exception {
        this.seatState = seatFeature.getVehicleSeatState();
        this.unfoldFeatureState = seatFeature.featureState;
    }

    /**
     * Sets the header text for the resolved fold type, then toggles visibility by outcome. A type
     * outside the three fold cases sets no text and only toggles visibility, so the earlier header
     * text stays.
     */
    private void showFoldResult(final RemoteSeatCommand.Type type, boolean success) {
        switch (type) {
            case FOLD_ALL:
                if (success)
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(R.string.remote_seats_result_body);
                else
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setErrorWithResId(R.string.remote_seats_error_body);
                break;
            case FOLD_SECOND:
                if (success)
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(R.string.remote_seats_mixed_row_FoldRow2_success_body);
                else
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setErrorWithResId(R.string.remote_seats_mixed_row_FoldRow2_error_body);
                break;
            case FOLD_THIRD:
                if (success)
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(R.string.remote_seats_FoldRow3_success_body);
                else
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setErrorWithResId(R.string.remote_seats_FoldRow3_error_body);
                break;
            default:
                break;
        }
        // The failure branch does not call hideError, so the error text set above is not cleared.
        if (success) {
            binding.seatContentLayout.remoteFunctionHeader.getRoot().showDescription();
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideStillWorkingView();
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideError();
        }
        else {
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideDescription();
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideStillWorkingView();
        }

    }

    /**
     * Same structure as showFoldResult, for the three unfold types.
     */
    private void showUnfoldResult(final RemoteSeatCommand.Type type, boolean success) {
        switch (type) {
            case UNFOLD_ALL:
                if (success)
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(R.string.remote_seats_unfold_success_body);
                else
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setErrorWithResId(R.string.remote_seats_unfold_error_body);
                break;
            case UNFOLD_SECOND:
                if (success)
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(R.string.remote_seats_UnfoldRow2_success_body);
                else
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setErrorWithResId(R.string.remote_seats_UnfoldRow2_error_body);
                break;
            case UNFOLD_THIRD:
                if (success)
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(R.string.remote_seats_mixed_row_UnfoldRow3_success_body);
                else
                    binding.seatContentLayout.remoteFunctionHeader.getRoot().setErrorWithResId(R.string.remote_seats_mixed_row_UnfoldRow3_error_body);
                break;
            default:
                break;
        }
        if (success) {
            binding.seatContentLayout.remoteFunctionHeader.getRoot().showDescription();
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideStillWorkingView();
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideError();
        }
        else {
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideDescription();
            binding.seatContentLayout.remoteFunctionHeader.getRoot().hideStillWorkingView();
        }
    }

    /**
     * Puts the still-working view and the given message in place of the description and the error.
     */
    private void showProgress(@StringRes final int message) {
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideDescription();
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideError();
        binding.seatContentLayout.remoteFunctionHeader.getRoot().showStillWorkingView();
        binding.seatContentLayout.remoteFunctionHeader.getRoot().showLabel(message);
    }

    /**
     * Decides whether an event may redraw. Fold stored OFF, new PREPARING and unfold OFF gives
     * true. The same change while unfold is ACCEPTED gives false, leaving unfold's render in
     * place. With unfold NONE it gives true even for a repeated state.
     */
    private boolean shouldUpdateFeature (final FeatureState currentState, final FeatureState newState, final FeatureState oppositeState) {
        boolean shouldUpdate = false;

        // State changed while the opposite feature is idle (OFF)
        if (currentState != newState && oppositeState == FeatureState.OFF)
            shouldUpdate = true;

        // Opposite feature has been reset
        else if ( oppositeState == FeatureState.NONE)
            shouldUpdate = true;

        return shouldUpdate;
    }

    /**
     * True when the event's own command is OFF and the other is OFF or NONE; for example, fold OFF
     * with unfold NONE counts as not started.
     */
    private boolean isNotStarted(final FeatureState firstFeatureState, final FeatureState secondFeatureState) {
        return firstFeatureState == FeatureState.OFF && (secondFeatureState == FeatureState.OFF || secondFeatureState == FeatureState.NONE);
    }

    /**
     * Hides the still-working view and error, then shows the description for the position.
     * DISABLED sets no text, so the previous text is shown again. Several positions share one
     * text, e.g. ALL_UNFOLDED and ROW_3_UNFOLDED_ROW_2_INHIBITED.
     */
    private void setDescription(final VehicleSeatState state) {
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.seatContentLayout.remoteFunctionHeader.getRoot().hideError();

        switch (state) {
            case ALL_FOLDED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_UnfoldRow2_body);
                break;
            case ALL_UNFOLDED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_FoldRow3_body);
                break;
            case ROW_2_UNFOLDED_ROW_3_FOLDED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_mixed_row_body);
                break;
            case ROW_3_UNFOLDED_ROW_2_INHIBITED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_FoldRow3_body);
                break;
            case ROW_2_FOLDED_ROW_3_INHIBITED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_UnfoldRow2_body);
                break;
            case ROW_3_FOLDED_ROW_2_INHIBITED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_mixed_row_UnfoldRow3_button_label);
                break;
            case ROW_2_UNFOLDED_ROW_3_INHIBITED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_mixed_row_FoldRow2_button_label);
                break;
            case MIXED:
                binding.seatContentLayout.remoteFunctionHeader.getRoot().setDescription(com.prireto.jaguar.R.string.remote_seats_mixed_position_body);
                break;
            case DISABLED:
                break;
        }

        binding.seatContentLayout.remoteFunctionHeader.getRoot().showDescription();
    }

    /**
     * Maps the position's view action to a touch mode and label texts. Single-button modes set
     * only that button's label, and a view action not listed leaves both the mode and the labels
     * as they were.
     */
    private void setSeatButtonsMode(final VehicleSeatState vehicleSeatState) {
        switch (vehicleSeatState.getViewAction()) {
            case ONE_FOLD_ROW_2:
                binding.seatContentLayout.remoteFunctionButtonSeatMovement.setOnTouchMode(SeatMovementButtons.TouchMode.FOLD);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewFold.setText(R.string.remote_seats_mixed_row_FoldRow2_button_label);
                break;
            case ONE_FOLD_ROW_3:
                binding.seatContentLayout.remoteFunctionButtonSeatMovement.setOnTouchMode(SeatMovementButtons.TouchMode.FOLD);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewFold.setText(R.string.remote_seats_FoldRow3_body);
                break;
            case ONE_UNFOLD_ROW_2:
                binding.seatContentLayout.remoteFunctionButtonSeatMovement.setOnTouchMode(SeatMovementButtons.TouchMode.UNFOLD);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewUnfold.setText(R.string.remote_seats_UnfoldRow2_body);
                break;
            case ONE_UNFOLD_ROW_3:
                binding.seatContentLayout.remoteFunctionButtonSeatMovement.setOnTouchMode(SeatMovementButtons.TouchMode.UNFOLD);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewUnfold.setText(R.string.remote_seats_mixed_row_UnfoldRow3_button_label);
                break;
            case TWO_FOLD_ROW_2_UNFOLD_ROW_3:
                binding.seatContentLayout.remoteFunctionButtonSeatMovement.setOnTouchMode(SeatMovementButtons.TouchMode.TWO_BUTTONS);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewFold.setText(R.string.remote_seats_mixed_row_FoldRow2_button_label);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewUnfold.setText(R.string.remote_seats_mixed_row_UnfoldRow3_button_label);
                break;
            case TWO_FOLD_ALL_UNFOLD_ALL:
                binding.seatContentLayout.remoteFunctionButtonSeatMovement.setOnTouchMode(SeatMovementButtons.TouchMode.TWO_BUTTONS);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewFold.setText(R.string.remote_seats_mixed_position_fold_button_label);
                binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewUnfold.setText(R.string.remote_seats_mixed_position_unfold_button_label);
                break;
        }
    }

    /**
     * Only the two mixed positions can show labels; any other position hides them. For example,
     * MIXED with FROM_SUCCESS and fromOff true fades the labels in, while fromOff false leaves
     * them untouched. The field is reset to NONE in every case, so a transition is applied once.
     */
    private void animateLabels(final VehicleSeatState vehicleSeatState, final IdleTransition idleTransition, final boolean fromOff) {
        Timber.d("Animate labels: " + vehicleSeatState + "|" + idleTransition + "|" + fromOff);

        if (vehicleSeatState == VehicleSeatState.ROW_2_UNFOLDED_ROW_3_FOLDED ||
                vehicleSeatState == VehicleSeatState.MIXED) {

            switch (idleTransition) {
                case NONE:
                    if (fromOff) showLabels();
                    else hideLabels();
                    break;
                case FROM_SUCCESS:
                case FROM_FAILURE:
                    if (fromOff) fadeInLabels();
                    break;
                case TO_ACCEPTED:
                    fadeOutLabels();
                    break;
            }
        }
        else {
            hideLabels();
        }

        // Resets the field, not the parameter that shadows it.
        this.idleTransition = IdleTransition.NONE;
    }

    private void fadeInLabels() {
        // Starts the fade on the label container, then sets the final visibility.
        this.animation = AnimationUtils.loadAnimation(getContext(), com.prireto.jaguar.R.anim.fade_in);
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.getRoot().startAnimation(animation);
        showLabels();
        Timber.d("Fade in labels");
    }

    private void fadeOutLabels() {
        // Starts the fade on the label container, then sets the final visibility.
        this.animation = AnimationUtils.loadAnimation(getContext(), com.prireto.jaguar.R.anim.fade_out);
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.getRoot().startAnimation(animation);
        hideLabels();
        Timber.d("Fade out labels");
    }

    /**
     * Returns the type of a RemoteSeatCommand carried as the state's payload; a null payload or
     * one of another class gives defaultType.
     */
    private RemoteSeatCommand.Type resolveCommandType(final FeatureState featureState, final @NonNull RemoteSeatCommand.Type defaultType) {
        Object payload = featureState.getPayload();
        RemoteSeatCommand command;
        if (payload == null)
            return defaultType;
        else if (payload instanceof RemoteSeatCommand) {
            command = (RemoteSeatCommand) payload;
            return command.getType();
        }
        else return defaultType;
    }

    private void showLabels() {
        // Sets the container and both labels, so a label hidden on its own is shown again as well.
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.getRoot().setVisibility(VISIBLE);
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewUnfold.setVisibility(VISIBLE);
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewFold.setVisibility(VISIBLE);
        Timber.d("Show labels");
    }

    private void hideLabels() {
        // Sets the container and both labels to GONE together.
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.getRoot().setVisibility(GONE);
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewUnfold.setVisibility(GONE);
        binding.seatContentLayout.remoteFunctionTextViewSeatButtonLabels.seatMovementTextViewFold.setVisibility(GONE);
        Timber.d("Hide labels");
    }

    /**
     * A null old state means there is no previous position to animate from. Both commands must be
     * OFF, and in handleFoldStatus foldState is the new event's state, not the stored one.
     */
    private boolean isStateChanged(final VehicleSeatState oldState, final VehicleSeatState newState, final FeatureState foldState, final FeatureState unfoldState) {
        return oldState != null
                && oldState != newState
                && foldState == FeatureState.OFF
                && unfoldState == FeatureState.OFF;
    }

    /**
     * Only the two TWO_ view actions count as two-button; every other view action is treated as
     * single-button.
     */
    private static boolean isSingleButtonState(final VehicleSeatState vehicleSeatState)  {
        switch (vehicleSeatState.getViewAction()) {
            case TWO_FOLD_ROW_2_UNFOLD_ROW_3:
            case TWO_FOLD_ALL_UNFOLD_ALL:
                return false;
            default:
                return true;
        }
    }

    /**
     * The mixed positions are the only ones in which animateLabels can show the labels.
     */
    private static boolean isMixedPosition(final VehicleSeatState vehicleSeatState) {
        return vehicleSeatState == VehicleSeatState.ROW_2_UNFOLDED_ROW_3_FOLDED
                || vehicleSeatState == VehicleSeatState.MIXED;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // binding must already be set when this runs.
        binding.remoteSeatsProactiveCommunicationView.getRoot().setScreen("seats");
    }

    @Override
    public void onViewWillHide() {
        super.onViewWillHide();
        // Resetting both to NONE lets shouldUpdateFeature pass the first event of either stream
        // when the view comes back, forcing a full redraw; seatState and idleTransition are kept.
        this.foldFeatureState = this.unfoldFeatureState = FeatureState.NONE;
        // Releases any UI block left on the seat buttons.
        binding.seatContentLayout.remoteFunctionButtonSeatMovement.unblockUi();
    }

    @Override protected void setBinding() {
        // The binding looks up this view's children by id, so it needs the layout already
        // inflated.
        binding = RemoteSeatMovementBinding.bind(this);
    }

}
