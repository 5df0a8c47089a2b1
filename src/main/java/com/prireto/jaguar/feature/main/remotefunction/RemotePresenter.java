/*
 * Drives the remote functions screen: it picks which function tiles to show for the active
 * vehicle, maps the vehicle's view state to the matching status view, and routes to screens.
 * onViewAttached starts analytics tracking of screen changes, and onViewWillShow routes to the
 * remote screen and starts the page-selection, vehicle-data, PIN-gated page and climate-refresh
 * subscriptions. A page selection restarts the chain that follows the active VIN and the network
 * connection into a VehicleViewState. The combined services, vehicle type and attributes decide
 * the tile list and the stored climate selection, while refresh() leads to navigation to the
 * prioritized climate's screen.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.remote.VehicleViewState;
import com.prireto.jaguar.usecase.remote.VehicleViewStateChangesUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.NoNetworkException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class RemotePresenter extends BasePresenter<RemotePresenter.View> {

    /**
     * PublishSubject keeps no value, so a refresh() call made before navigateOnClimateRequest
     * subscribes is lost.
     */
    private final PublishSubject<Unit> refreshTrigger = PublishSubject.create();
    /**
     * set() disposes the previous selection's subscription, so only the latest selectClimate call
     * keeps running.
     */
    private final SerialDisposable climateSelectionDisposable = new SerialDisposable();

    @NonNull private final VehicleRepository vehicleRepository;
    @NonNull private final NotificationRepository notificationRepository;
    @NonNull private final RouterRepository routerRepository;
    @NonNull private final UpdateSelectClimateUseCase updateSelectClimateUseCase;
    @NonNull private final SetSelectedClimateUseCase setSelectedClimateUseCase;
    @NonNull private final NetworkConnectionWatcher networkConnectionWatcher;
    @NonNull private final VehicleViewStateChangesUseCase vehicleViewStateChangesUseCase;
    @NonNull private final ActiveServicesUseCase activeServicesUseCase;
    @NonNull private final VehicleTypeUseCase vehicleTypeUseCase;
    @NonNull private final ObserveValidPinUseCase observeValidPinUseCase;
    @NonNull private final PrioritizedClimateUseCase prioritizedClimateUseCase;
    @NonNull private final SelectableClimateCapabilityVehicleUseCase selectableClimateCapabilityUseCase;
    @NonNull private final Scheduler uiScheduler;
    @NonNull private final Analytics analytics;
    @NonNull private final Scheduler ioScheduler;

    /**
     * Implemented by the screen; onPageSelected restarts the vehicle state chain and also feeds
     * processSelectedPage.
     */
    public interface View {
        @NonNull
        Observable<Integer> onPageSelected();

        void processSelectedPage(int pageIndex);

        void showRemoteFunctions(@NonNull List<RemoteFunctionViewType> remoteFunctions);

        void showRemoteFunctionsView();

        void showProgress();

        void showVehicleNetworkError();

        void showUnknownError();

        void showServiceMode();

        void showGuardianMode();

        void showRemoteWarnings();

        void showPinEntry();

        void showVehicleAsleep();

        void showBeingDrivenStatus();
    }

    @Inject
    public RemotePresenter(@NonNull final VehicleRepository vehicleRepository,
                           @NonNull final NotificationRepository notificationRepository,
                           @NonNull final RouterRepository routerRepository,
                           @NonNull final UpdateSelectClimateUseCase updateSelectClimateUseCase,
                           @NonNull final SetSelectedClimateUseCase setSelectedClimateUseCase,
                           @NonNull final NetworkConnectionWatcher networkConnectionWatcher,
                           @NonNull final VehicleViewStateChangesUseCase vehicleViewStateChangesUseCase,
                           @NonNull final ActiveServicesUseCase activeServicesUseCase,
                           @NonNull final VehicleTypeUseCase vehicleTypeUseCase,
                           @NonNull final ObserveValidPinUseCase observeValidPinUseCase,
                           @NonNull final PrioritizedClimateUseCase prioritizedClimateUseCase,
                           @NonNull @Named("ui") final Scheduler uiScheduler,
                           @NonNull final SelectableClimateCapabilityVehicleUseCase selectableClimateCapabilityUseCase,
                           @NonNull final Analytics analytics,
                           @NonNull @Named("io") final Scheduler ioScheduler) {
        this.vehicleRepository = vehicleRepository;
        this.notificationRepository = notificationRepository;
        this.routerRepository = routerRepository;
        this.updateSelectClimateUseCase = updateSelectClimateUseCase;
        this.setSelectedClimateUseCase = setSelectedClimateUseCase;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.vehicleViewStateChangesUseCase = vehicleViewStateChangesUseCase;
        this.activeServicesUseCase = activeServicesUseCase;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.observeValidPinUseCase = observeValidPinUseCase;
        this.prioritizedClimateUseCase = prioritizedClimateUseCase;
        this.selectableClimateCapabilityUseCase = selectableClimateCapabilityUseCase;
        this.uiScheduler = uiScheduler;
        this.analytics = analytics;
        this.ioScheduler = ioScheduler;
    }

    /**
     * The result is only logged; nothing else reads it.
     */
    private void requestVehicleCapability() {
        addDisposable(selectableClimateCapabilityUseCase
                .execute()
                .subscribe(RemotePresenter::logVehicleCapable));
    }

    private static void logVehicleCapable(final Boolean aBoolean) throws Exception {
        Timber.d("isVehicleCapable: %s", aBoolean);
    }

    /**
     * The constructor's parameter order (services, vehicle type, attributes) matches the order of
     * the three combineLatest sources, which lets VehicleSnapshot::new serve as the combiner.
     */
    private static final class VehicleSnapshot {
        @NonNull final Set<ServiceName> services;
        @NonNull final VehicleAttributes attributes;
        @NonNull final VehicleType vehicleType;

        VehicleSnapshot(@NonNull final Set<ServiceName> services,
                        @NonNull final VehicleType vehicleType,
                        @NonNull final VehicleAttributes attributes) {
            this.services = services;
            this.attributes = attributes;
            this.vehicleType = vehicleType;
        }
    }

    /**
     * The page index is ignored; each selection only resubscribes to the active VIN stream through
     * switchMap.
     */
    private ObservableSource<String> fetchVinStream(final Integer i) throws Exception {
        return vehicleRepository.onActiveVinChanged();
    }

    /**
     * Runs once when the page-selection chain is subscribed, not on each page change.
     */
    private static void showProgressOnSubscribe(final View view, final Disposable d) throws Exception {
        view.showProgress();
    }

    /**
     * When offline this emits a single VEHICLE_NETWORK_ERROR without calling the use case for that
     * VIN.
     */
    private ObservableSource<VehicleViewState> fetchVehicleViewState(final String vin, final Boolean isConnected) throws Exception {
        if (isConnected) {
            return vehicleViewStateChangesUseCase.execute(vin);
        } else {
            return Observable.just(VehicleViewState.VEHICLE_NETWORK_ERROR);
        }
    }

    /**
     * switchMap drops the previous inner stream on each connectivity change; e.g. going offline
     * disposes the use case stream and emits the network error, and coming back online subscribes
     * to the use case again.
     */
    private ObservableSource<VehicleViewState> observeVehicleViewState(final String vin) throws Exception {
        return networkConnectionWatcher
                .onNetworkConnectionChanged()
                .switchMap(isConnected -> fetchVehicleViewState(vin, isConnected));
    }

    /**
     * Only REMOTE_WARNINGS and PIN_ENTRY also navigate; the other states only switch the view, and
     * a state without a case does nothing.
     */
    private void renderVehicleState(final View view, final VehicleViewState vehicleViewState) throws Exception {
        switch (vehicleViewState) {
            case VEHICLE_NETWORK_ERROR:
                view.showVehicleNetworkError();
                break;
            case UNKNOWN_ERROR:
                view.showUnknownError();
                break;
            case VEHICLE_ASLEEP:
                view.showVehicleAsleep();
                break;
            case BEING_DRIVEN:
                view.showBeingDrivenStatus();
                break;
            case SERVICE_MODE:
                view.showServiceMode();
                break;
            case GUARDIAN_MODE:
                view.showGuardianMode();
                break;
            case REMOTE_WARNINGS:
                view.showRemoteWarnings();
                routerRepository.navigateTo(Screen.REMOTE_WARNINGS);
                break;
            case PIN_ENTRY:
                view.showPinEntry();
                routerRepository.navigateTo(Screen.PIN_ENTRY);
                break;
            case REMOTE_FUNCTIONS:
                view.showRemoteFunctionsView();
                break;
        }
    }

    /**
     * An error terminates the page-selection subscription, so no further states arrive until
     * onViewWillShow subscribes again. NoNetworkException maps to the network error view and
     * anything else to the unknown error view.
     */
    private static void showLoadError(final View view, final Throwable throwable) throws Exception {
        Timber.e(throwable);
        if (throwable instanceof NoNetworkException) {
            view.showVehicleNetworkError();
        } else {
            view.showUnknownError();
        }
    }

    /**
     * Used as the scan accumulator; returning the current screen makes it the previous one for the
     * next emission. E.g. REMOTE then CAC tracks CAC_OPEN, CAC then CAC tracks nothing, and CAC
     * then DOOR_LOCK tracks CAC_CLOSE. scan passes the first screen through without calling this,
     * so that screen never triggers an event.
     */
    private Screen trackCacScreenChange(final Screen previousScreen, final Screen currentScreen) throws Exception {
        if (previousScreen == Screen.CAC && currentScreen != Screen.CAC) {
            analytics.trackEvent(Event.CAC_CLOSE);
        } else if (currentScreen == Screen.CAC && previousScreen != Screen.CAC) {
            analytics.trackEvent(Event.CAC_OPEN);
        }
        return currentScreen;
    }

    /**
     * The VIN only gates the stream; each new valid-PIN emission restarts the page subscription
     * through switchMap.
     */
    private static ObservableSource<Integer> pageSelectedStream(final View view, final String vin) throws Exception {
        return view.onPageSelected();
    }

    private ObservableSource<ClimateType> loadPrioritizedClimate(final Unit unit) throws Exception {
        return prioritizedClimateUseCase.execute();
    }

    /**
     * Climate tiles are tried in the order PHEV select, EV, ICE, FFH, and only the first match
     * adds a tile. The other tiles are independent and are appended in the enum's order; e.g. ICE
     * climate with lock and charging gives [ICE_CLIMATE, LOCK, EV_CHARGE].
     */
    private void showAvailableFunctions(final View view, final VehicleSnapshot vehicleSnapshot) throws Exception {
        final List<RemoteFunctionViewType> availableFunctions = new ArrayList<>();

        // This branch stores no climate selection, unlike the three branches below it.
        if (ServicesUtil.isPhevAvailableClimatesSupported(vehicleSnapshot.services, vehicleSnapshot.vehicleType)) {
            availableFunctions.add(RemoteFunctionViewType.PHEV_SELECT_CLIMATE);
        } else if (ServicesUtil.isEVClimateSupported(vehicleSnapshot.services, vehicleSnapshot.vehicleType)) {
            selectClimate(ClimateType.PHEV_CLIMATE);
            availableFunctions.add(RemoteFunctionViewType.EV_CLIMATE);
        } else if (ServicesUtil.isICEClimateSupported(vehicleSnapshot.services)) {
            selectClimate(ClimateType.ICE_CLIMATE);
            availableFunctions.add(RemoteFunctionViewType.ICE_CLIMATE);
        } else if (ServicesUtil.isFFHClimateSupported(vehicleSnapshot.services)) {
            selectClimate(ClimateType.FFH_CLIMATE);
            availableFunctions.add(RemoteFunctionViewType.FFH_CLIMATE);
        }
        if (ServicesUtil.isRemoteLockSupported(vehicleSnapshot.services)) availableFunctions.add(RemoteFunctionViewType.LOCK);
        if (ServicesUtil.isBeepAndFlashSupported(vehicleSnapshot.services)) availableFunctions.add(RemoteFunctionViewType.BEEP_FLASH);
        if (ServicesUtil.isSeatMovementSupported(vehicleSnapshot.services, vehicleSnapshot.attributes.getVehicleModel())) availableFunctions.add(RemoteFunctionViewType.RISM);
        if (ServicesUtil.isChargingSupported(vehicleSnapshot.services)) availableFunctions.add(RemoteFunctionViewType.EV_CHARGE);
        if (ServicesUtil.isCacSupported(vehicleSnapshot.services)) availableFunctions.add(RemoteFunctionViewType.CAC);

        // An empty list leaves the view with whatever list it was already showing.
        if (!availableFunctions.isEmpty()) {
            view.showRemoteFunctions(availableFunctions);
        }
    }

    /**
     * BEV and PHEV share the EV screen; any other climate type falls back to the generic climate
     * screen.
     */
    @NonNull
    private Screen climateTypeToScreen(@NonNull final ClimateType climateType) {
        Screen screen;
        switch (climateType) {
            case ICE_CLIMATE:
                screen = Screen.CLIMATE_ENGINE;
                break;
            case FFH_CLIMATE:
                screen = Screen.CLIMATE_FUEL;
                break;
            case BEV_CLIMATE:
            case PHEV_CLIMATE:
                screen = Screen.CLIMATE_EV;
                break;
            default:
                screen = Screen.CLIMATE;
        }
        return screen;
    }

    private void selectClimate(final ClimateType climateType) {
        climateSelectionDisposable.set(setSelectedClimateUseCase
                .execute(climateType)
                .subscribe());
    }

    /**
     * doOnSubscribe sits before the second switchMap, and observeOn comes after both switchMaps,
     * so rendering runs on the UI scheduler while the upstream work stays on whichever thread
     * emits.
     */
    private void subscribePageSelection(@NonNull final View view) {
        addDisposable(
                view.onPageSelected()
                        .switchMap(this::fetchVinStream)
                        .doOnSubscribe(d -> showProgressOnSubscribe(view, d))
                        .switchMap(this::observeVehicleViewState)
                        .observeOn(uiScheduler)
                        .subscribe(
                                vehicleViewState -> renderVehicleState(view, vehicleViewState),
                                throwable -> showLoadError(view, throwable)
                        )
        );
    }

    /**
     * Registered with addViewDisposable on attach rather than with addDisposable on will-show; the
     * analytics calls run on the io scheduler, off the UI scheduler.
     */
    private void trackScreenChanges() {
        addViewDisposable(routerRepository.onScreenChanged()
                .observeOn(ioScheduler)
                .scan(this::trackCacScreenChange)
                .subscribe());
    }

    /**
     * No page index reaches the view until observeValidPinUseCase has emitted at least once.
     */
    private void subscribeProcessSelectedPage(@NonNull final View view) {
        addDisposable(observeValidPinUseCase
                .execute()
                .switchMap(vin -> pageSelectedStream(view, vin))
                .observeOn(uiScheduler)
                .subscribe(view::processSelectedPage));
    }

    /**
     * hide() exposes the subject only as an Observable; switchMap cancels a prioritized-climate
     * lookup still pending when refresh() is called again. An error is logged and ends this
     * subscription.
     */
    private void navigateOnClimateRequest() {
        addDisposable(refreshTrigger
                .hide()
                .switchMap(this::loadPrioritizedClimate)
                .map(this::climateTypeToScreen)
                .subscribe(routerRepository::navigateTo, Timber::e)
        );
    }

    /**
     * combineLatest emits only after each of the three sources has emitted once, then again on
     * every change of any of them, each time rerunning showAvailableFunctions. Attributes follow
     * the active VIN, switching to the new vehicle's stream when the VIN changes.
     */
    private void subscribeVehicleData(@NonNull final View view) {
        final Observable<VehicleSnapshot> vehicleData = Observable.combineLatest(
                        activeServicesUseCase.execute(),
                        vehicleTypeUseCase.execute(),
                        vehicleRepository.onActiveVinChanged()
                                .switchMap(vehicleRepository::onVehicleAttributesChanged),
                        VehicleSnapshot::new
                );
        addDisposable(
                vehicleData
                        .observeOn(uiScheduler)
                        .subscribe(data -> showAvailableFunctions(view, data))
        );

        // The emitted values are discarded; only errors are logged.
        addDisposable(updateSelectClimateUseCase
                .execute()
                .observeOn(uiScheduler)
                .subscribe(RemotePresenter::consumeUnit, Timber::e)
                );
    }

    private static void consumeUnit(final Unit unit) throws Exception {
        // ignore
    }

    /**
     * Has an effect only while navigateOnClimateRequest's subscription is active; then it triggers
     * navigation to the screen for the prioritized climate.
     */
    void refresh() {
        refreshTrigger.onNext(Unit.INSTANCE);
    }

    /**
     * Maps each tile to its route; ICE and FFH go to separate screens even though they share a
     * layout.
     */
    void navigateToRemoteFunction(@NonNull final RemoteFunctionViewType remoteFunctionViewType) {
        notificationRepository.removeNotification(remoteFunctionViewType);
        switch (remoteFunctionViewType) {
            case BEEP_FLASH:
                routerRepository.navigateTo(Screen.BEEP_AND_FLASH);
                break;
            case EV_CLIMATE:
                routerRepository.navigateTo(Screen.CLIMATE_EV);
                break;
            case ICE_CLIMATE:
                routerRepository.navigateTo(Screen.CLIMATE_ENGINE);
                break;
            case FFH_CLIMATE:
                routerRepository.navigateTo(Screen.CLIMATE_FUEL);
                break;
            case LOCK:
                routerRepository.navigateTo(Screen.DOOR_LOCK);
                break;
            case EV_CHARGE:
                routerRepository.navigateTo(Screen.EV_CHARGE);
                break;
            case RISM:
                routerRepository.navigateTo(Screen.SEATS);
                break;
            case CAC:
                routerRepository.navigateTo(Screen.CAC);
                break;
        }
    }

    @Override
    public void onViewAttached(@NonNull final View view) {
        super.onViewAttached(view);
        trackScreenChanges();
    }

    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);
        // Routing to the remote screen happens before the subscriptions start, and the
        // subscriptions are added afresh on each call.
        routerRepository.navigateTo(Screen.REMOTE);
        subscribePageSelection(view);
        subscribeVehicleData(view);
        subscribeProcessSelectedPage(view);
        navigateOnClimateRequest();
        requestVehicleCapability();

        // Adds the SerialDisposable to the same group as the other addDisposable subscriptions, so
        // the current climate selection is released together with them.
        addDisposable(climateSelectionDisposable);
    }
}
