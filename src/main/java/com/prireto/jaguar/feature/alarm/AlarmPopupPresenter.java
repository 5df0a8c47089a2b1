/*
 * Drives the alarm popup. On attach it navigates to the alarm-sounding screen and shows or hides
 * the reset button based on the customer's active services. It also logs when the popup is
 * dismissed and runs the dismiss use case when the popup is cancelled. Before the view shows, it
 * wires two buttons: ignore logs the event and cancels the alert, while reset logs the event and
 * then either sends a reset request at once or first waits for a valid PIN.
 */
package com.prireto.jaguar.feature.alarm;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.alert.BaseAlertPopupPresenter;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

/**
 * Presenter for {@link View}.
 */
@PerViewScope
public class AlarmPopupPresenter extends BaseAlertPopupPresenter<AlarmPopupPresenter.View> {

    @NonNull
    private final VehicleSecurityRepository vehicleSecurityRepository;

    @NonNull
    private final PinRepository pinRepository;

    @NonNull
    private final Analytics analytics;

    @NonNull
    private final Scheduler uiScheduler;

    @NonNull
    private final AlarmDismissUseCase alarmDismissUseCase;

    @NonNull
    private final ActiveServicesUseCase activeServicesUseCase;

    @NonNull
    private final RouterRepository routerRepository;

    @Inject
    public AlarmPopupPresenter(
            @NonNull VehicleSecurityRepository vehicleSecurityRepository,
            @NonNull PinRepository pinRepository,
            @NonNull Analytics analytics,
            @NonNull AlarmDismissUseCase alarmDismissUseCase,
            @Named("ui") @NonNull Scheduler uiScheduler,
            @NonNull ActiveServicesUseCase activeServicesUseCase,
            @NonNull RouterRepository routerRepository) {

        // The router goes to the base presenter and is also kept here for the navigation call in
        // onViewAttached.
        super(routerRepository);
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.pinRepository = pinRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
        this.alarmDismissUseCase = alarmDismissUseCase;
        this.activeServicesUseCase = activeServicesUseCase;
        this.routerRepository = routerRepository;
    }

    /**
     * Apply constraints on the "Reset alarm" button (based on which services the customer subscribes to).
     *
     * @param view   The View to show/hide the "Reset alarm" button on
     * @param method The customer's active services
     */
    private static void updateResetButton(View view, Set method) throws Exception {
        if (ServicesUtil.isAlarmOffSupported(method)) {
            view.showResetButton();
        } else {
            view.hideResetButton();
        }
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        routerRepository.navigateTo(Screen.ALARM_SOUNDING);

        // The button state changes only once the services set arrives, and the update is moved to
        // the UI scheduler before it touches the view.
        addDisposable(activeServicesUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe(method -> updateResetButton(view, method)));

        addDisposable(view.onDismissed().subscribe(this::trackIgnore));
        // switchMapSingle disposes any dismiss still pending when a new cancel event arrives, so
        // only the latest one counts; the empty subscribe discards results.
        addDisposable(view.onCancelled()
                .switchMapSingle(this::dismissAlarm)
                .subscribe());
    }

    private void trackIgnore(Object ignore) throws Exception {
        analytics.trackEvent(Event.ALARM_IGNORE);
    }

    private SingleSource dismissAlarm(Object ignore) throws Exception {
        return alarmDismissUseCase.execute();
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        addViewDisposable(view.onIgnoreAlarm()
                .subscribe(ignore -> onDismissConfirmed(view, ignore)));

        addViewDisposable(view.onResetAlarm()
                .subscribe(ignore -> onResetConfirmed(view, ignore)));
    }

    /**
     * Ignoring the alarm is logged as ALARM_DISMISS and closes the popup with cancelAlert, not
     * dismissAlert.
     */
    private void onDismissConfirmed(View view, Unit unit) throws Exception {
        analytics.trackEvent(Event.ALARM_DISMISS);
        view.cancelAlert();
    }

    private void onResetConfirmed(View view, Unit unit) throws Exception {
        analytics.trackEvent(Event.ALARM_RESET);
        resetAlarmOrRequestPin(view);
    }

    /**
     * Drops the empty string that awaitPinEntry maps a finished PIN entry to, so only values from
     * onValidPin pass.
     */
    private static boolean isNonEmpty(String text) throws Exception {
        return !"".equals(text);
    }

    /**
     * Calls resetAlarmOrRequestPin again rather than sending the reset directly, so the PIN check
     * repeats; if it still fails, PIN entry is shown again and a new wait starts.
     */
    private void onPinValidated(View view, String text) throws Exception {
        view.hidePinEntry();
        resetAlarmOrRequestPin(view);
    }

    private void resetAlarmOrRequestPin(@NonNull View view) {
        // With a valid PIN, the reset request goes out and the popup closes with dismissAlert;
        // without one, the reset waits on PIN entry.
        if (pinRepository.hasValidPin()) {
            vehicleSecurityRepository.resetAlarmRequest();
            view.dismissAlert();
        } else {
            view.showPinEntry();
            awaitPinEntry(view);
        }
    }

    // The first of a valid PIN or a finished PIN entry wins; a finished entry without a valid PIN ends the wait.
    private void awaitPinEntry(@NonNull View view) {
        // Example: the user finishes PIN entry with no valid PIN, so onPinEntryComplete emits and
        // is mapped to an empty string. take(1) then ends the stream, the filter drops the value,
        // and no reset is sent. If onValidPin emits first, its non-empty value passes and
        // onPinValidated runs on the UI scheduler.
        addDisposable(Observable.merge(pinRepository.onValidPin(),
                        view.onPinEntryComplete().map(ignore -> ""))
                .take(1L)
                .filter(AlarmPopupPresenter::isNonEmpty)
                .observeOn(uiScheduler)
                .subscribe(pin -> onPinValidated(view, pin)));
    }

    public interface View {

        @NonNull
        Observable<Unit> onIgnoreAlarm();

        @NonNull
        Observable<Unit> onResetAlarm();

        @NonNull
        io.reactivex.Observable<Object> onDismissed();

        @NonNull
        io.reactivex.Observable<Object> onCancelled();

        @NonNull
        Observable<Object> onPinEntryComplete();

        void dismissAlert();

        void cancelAlert();

        void hideResetButton();

        void showPinEntry();

        void hidePinEntry();

        void showResetButton();

    }
}
