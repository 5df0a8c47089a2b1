/*
 * Shows and hides two alerts on a host view: an alarm alert and a subscriptions alert. It uses the
 * vehicle's stolen status, the current screen and two use cases to decide. When the view is about
 * to show, two BehaviorSubject flags that record which alert is shown are reset. Then four streams
 * are bound and their disposables are passed to addViewDisposable. While the vehicle is not
 * stolen, each screen change restarts a use case, values on blocked screens are dropped, and a
 * value reaches the view only when it would change the recorded flags. A stolen emission hides any
 * shown alert, and a close reported by the view clears that alert's flag.
 */
package com.prireto.jaguar.feature.alert;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Generic over the nested View interface, which the host implements to show or hide one alert at a
 * time and to report which alert was closed.
 */
@PerViewScope
public class AlertHostPresenter extends BasePresenter<AlertHostPresenter.View> {

    private final SubscriptionNotificationUseCasesFacade subscriptionNotificationUseCasesFacade;
    private final Scheduler uiScheduler;
    private final Scheduler ioScheduler;

    @NonNull
    private final VehicleSecurityRepository vehicleSecurityRepository;

    @NonNull
    private final AlarmUseCase alarmUseCase;

    @NonNull
    private final RouterRepository routerRepository;

    /**
     * Records whether the alarm alert is shown, read with getValue by the filters and by
     * hideAlertsWhenStolen; createDefault(false) guarantees getValue never returns null before the
     * first onNext.
     */
    private BehaviorSubject<Boolean> alarmAlertState = BehaviorSubject.createDefault(false);

    private BehaviorSubject<Boolean> subscriptionAlertState = BehaviorSubject.createDefault(false);

    /**
     * Tags which alert a view call or closed event refers to.
     */
    public enum AlertScreen {
        ALARM,
        SUBSCRIPTIONS,
        NOTHING
    }

    /**
     * Only stores collaborators; no stream is subscribed until onViewWillShow.
     */
    @Inject
    public AlertHostPresenter(@NonNull SubscriptionNotificationUseCasesFacade subscriptionNotificationUseCasesFacade,
                       @NonNull VehicleSecurityRepository vehicleSecurityRepository,
                       @NonNull AlarmUseCase alarmUseCase,
                       @NonNull RouterRepository routerRepository,
                       @NonNull @Named("ui") Scheduler uiScheduler,
                       @NonNull @Named("io") Scheduler ioScheduler) {
        this.uiScheduler = uiScheduler;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.alarmUseCase = alarmUseCase;
        this.subscriptionNotificationUseCasesFacade = subscriptionNotificationUseCasesFacade;
        this.routerRepository = routerRepository;
        this.ioScheduler = ioScheduler;
    }

    @NonNull
    private Disposable bindSubscriptionAlert(@NonNull View view) {
        // A stolen emission switches to an empty stream. switchMap drops the previous inner stream
        // each time a new one arrives.
        return stolenStatusChanges()
                .switchMap(this::alertStateStream)
                .subscribe(isAlert -> onSubscriptionAlertChanged(view, isAlert));
    }

    /**
     * Shared source for both alert binders; each binder subscribes to it separately.
     */
    private Observable<Boolean> stolenStatusChanges() {
        return vehicleSecurityRepository.onVehicleStolenStatusChange();
    }

    @NonNull
    private Disposable bindAlarmAlert(@NonNull View view) {
        // observeOn comes before filter so hasAlarmStateChanged reads alarmAlertState on the same thread
        // that onAlarmAlertChanged writes it.
        return stolenStatusChanges()
                .switchMap(this::alarmScreenStream)
                .observeOn(uiScheduler)
                .filter(this::hasAlarmStateChanged)
                .subscribe(isAlert -> onAlarmAlertChanged(view, isAlert));
    }

    @NonNull
    private Disposable bindStolenStatus(@NonNull View view) {
        // Unfiltered, so the true values arrive here.
        return vehicleSecurityRepository.onVehicleStolenStatusChange()
                .observeOn(uiScheduler)
                .subscribe(isStolen -> hideAlertsWhenStolen(view, isStolen));
    }

    @NonNull
    private Disposable bindAlertClosed(@NonNull View view) {
        // No observeOn here, so resetAlertState runs on whichever thread onAlertClosed emits on.
        return view.onAlertClosed()
                .subscribe(this::resetAlertState);
    }

    //region privates

    private void showOrHideAlert(@NonNull View view, @NonNull Boolean isAlert, @NonNull AlertScreen alertScreen) {
        if (isAlert) {
            view.showAlert(alertScreen);
        } else {
            view.hideAlert(alertScreen);
        }
    }

    /**
     * Hides only the alerts marked as shown, and clears their flags.
     */
    private void hideAlertsWhenStolen(View view, Boolean isStolen) throws Exception {
        // A false value does nothing; alerts can come back only through the two alert binders once
        // they resume their screen streams.
        if (isStolen) {
            if (subscriptionAlertState.getValue()) {
                view.hideAlert(AlertScreen.SUBSCRIPTIONS);
                subscriptionAlertState.onNext(false);
            }
            if (alarmAlertState.getValue()) {
                view.hideAlert(AlertScreen.ALARM);
                alarmAlertState.onNext(false);
            }
        }
    }

    /**
     * Restarts the alarm use case on every screen change. Emits nothing while stolen.
     */
    private ObservableSource<Boolean> alarmScreenStream(Boolean isStolen) throws Exception {
        if (!isNotStolen(isStolen)) {
            return Observable.empty();
        }
        // The inner switchMap drops the alarm stream of the previous screen, so only values
        // produced for the latest screen get through.
        return routerRepository
                .onScreenChanged()
                .switchMap(this::alarmForScreen);
    }

    private ObservableSource<Boolean> alertStateStream(Boolean isStolen) throws Exception {
        if (!isNotStolen(isStolen)) {
            return Observable.empty();
        }
        // Unlike the alarm path, the move to uiScheduler and the change filter sit inside the
        // inner stream, so bindSubscriptionAlert needs no observeOn of its own.
        return routerRepository
                .onScreenChanged()
                .switchMap(this::subscriptionsForScreen)
                .observeOn(uiScheduler)
                .filter(this::hasAlertStateChanged);
    }
    
    /**
     * Compares the new value with whether either alert is shown. Alarm shown, new true: true ^
     * true = false, dropped, so the subscriptions alert does not appear over the alarm. Nothing
     * shown, new true: true ^ false passes. Alarm shown, new false: false ^ true passes and calls
     * hideAlert(SUBSCRIPTIONS).
     */
    private boolean hasAlertStateChanged(Boolean newSubscriptionAlertState) throws Exception {
        return newSubscriptionAlertState ^ (alarmAlertState.getValue() || subscriptionAlertState.getValue());
    }

    /**
     * Depends only on the alarm flag. Recorded false and next true passes. Recorded true and next
     * true is dropped, so repeated true values show the alarm once.
     */
    private boolean hasAlarmStateChanged(Boolean nextAlertState) {
        return alarmAlertState.getValue() ^ nextAlertState;
    }

    private ObservableSource<Boolean> alarmForScreen(Screen screen) throws Exception {
        // Values are dropped on LANDING and LOADING whatever isAlarming is. No subscribeOn is
        // applied here, unlike the subscriptions stream.
        return alarmUseCase.execute().filter(isAlarming -> isAlarmAllowed(screen, isAlarming));
    }

    private ObservableSource<Boolean> subscriptionsForScreen(Screen screen) throws Exception {
        // The facade is subscribed on ioScheduler. On any of the five screens listed in
        // isNotBlockedScreen, every value is dropped whatever isEnabled is.
        return subscriptionNotificationUseCasesFacade.execute()
                .subscribeOn(ioScheduler)
                .filter(isEnabled -> isSubscriptionAllowed(screen, isEnabled));
    }

    private boolean isAlarmAllowed(Screen screen, Boolean isAlarming) throws Exception {
        return isNotLandingOrLoading(screen);
    }

    private boolean isSubscriptionAllowed(Screen screen, Boolean isEnabled) throws Exception {
        return isNotBlockedScreen(screen);
    }

    private static boolean isNotStolen(Boolean isStolen) throws Exception {
        return !isStolen;
    }

    private boolean isNotBlockedScreen(@NonNull Screen screen) {
        return Screen.LANDING != screen
                && Screen.LOADING != screen
                && Screen.SIGN_IN != screen
                && Screen.SUBSCRIPTION_DETAIL != screen
                && Screen.SUBSCRIPTIONS != screen;
    }

    private boolean isNotLandingOrLoading(@NonNull Screen screen) {
        return Screen.LANDING != screen && Screen.LOADING != screen;
    }

    private void onAlarmAlertChanged(View view, Boolean isAlert) throws Exception {
        // The flag is set before the view call, and this runs on uiScheduler, the same thread as
        // the filter that reads it.
        alarmAlertState.onNext(isAlert);
        showOrHideAlert(view, isAlert, AlertScreen.ALARM);
    }

    private void onSubscriptionAlertChanged(View view, Boolean isAlert) throws Exception {
        // This flag is also read by hasAlertStateChanged and hideAlertsWhenStolen.
        subscriptionAlertState.onNext(isAlert);
        showOrHideAlert(view, isAlert, AlertScreen.SUBSCRIPTIONS);
    }

    private void resetAlertState(AlertScreen screen) throws Exception {
        // Any value other than ALARM, NOTHING included, clears the subscriptions flag. Only the
        // flag changes, with no hideAlert call, so the next true value passes the change filters
        // again.
        if (AlertScreen.ALARM == screen) {
            alarmAlertState.onNext(false);
        } else {
            subscriptionAlertState.onNext(false);
        }
    }

    //endregion

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // New subjects on each show, set before binding, so a source that emits on subscribe is
        // checked against cleared flags rather than those from an earlier showing.
        alarmAlertState = BehaviorSubject.createDefault(false);
        subscriptionAlertState = BehaviorSubject.createDefault(false);

        addViewDisposable(bindSubscriptionAlert(view));
        addViewDisposable(bindAlarmAlert(view));
        addViewDisposable(bindStolenStatus(view));
        addViewDisposable(bindAlertClosed(view));
    }

    /**
     * onAlertClosed must emit the AlertScreen that was closed so the matching flag is cleared.
     */
    public interface View {

        void showAlert(@NonNull AlertScreen alertScreen);

        @NonNull
        Observable<AlertScreen> onAlertOpened();

        void hideAlert(@NonNull AlertScreen alertScreen);

        @NonNull
        Observable<AlertScreen> onAlertClosed();
    }
}
