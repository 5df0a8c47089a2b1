/*
 * Keeps the app's minimum data (user info, vehicle attributes, markets, subscriptions, position
 * and health status) current by wiring reactive streams in the constructor and exposing a guarded
 * manual refresh. The constructor starts four subscriptions: a one-off subscription update, an
 * undo-alarm stream that runs only while signed in, a remote-function reset on each vehicle
 * switch, and a user-and-vehicles refresh when the active VIN changes or the app turns visible.
 * performManualRefresh subscribes to the shared remoteFunctionObservable chain, with
 * refreshDisposable allowing one run at a time and refreshStatus publishing progress. clear stops
 * the manual refresh and resets its status, and clearMinData also clears the dependent caches.
 */
package com.prireto.jaguar.api;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.alarm.UndoAlarmDismissUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.UpdateSubscriptionsUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.StringUtils;
import com.prireto.jaguar.utils.reactive.BehaviourBox;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * MinDataRepository has a role to centralize an access to minimum required data:
 * - user
 * - available vehicles
 * - active vehicle
 * - user context data (language)
 *
 * To perform a manual data refresh call {@link #performManualRefresh(boolean)}.
 */
@Singleton
public class MinDataRepository implements Clearable {

    /**
     * Per-item timeout in seconds for the manual refresh chain: Observable.timeout fails when 30 s
     * pass before the next item or completion, not when the whole chain exceeds 30 s in total.
     */
    private static final int TIMEOUT_INSECONDS_FOR_REFRESH = 30;

    /**
     * Current manual refresh state, starting at DEFAULT_INSTANCE; performManualRefresh and
     * setRefreshing derive a new value from the current one, while resetRefreshStatus and clear
     * restore the default, which also drops the user-initiated flag.
     */
    private final BehaviourBox<ManualRefreshUseCase.RefreshStatus> refreshStatus = BehaviourBox.createDefault(ManualRefreshUseCase.RefreshStatus.DEFAULT_INSTANCE);
    /**
     * Holds only the manual refresh subscription; the subscriptions made in the constructor are
     * not added here, so clear does not stop them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    private final UserInfoRepository userInfoRepository;

    @NonNull
    private final VehicleRepository vehicleRepository;

    @NonNull
    private final LocationRepository locationRepository;

    @NonNull
    private final ECommerceRepository eCommerceRepository;

    @NonNull
    private final GetWauaStatusUseCase getWauaStatusUseCase;

    @NonNull
    private final LocaleProvider localeProvider;

    @NonNull
    private final VehicleHealthStatusRemoteFunctionRepository vehicleHealthStatusRepository;

    @NonNull
    private final SubscriptionsRepository subscriptionsRepository;

    @NonNull
    private final AuthRepository authRepository;

    private final LastContactedTimeUseCase lastContactedTimeUseCase;

    @NonNull
    private final GuardianMinDataUseCase guardianMinDataUseCase;

    /**
     * Built once in the constructor; because its source is Single.just, a subscription made after
     * the previous run ended runs the whole chain again.
     */
    private final Observable<RemoteFunction> remoteFunctionObservable;
    /**
     * Non-null only while a manual refresh is running; performManualRefresh starts a run only when
     * it is null, and cancelRefresh sets it back to null.
     */
    private Disposable refreshDisposable;

    @Inject
    @SuppressLint("CheckResult")
    public MinDataRepository(
            @NonNull AuthRepository authRepository,
            @NonNull UserInfoRepository userInfoRepository,
            @NonNull VehicleRepository vehicleRepository,
            @NonNull LocationRepository locationRepository,
            @NonNull ECommerceRepository eCommerceRepository,
            @NonNull GuardianMinDataUseCase guardianMinDataUseCase,
            @NonNull GetWauaStatusUseCase getWauaStatusUseCase,
            @NonNull LocaleProvider localeProvider,
            @NonNull VehicleHealthStatusRemoteFunctionRepository vehicleHealthStatusRepository,
            @NonNull @Named("computation") Scheduler computationScheduler,
            @NonNull ApplicationMonitor applicationMonitor,
            @NonNull ResetRemoteFunctionsUseCase resetRemoteFunctionsUseCase,
            @NonNull UpdateSubscriptionsUseCase updateSubscriptionsUseCase,
            @NonNull UndoAlarmDismissUseCase undoAlarmDismissUseCase,
            @NonNull LastContactedTimeUseCase lastContactedTimeUseCase,
            @NonNull SubscriptionsRepository subscriptionsRepository,
            @NonNull ApiErrorHandler apiErrorHandler
    ) {
        this.userInfoRepository = userInfoRepository;
        this.vehicleRepository = vehicleRepository;
        this.locationRepository = locationRepository;
        this.eCommerceRepository = eCommerceRepository;
        this.getWauaStatusUseCase = getWauaStatusUseCase;
        this.localeProvider = localeProvider;
        this.vehicleHealthStatusRepository = vehicleHealthStatusRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.authRepository = authRepository;
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.guardianMinDataUseCase = guardianMinDataUseCase;

        // Runs once per instance; the returned subscription is not kept, so nothing in this class
        // can cancel it.
        updateSubscriptionsUseCase.execute().subscribe();

        // switchMap disposes the previous inner stream on every sign-in change, so the undo-alarm
        // stream runs only while signed in and is replaced by Observable.never() on sign-out.
        authRepository.onSignedInChanged().
                switchMap(isSignedIn -> {
                    if (isSignedIn) {
                        return undoAlarmDismissUseCase.execute();
                    }
                    return Observable.never();
                })
                .doOnNext(discard -> Timber
                        .d("[AlertPopUp] OnUndoDismiss")).subscribe();

        // Order matters: refreshing is flagged first, the rest is skipped when signed out (the
        // Maybe is empty, so the observable just completes), user info precedes vehicles, and the
        // vehicle step yields the VIN used by the per-vehicle steps. doFinally sits above timeout,
        // so a timeout disposes the upstream and still resets the status, but the timeout error is
        // emitted below doOnError and reaches only the subscriber, not apiErrorHandler.
        remoteFunctionObservable = Single.just(1)
                .doOnSuccess(ignore -> this.setRefreshing(ignore))
                .filter(ignore -> authRepository.isSignedIn())
                .flatMapSingleElement(ignore -> userInfoRepository.updateUserInfo())
                .flatMapSingleElement(ignore -> updateVehiclesAndActiveVin())
                .flatMapObservable(activeVin -> fetchSubscriptionPackages(authRepository, activeVin))
                .doFinally(this::resetRefreshStatus)
                .doOnError(throwable -> apiErrorHandler.handle(throwable, "OnRefresh after swipe: "))
                .timeout(TIMEOUT_INSECONDS_FOR_REFRESH, TimeUnit.SECONDS, computationScheduler)
                .share();

        // resetRemoteFunctions ignores the vin; flatMapCompletable lets resets for quick
        // successive switches run concurrently, and each completed reset cancels any running
        // manual refresh.
        vehicleRepository.onSwitchVehicle()
                .flatMapCompletable(vin -> resetRemoteFunctions(resetRemoteFunctionsUseCase, vin))
                .subscribe();

        // Refresh user info and vehicle attributes whenever the app becomes visible with an active vehicle
        Observable.combineLatest(
                vehicleRepository.onActiveVinChanged(),
                applicationMonitor.onApplicationVisibilityChanged().filter(visible -> visible),
                (activeVin, onVisibility) -> activeVin
        )
                .flatMapCompletable(ignore -> eCommerceRepository.getAvailableMarkets()
                        .flatMapCompletable(markets -> refreshAfterMarketsChange())
                        .doOnError(throwable -> apiErrorHandler.handle(throwable, "OnRefresh after background is failed "))
                        .onErrorComplete())
                .subscribe(
                        () -> Timber.d("OnRefresh after background is completed"),
                        throwable -> apiErrorHandler.handle(throwable, "OnRefresh after background is failed ")
                );
    }

    /**
     * Disposing the run also makes doFinally reset refreshStatus; the null assignment lets
     * performManualRefresh start a new run, and when nothing is running only that assignment has
     * an effect.
     */
    private void cancelRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
    }

    /**
     * Updates all vehicle attributes and available markets, then emits the active VIN
     * or an empty string if there is none.
     */
    @NonNull
    private Single<String> updateVehiclesAndActiveVin() {
        // zipWith runs both requests and waits for both; their results are discarded, and if
        // either fails the Single fails and so does the refresh chain.
        return vehicleRepository.updateAllVehiclesAttributes()
                .zipWith(eCommerceRepository.getAvailableMarkets(), (vehicleAttributes, availableMarkets) -> new Object())
                .flatMap(result -> {
                    // The VIN is read from the first value of onActiveVinChanged, subscribed only
                    // after both updates succeeded.
                    if (vehicleRepository.hasActiveVin()) {
                        // In case of an existing active vin, return observable of it
                        return vehicleRepository.onActiveVinChanged().firstOrError();
                    }
                    // An empty VIN makes fetchSubscriptionPackages return an empty observable, so
                    // the refresh completes without any per-vehicle step.
                    return Single.just("");
                });

    }

    /**
     * Failures of the guardian step are swallowed: onErrorResumeNext emits the same vin so the
     * chain continues to the WAUA step; the use case's result is discarded.
     */
    private SingleSource<? extends String> applyGuardianMinData(
            String vin
    ) {
        return guardianMinDataUseCase.execute(vin)
                .map(discard -> vin)
                .onErrorResumeNext(Single.just(vin));
    }

    /**
     * Same pattern as applyGuardianMinData: an error is replaced by the vin so the health status
     * step still runs.
     */
    private SingleSource<? extends String> applyWauaStatus(String vin) {
        return getWauaStatusUseCase.execute(vin)
                .map(discard -> vin)
                .onErrorResumeNext(Single.just(vin));
    }

    /**
     * Side effect run from doOnNext; the vin is unused because updateVHS takes no argument.
     */
    private void updateVehicleHealthStatus(String vin) {
        vehicleHealthStatusRepository.updateVHS();
    }

    /**
     * Skips in-progress states, so the first emitted RemoteFunction is the first status that is
     * not in progress, and performManualRefresh's onNext handler then ends the refresh. The vin is
     * unused.
     */
    private ObservableSource<? extends RemoteFunction> observeVehicleHealthRequests(
            String vin
    ) {
        return vehicleHealthStatusRepository.onVHSRequestStatusChanged()
                .filter(RemoteFunction::isNotInProgress);
    }

    /**
     * Per-vehicle steps in fixed order: subscription packages, vehicle position, guardian data,
     * WAUA status, a health status update, then waiting for the health request. Errors from the
     * first two fail the refresh, while the guardian and WAUA steps swallow theirs. With an empty
     * activeVin, Observable.empty() makes the manual refresh complete with no RemoteFunction.
     */
    private ObservableSource<RemoteFunction> fetchSubscriptionPackages(
            AuthRepository authRepository,
            String activeVin
    ) {
        if (!StringUtils.isEmpty(activeVin)) {
            return subscriptionsRepository.updateSubscriptionPackages(activeVin, authRepository.getAuthModel())
                    .map(discard -> activeVin)
                    .flatMap(this::fetchVehiclePosition)
                    .flatMap(this::applyGuardianMinData)
                    .flatMap(this::applyWauaStatus)
                    .toObservable()
                    .doOnNext(this::updateVehicleHealthStatus)
                    .flatMap(this::observeVehicleHealthRequests);
        }
        return Observable.empty();
    }

    private SingleSource<? extends String> fetchVehiclePosition(
            String vin
    ) {
        // Sends the device language with the position request; the result is dropped and the vin
        // passed on.
        return locationRepository.updateVehiclePosition(vin, localeProvider.getDeviceLanguage())
                .map(ignore -> vin);
    }

    /**
     * Runs from doFinally on completion, error or disposal of the refresh chain.
     */
    private void resetRefreshStatus() {
        this.refreshStatus.accept(ManualRefreshUseCase.RefreshStatus.DEFAULT_INSTANCE);
    }

    /**
     * onNext handler: the first RemoteFunction ends the refresh, because cancelRefresh disposes
     * the subscription instead of waiting for completion.
     */
    private void onManualRefreshFinished(RemoteFunction remoteFunction) {
        Timber.d("Manual refresh has finished");
        cancelRefresh();
    }

    /**
     * onError handler, reached for chain errors including the timeout; clearing refreshDisposable
     * lets a new refresh start.
     */
    private void onManualRefreshFailed(Throwable throwable) {
        Timber.d(throwable, "Manual refresh has been failed");
        cancelRefresh();
    }

    @Override
    public void clear() {
        // Disposes the manual refresh subscription; cancelRefresh below then finds it disposed and
        // only clears the reference.
        this.disposables.clear();
        // Restores the default even when no run was active to trigger doFinally, for example after
        // setRefreshInProgress.
        this.refreshStatus.accept(ManualRefreshUseCase.RefreshStatus.DEFAULT_INSTANCE);
        this.cancelRefresh();
    }

    /**
     * Clears this repository first, then the vehicle, subscription and last-contacted state; the
     * user info repository is left untouched.
     */
    public void clearMinData() {
        clear();
        vehicleRepository.clear();
        subscriptionsRepository.clear();
        lastContactedTimeUseCase.clear();
    }

    /**
     * userInfo is unused and only fits the flatMapCompletable lambda in
     * refreshUserInfoAndAllVehiclesAttributes; the attributes result is discarded.
     */
    private CompletableSource updateAllVehicles(UserInfo userInfo) {
        return vehicleRepository.updateAllVehiclesAttributes().ignoreElement();
    }

    /**
     * True only when all four caches are filled; the subscription and vehicle status caches are
     * checked for the current active VIN, read twice.
     */
    public boolean isMinDataCached() {
        return userInfoRepository.isUserInfoCached() &&
                vehicleRepository.areVehicleAttributesCached() &&
                subscriptionsRepository.isCached(vehicleRepository.getActiveVin()) &&
                vehicleRepository.isVehicleStatusCached(vehicleRepository.getActiveVin());
    }

    @VisibleForTesting
    Observable<RemoteFunction> getRemoteFunctionObservable() {
        return remoteFunctionObservable;
    }

    /**
     * distinctUntilChanged drops a value equal to the previous one by RefreshStatus equality, so
     * subscribers see only changes.
     */
    public Observable<ManualRefreshUseCase.RefreshStatus> onManualRefreshInProgress() {
        return this.refreshStatus.asObservable().distinctUntilChanged();
    }

    /**
     * Starts a refresh only when none is running; a call during a run is ignored, including its
     * isInitiatedByUser value.
     */
    public void performManualRefresh(boolean isInitiatedByUser) {
        if (refreshDisposable == null) {
            // Records who started the refresh before subscribing; setRefreshing then marks it in
            // progress as soon as Single.just emits on subscribe.
            refreshStatus.accept(refreshStatus.getValue().setIsInitiatedByUser(isInitiatedByUser));

            // onNext ends the refresh at the first RemoteFunction, and onComplete covers runs with
            // no emission, such as when signed out or without an active VIN.
            refreshDisposable = getRemoteFunctionObservable().subscribe(this::onManualRefreshFinished,
                    throwable -> this.onManualRefreshFailed(throwable),
                    this::cancelRefresh
            );
            // If the chain ended during subscribe, the callback's cancelRefresh ran before this
            // assignment, so the field now holds a disposed subscription. Example: when signed
            // out, the filter empties the chain, it completes synchronously, and resetting to null
            // here lets the next call start again.
            if (refreshDisposable.isDisposed()) {
                refreshDisposable = null;
            } else {
                disposables.add(refreshDisposable);
            }
        }
    }

    /**
     * User info is fetched first and only then all vehicle attributes; a failure of the first
     * skips the second.
     */
    public Completable refreshUserInfoAndAllVehiclesAttributes() {
        return userInfoRepository.updateUserInfo().flatMapCompletable(userInfo -> updateAllVehicles(userInfo));
    }

    /**
     * Used in the visibility-triggered refresh after the available markets were fetched; the
     * markets value itself is not used.
     */
    @NonNull
    private CompletableSource refreshAfterMarketsChange() {
        return refreshUserInfoAndAllVehiclesAttributes();
    }

    /**
     * Replaces the whole status, unlike setRefreshing, which keeps the user-initiated flag; the
     * RefreshStatus constructor takes isInitiatedByUser first.
     */
    @VisibleForTesting
    public void setRefreshInProgress(boolean value, boolean isInitiatedByUser) {
        refreshStatus.accept(new ManualRefreshUseCase.RefreshStatus(isInitiatedByUser, value));
    }

    /**
     * Called from doOnSuccess with the constant 1, which is ignored; keeps isInitiatedByUser and
     * sets isRefreshing to true.
     */
    private void setRefreshing(
            Integer ignored
    ) {
        ManualRefreshUseCase.RefreshStatus refreshInProgress = this.refreshStatus.getValue().setIsRefreshing(true);
        this.refreshStatus.accept(refreshInProgress);

    }

    /**
     * The vin is unused; after the reset completes, any running manual refresh is cancelled and
     * the health status repository cleared.
     */
    private CompletableSource resetRemoteFunctions(
            ResetRemoteFunctionsUseCase resetRemoteFunctionsUseCase,
            String vin
    ) {
        return resetRemoteFunctionsUseCase.execute().doOnComplete(this::clearRefreshState);
    }

    private void clearRefreshState() {
        this.cancelRefresh();
        vehicleHealthStatusRepository.clear();
    }
}
