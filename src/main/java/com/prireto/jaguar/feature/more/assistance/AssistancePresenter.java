/*
 * Drives the assistance screen: when the view is shown it starts five subscriptions and registers
 * each with addViewDisposable. It pushes the active VIN and the services the active subscriptions
 * include to the view, and toggles an inline error from the repository's contact-info error flag.
 * Each call-row click becomes one read of the current contact info, then a dial request plus an
 * analytics event. When the info lacks the needed number, the view shows the no-numbers dialog and
 * retryWhen resubscribes on a later click, so the click chain keeps working instead of ending.
 */
package com.prireto.jaguar.feature.more.assistance;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class AssistancePresenter extends BasePresenter<AssistancePresenter.View> {

    @NonNull
    private final ActiveServicesUseCase activeServicesUseCase;
    @NonNull
    private final AssistanceRepository assistanceRepository;
    @NonNull
    private final Analytics analytics;
    /**
     * Only the VIN and contact-info-error streams switch to this scheduler; the click chains and
     * the services stream have no observeOn here.
     */
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final RouterRepository routerRepository;
    private final VehicleRepository vehicleRepository;

    @Inject
    public AssistancePresenter(
            @NonNull final VehicleRepository vehicleRepository,
            @NonNull final Analytics analytics,
            @NonNull final RouterRepository routerRepository,
            @NonNull final AssistanceRepository assistanceRepository,
            @NonNull final ActiveServicesUseCase activeServicesUseCase,
            @Named("ui") @NonNull final Scheduler uiScheduler) {
        this.vehicleRepository = vehicleRepository;
        this.analytics = analytics;
        this.routerRepository = routerRepository;
        this.uiScheduler = uiScheduler;
        this.assistanceRepository = assistanceRepository;
        this.activeServicesUseCase = activeServicesUseCase;
    }

    /**
     * Shows the no-numbers dialog before the error reaches retryWhen; the throwable's type is not
     * checked.
     */
    private static void onBreakdownError(final View view, final Throwable throwable) throws Exception {
        view.showNoNumberCached();
    }

    // Retries the chain on the next breakdown click after an error
    private static ObservableSource retryBreakdownClicks(final View view, final Observable throwable) throws Exception {
        // Each error is zipped with a click from a fresh click stream, and that click is what the
        // retry handler emits to trigger resubscription.
        return throwable.zipWith(view.onBreakdownAssistanceClicked(), (tr, ping) -> ping);
    }

    private void callBreakdown(final View view, final String s) throws Exception {
        view.call(s);
        analytics.trackEvent(Event.CALL_BREAKDOWN);
    }

    /**
     * take(1) reads only the current contact info for each click, so one tap yields at most one
     * call; without it every later repository update would dial again.
     */
    private ObservableSource<ContactInfoObject> breakdownChanges(final Unit ping) throws Exception {
        return assistanceRepository.onAssistanceChanged().take(1);
    }

    /**
     * Null info or a missing breakdown number becomes an error, which is what routes the chain to
     * the dialog and the retry; info holding only a stolen-tracking number still errors here.
     */
    private static ObservableSource<String> breakdownNumber(final ContactInfoObject info) throws Exception {
        return (info != null && info.hasBreakdownAssistanceNumber()) ?
                Observable.just(info.getBreakdownAssistanceNumber()
                        .getNumber()) : Observable.error(new Throwable());
    }

    private static void updateNoNumbersError(final View view, final Boolean tryCached) throws Exception {
        // true shows the inline error and false hides it.
        if (tryCached) {
            view.showNoNumbersError();
        } else {
            view.hideNoNumbersError();
        }
    }

    /**
     * Same single-read lookup as breakdownChanges, for the stolen-vehicle row.
     */
    private ObservableSource<ContactInfoObject> stolenChanges(final Unit ping) throws Exception {
        return assistanceRepository.onAssistanceChanged().take(1);
    }

    private static ObservableSource<String> stolenTrackingNumber(final ContactInfoObject info) throws Exception {
        // Null info or a missing stolen-tracking number becomes an error, sending the chain to
        // onStolenError and the retry.
        return (info != null && info.hasStolenTrackingNumber()) ?
                Observable.just(info.getStolenTrackingNumber()
                        .getNumber()) : Observable.error(new Throwable());
    }

    private static void onStolenError(final View view, final Throwable throwable) throws Exception {
        view.showNoNumberCached();
    }

    // Retries the chain on the next report-stolen click after an error
    private static ObservableSource retryStolenClicks(final View view, final Observable throwable) throws Exception {
        return throwable.zipWith(view.onReportStolenClicked(), (tr, ping) -> ping);
    }

    private void callSvt(final View view, final String s) throws Exception {
        view.call(s);
        analytics.trackEvent(Event.CALL_SVT);
    }

    /**
     * Applies both visibility flags from the same subscription set and returns the stolen-tracking
     * flag only so map has a value to emit; observeServices ignores that value.
     */
    private static Boolean updateServices(final View view, final Set allSubscriptions) throws Exception {
        view.showStolenVehicleTracking(ServicesUtil.isStolenVehicleTrackingSupported(allSubscriptions));
        view.showBreakdownAssistance(ServicesUtil.isBreakdownAssistanceSupported(allSubscriptions));
        return ServicesUtil.isStolenVehicleTrackingSupported(allSubscriptions);
    }

    @NonNull
    private Disposable bindBreakdownAssistance(@NonNull final View view) {
        // throttleFirst drops taps within 500 ms of the last accepted one, so taps at 0 ms and 300
        // ms dial once while a tap at 600 ms is handled again; Timber::e only receives an error if
        // the retry handler's stream itself fails.
        return view.onBreakdownAssistanceClicked()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .flatMap(this::breakdownChanges)
                .flatMap(AssistancePresenter::breakdownNumber)
                .doOnError(throwable -> onBreakdownError(view, throwable))
                .retryWhen(throwable -> retryBreakdownClicks(view, throwable))
                .subscribe(s -> callBreakdown(view, s), Timber::e);
    }

    @NonNull
    private Disposable observeContactInfoErrors(@NonNull final View view) {
        // Each Boolean from the repository is moved to the ui scheduler because it changes view
        // visibility.
        return assistanceRepository.onContactInfoError()
                .observeOn(uiScheduler)
                .subscribe(b -> updateNoNumbersError(view, b));
    }

    @NonNull
    private Disposable bindStolenTracking(@NonNull final View view) {
        // Same throttle, single-read lookup and retry-on-click structure as
        // bindBreakdownAssistance, but it dials the stolen-tracking number and tracks CALL_SVT.
        return view.onReportStolenClicked()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .flatMap(this::stolenChanges)
                .flatMap(AssistancePresenter::stolenTrackingNumber)
                .doOnError(throwable -> onStolenError(view, throwable))
                .retryWhen(throwable -> retryStolenClicks(view, throwable))
                .subscribe(s -> callSvt(view, s), Timber::e);
    }

    @NonNull
    private Disposable observeServices(@NonNull final View view) {
        // Each emitted subscription set applies both row visibilities again.
        return activeServicesUseCase.execute()
                .map(activeServicesOptional -> updateServices(view, activeServicesOptional))
                .subscribe();
    }

    @NonNull
    private Disposable observeVin(@NonNull final View view) {
        // Each change of the active VIN is posted to the view on the ui scheduler.
        return vehicleRepository.onActiveVinChanged()
                .observeOn(uiScheduler)
                .subscribe(view::showVin);
    }

    @Override
    public void onViewWillShow(@NonNull final View view) {
        // super runs first; then the screen is reported to the router and the five subscriptions
        // are registered, with services visibility subscribed before the two click chains.
        super.onViewWillShow(view);
        routerRepository.navigateTo(Screen.CALL_ASSISTANCE);
        addViewDisposable(observeVin(view));
        addViewDisposable(observeServices(view));
        addViewDisposable(observeContactInfoErrors(view));
        addViewDisposable(bindStolenTracking(view));
        addViewDisposable(bindBreakdownAssistance(view));
    }

    /**
     * Contract AssistanceActivity implements; extending SVTPresenter.View lets the same screen
     * also be handed to SVTPresenter.
     */
    public interface View extends SVTPresenter.View {

        void call(@NonNull final String s);

        void hideNoNumbersError();

        @NonNull
        Observable<Unit> onBreakdownAssistanceClicked();

        @NonNull
        Observable<Unit> onReportStolenClicked();

        void showBreakdownAssistance(final boolean isSupported);

        void showNoNumberCached();

        void showNoNumbersError();

        void showStolenVehicleTracking(final boolean isSupported);

        void showVin(@NonNull final String vin);
    }
}
