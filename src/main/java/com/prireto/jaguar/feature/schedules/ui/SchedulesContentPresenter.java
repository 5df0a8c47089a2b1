/*
 * Presenter for the Schedules bottom-sheet contents: when the view is about to show, it subscribes
 * to the view's click and state streams and answers each by calling back into the view or
 * recording an analytics event. Bottom-sheet state arrives as a Boolean stream, header clicks
 * toggle the sheet, eco charge and departure clicks open the matching detail screen, and back
 * clicks from those screens return to the schedules list. Subscriptions are registered with
 * addViewDisposable so they belong to the current view lifecycle.
 */
package com.prireto.jaguar.feature.schedules.ui;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class SchedulesContentPresenter extends BasePresenter<SchedulesContentPresenter.View> {

    @NonNull
    private Analytics analytics;

    @NonNull
    private Scheduler scheduler;

    @Inject
    public SchedulesContentPresenter(@NonNull Analytics analytics, @Named("ui") @NonNull Scheduler scheduler) {
        this.scheduler = scheduler;
        this.analytics = analytics;
    }

    /**
     * Handles the expanded/collapsed state of the bottom-sheet
     * Tracks analytics
     * @param view to call methods upon
     * @param isExpanded true if expanded
     */
    private void handleBottomSheetExpanded(View view, Boolean isExpanded) throws Exception {
        // Only a collapse hides the eco charge and set-departure screens, so the sheet reopens on
        // the schedules list.
        if(isExpanded) {
            analytics.trackEvent(Event.SCHEDULES_UI_OPEN_SCHEDULES);
        } else {
            analytics.trackEvent(Event.SCHEDULES_UI_CLOSE_SCHEDULES);
            view.hideEcoChargeView();
        }
    }

    private static void handleEcoChargeBack(View view, Object o) throws Exception {
        view.hideEcoChargeView();

    }

    /**
     * Toggles the bottomsheet between expanded and collapsed on click of the Schedules header
     * @param schedulesView  to call methods upon
     * @param o never used
     */
    private static void handleSchedulersHeaderClick(View schedulesView, Object o) throws Exception {
        // The view's collapseBottomSheet toggles between collapsed and expanded and then emits on
        // onBottomSheetExpanded, which feeds back into handleBottomSheetExpanded here.
        schedulesView.collapseBottomSheet();
    }

    private static void handleEcoChargeClick(View schedulesView, Object o) throws Exception {
        schedulesView.openEcoChargePreference();
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // Only this stream has an error consumer; failures on it are logged through Timber.
        addViewDisposable(view.onBottomSheetExpanded()
                .observeOn(scheduler)
                .subscribe(isExpanded -> handleBottomSheetExpanded(view, isExpanded), Timber::e));

        addViewDisposable(view.onEcoChargeBackClicked()
                .observeOn(scheduler)
                .subscribe(o -> handleEcoChargeBack(view, o)));

        addViewDisposable(view.onSetDepartureBackClicked()
                .observeOn(scheduler)
                .subscribe(action -> view.hideSetDepartureView(action)));

        addViewDisposable(view.onSchedulersHeaderClicked()
                .observeOn(scheduler)
                .subscribe(o -> handleSchedulersHeaderClick(view, o)));

        // Unlike the streams above, the eco charge and departure time clicks are not moved onto
        // the ui scheduler, so their handlers run on whichever thread emits.
        addViewDisposable(
                view.onEcoChargeClicked()
                        .subscribe(o -> handleEcoChargeClick(view, o)));

        addViewDisposable(view.onDepartureTimeClicked().subscribe(action -> view.openSetDeparture(action)));
    }

    public interface View {
        /**
         * Emits when the Schedules header is clicked
         */
        @NonNull
        Observable<Object> onSchedulersHeaderClicked();

        @NonNull
        Observable<Object> onEcoChargeClicked();

        @NonNull
        Observable<SetDepartureTimerAction> onDepartureTimeClicked();

        void openEcoChargePreference();

        void openSetDeparture(@NonNull SetDepartureTimerAction action);

        void hideSetDepartureView(@NonNull SetDepartureTimerAction action);

        @NonNull
        Observable<SetDepartureTimerAction> onSetDepartureBackClicked();

        /**
         * Emits true when the sheet is expanded and false when it is collapsed.
         */
        @NonNull
        Observable<Boolean> onBottomSheetExpanded();

        void hideEcoChargeView();

        void collapseBottomSheet();

        @NonNull
        Observable<Object> onEcoChargeBackClicked();
    }
}
