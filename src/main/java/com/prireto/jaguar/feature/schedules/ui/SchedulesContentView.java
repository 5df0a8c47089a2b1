/*
 * Hosts the Schedules bottom sheet and switches its content between the schedules list, the eco
 * timer screen and the set-departure screen; each switching method here leaves exactly one of the
 * three visible. Child-view events and the sheet state are exposed as streams for
 * SchedulesContentPresenter, which answers by calling the open, hide and collapse methods, and
 * lifecycle calls are forwarded to it. The chevron flip, the slide fade and the auto-hide on
 * collapse only happen after setUpBottomSheet registers the internal callback.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.CoordinatorLayoutViewController;
import com.prireto.jaguar.databinding.SchedulesContentViewBinding;
import com.prireto.jaguar.feature.schedules.ui.di.DaggerSchedulesComponent;
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * View used in coordinator layout for SchedulesView bottom sheet contents.
 */
public class SchedulesContentView extends CoordinatorLayoutViewController implements SchedulesContentPresenter.View {

    //View setup/lifecycle items
    private SchedulesContentViewBinding binding;

    @Inject
    SchedulesContentPresenter presenter;

    //Emits when expanded view state is changed.
    @NonNull
    private final PublishSubject<Boolean> expandedSubject = PublishSubject.create();

    /**
     * Caller-supplied callback from setUpBottomSheet; only the latest one is kept, and that
     * reference is what onViewDetached removes.
     */
    @Nullable
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * Cached on first use by getBottomSheetBehaviour and stored under the general
     * CoordinatorLayout.Behavior type, hence the casts where it is read.
     */
    private CoordinatorLayout.Behavior bottomSheetBehaviour;

    @NonNull
    private final BottomSheetBehavior.BottomSheetCallback internalBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    binding.schedulesView.flipChevronDown();
                    break;
                // Reaching collapsed by any route, including a user drag, resets the content to
                // the schedules list, so reopening the sheet shows the list.
                case BottomSheetBehavior.STATE_COLLAPSED:
                    //bottom sheet is closed, so close eco charge overlay
                    binding.schedulesView.flipChevronUp();
                    //hide eco charge View {hours}:{minutes} view
                    hideEcoChargeView();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // The offset is 0 when collapsed and 1 when expanded, so for example 0.5 halfway up is
            // passed to the schedules view.
            binding.schedulesView.setViewsAlpha(slideOffset);
        }
    };

    public SchedulesContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true creates the binding here, so onFinishInflate has
        // nothing to set up.
        binding = SchedulesContentViewBinding.inflate(LayoutInflater.from(context), this, true);

        DaggerSchedulesComponent.builder()
                .applicationComponent(JLRApplication.from(context)
                        .getApplicationComponent())
                .build()
                .inject(this);
    }

    @NonNull
    private BottomSheetBehavior getBottomSheetBehaviour() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless topLevelContainer's
        // layout params carry a BottomSheetBehavior; the result is cached so later calls skip the
        // lookup.
        if (bottomSheetBehaviour == null) {
            bottomSheetBehaviour = BottomSheetBehavior.from(binding.topLevelContainer);
        }

        //Don't think the unchecked cast is possible, but with no injectable bottomSheetBehaviour
        // always need the cast
        return ((BottomSheetBehavior) bottomSheetBehaviour);
    }


    @Override
    public void collapseBottomSheet() {
        // Toggles the sheet: collapsed goes to expanded and expanded to collapsed, emitting the
        // new state on expandedSubject at once rather than when the animation ends. Other states
        // such as dragging or settling are ignored, so a header tap mid-drag does nothing.
        BottomSheetBehavior behavior = getBottomSheetBehaviour();
        switch (behavior.getState()) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                expandedSubject.onNext(true);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                expandedSubject.onNext(false);
                // Only the collapse path runs the schedules hide animation; the detail screens are
                // hidden later by the internal callback once STATE_COLLAPSED is reached.
                binding.schedulesView.animateSchedulesHide();
                break;
        }
    }

    /**
     * @return the current state of the bottom sheet behaviour
     */
    public int getStateOfBottomSheet() {
        return ((BottomSheetBehavior) bottomSheetBehaviour).getState();
    }

    @Override
    public void hideEcoChargeView() {
        binding.ecoTimerView.setVisibility(View.INVISIBLE);
        binding.setDepartureView.setVisibility(View.INVISIBLE);
        binding.schedulesView.setVisibility(View.VISIBLE);
    }

    /**
     * Also passes the action to the schedules view
     *
     * @param action the departure timer action that was closed
     */
    @Override
    public void hideSetDepartureView(@NonNull SetDepartureTimerAction action) {
        binding.ecoTimerView.setVisibility(View.INVISIBLE);
        binding.setDepartureView.setVisibility(View.INVISIBLE);
        binding.schedulesView.setVisibility(View.VISIBLE);
        // Tells the schedules list which departure action just closed, after it has been made
        // visible again.
        binding.schedulesView.onClosed(action);
    }

    /**
     * Deals with back button being pressed, depending on which view is showing
     */
    public void onBackButtonPressed() {
        // Checked in the order list, set-departure, eco timer; with the list showing, back goes
        // through collapseBottomSheet, so a collapsed sheet would expand. If none is visible,
        // nothing happens.
        if (binding.schedulesView.getVisibility() == View.VISIBLE) {
            collapseBottomSheet();
        } else if (binding.setDepartureView.getVisibility() == View.VISIBLE) {
            binding.setDepartureView.onBackPressed();
        } else if (binding.ecoTimerView.getVisibility() == View.VISIBLE) {
            binding.ecoTimerView.onBackPressed();
        }
    }

    @NonNull
    @Override
    public Observable<Boolean> onBottomSheetExpanded() {
        // A PublishSubject keeps nothing, so only subscribers present at emission time, such as
        // the presenter after onViewWillShow, see each state.
        return expandedSubject;
    }

    @NonNull
    @Override
    public Observable<SetDepartureTimerAction> onDepartureTimeClicked() {
        // These stream getters forward the child views' own streams, so the presenter subscribes
        // directly to the schedules list, eco timer and set-departure views.
        return binding.schedulesView.onDepartureTimeClicked();
    }

    @NonNull
    @Override
    public Observable<Object> onEcoChargeBackClicked() {
        return binding.ecoTimerView.onViewClose();
    }

    @NonNull
    @Override
    public Observable<Object> onEcoChargeClicked() {
        return binding.schedulesView.onEcoChargeClicked();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @NonNull
    @Override
    public Observable<Object> onSchedulersHeaderClicked() {
        return binding.schedulesView.onSchedulesHeaderClicked();
    }

    @NonNull
    @Override
    public Observable<SetDepartureTimerAction> onSetDepartureBackClicked() {
        return binding.setDepartureView.onViewClose();
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        //Remove callbacks from bottomsheet behavior entirely, as this view is being removed.
        presenter.onViewDetached();
        // The presenter is detached first, then both callbacks come off the behaviour;
        // getBottomSheetBehaviour may create the cached behaviour here if it was never needed
        // before.
        getBottomSheetBehaviour().removeBottomSheetCallback(internalBottomSheetCallback);

        if (bottomSheetCallback != null) {
            getBottomSheetBehaviour().removeBottomSheetCallback(bottomSheetCallback);
        }

    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
        //Save any unsaved values on hide Timers screen
        binding.ecoTimerView.shouldSaveChargeTimePickerState(true);
        binding.setDepartureView.shouldSaveDepartureDateTimePickerState(true);
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    /**
     * Switch over to EcoChargeView from SchedulesView on clicking on Eco Charge container in SchedulesView
     */
    @Override
    public void openEcoChargePreference() {
        binding.ecoTimerView.setVisibility(View.VISIBLE);
        //Don't save if values are left untouched
        binding.ecoTimerView.shouldSaveChargeTimePickerState(false);
        binding.setDepartureView.setVisibility(View.INVISIBLE);
        binding.schedulesView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void openSetDeparture(@NonNull SetDepartureTimerAction action) {
        binding.ecoTimerView.setVisibility(View.INVISIBLE);
        binding.setDepartureView.setDepartureAction(action);
        //Don't save if values are left untouched
        binding.setDepartureView.shouldSaveDepartureDateTimePickerState(false);
        binding.setDepartureView.setVisibility(View.VISIBLE);
        binding.schedulesView.setVisibility(View.INVISIBLE);
    }

    public void setUpBottomSheet(@NonNull BottomSheetBehavior.BottomSheetCallback callback) {

        bottomSheetCallback = callback;
        // Both callbacks are added on each call, so calling this twice registers the internal
        // callback twice.
        getBottomSheetBehaviour().addBottomSheetCallback(bottomSheetCallback);
        getBottomSheetBehaviour().addBottomSheetCallback(internalBottomSheetCallback);
        //Set default chevron position to the up direction
        binding.schedulesView.flipChevronUp();
    }
}
