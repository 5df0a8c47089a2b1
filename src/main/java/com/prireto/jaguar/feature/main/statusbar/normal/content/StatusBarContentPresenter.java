/*
 * Switches the status bar content between a simple and a detailed last-contacted layout, based on
 * the screen the router reports. Each time the view is about to show, a subscription maps screen
 * changes to a detailed flag and drops repeats. It then calls the view on the ui scheduler and
 * logs any error through Timber.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class StatusBarContentPresenter extends BasePresenter<StatusBarContentPresenter.View> {

    private final Scheduler        scheduler;
    private final RouterRepository router;

    @Inject
    public StatusBarContentPresenter(RouterRepository router, @Named("ui") Scheduler scheduler) {
        this.router = router;
        this.scheduler = scheduler;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Filtered screens emit nothing, so the layout chosen for the previous screen stays.
        // Because of distinctUntilChanged, the view is called only when the flag flips; for
        // example, going from MAIN to HEALTH leaves the simple layout in place.
        addViewDisposable(router.onScreenChanged()
                            .filter(StatusBarContentPresenter::isVisibleScreen)
                            .map(StatusBarContentPresenter::isDetailedScreen)
                            .distinctUntilChanged()
                            .observeOn(scheduler)
                            .subscribe(isDetailed -> applyContactedView(view, isDetailed), Timber::e));
    }

    private static boolean isVisibleScreen(Screen screen) throws Exception {
        // Screens listed here leave the current layout unchanged.
        return screen != Screen.DEBUG_MENU
                && screen != Screen.SUBSCRIPTION_NOTIFICATION
                && screen != Screen.ALARM_SOUNDING
                && screen != Screen.HEALTH
                && screen != Screen.SECURITY_DETAILS
                && screen != Screen.PARKED_LOCATION;
    }

    private static Boolean isDetailedScreen(Screen screen) throws Exception {
        // MAIN and GUARDIAN_MODE_ALERT give the simple layout; every other screen that passes the
        // filter gives the detailed one.
        return screen != Screen.MAIN && screen != Screen.GUARDIAN_MODE_ALERT;
    }

    private static void applyContactedView(View view, Boolean isDetailed) throws Exception {
        if (isDetailed) {
            view.showLastContactedDetailed();
        } else {
            view.showLastContactedSimple();
        }
    }

    /**
     * Implemented by the content view, which swaps its child views on these calls.
     */
    public interface View {

        void showLastContactedDetailed();

        void showLastContactedSimple();
    }
}
