/*
 * Drives the vehicle switcher screen by turning repository and use-case streams into view updates,
 * and view click streams into switching, removal, add-vehicle and pending-info actions. Long-lived
 * bindings are registered when the view attaches. The list refresh and the no-subscription prompt
 * are registered again on every show. A shared loaded flag gates the pending-info popup: it is set
 * false when a refresh starts or the view hides, and true when the refresh emits or fails. Most
 * view calls come after a hop to the ui scheduler, while stream combining and click throttling use
 * the computation scheduler.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.TrustedNetworkBasePresenter;
import com.prireto.jaguar.feature.adts.AdtsAvailability;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.usecase.adts.vehiclelist.CompletedAttributesMapper;
import com.prireto.jaguar.usecase.adts.vehiclelist.FullAttributesMapper;
import com.prireto.jaguar.usecase.adts.vehiclelist.ProvisionedVehiclesMapper;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Extends the trusted-network base presenter with its own View contract. The base receives the
 * connection watcher and ui scheduler, and supplies addDisposable, addViewDisposable and the
 * lifecycle hooks overridden below.
 */
@PerViewScope
public class VehicleSwitcherPresenter extends TrustedNetworkBasePresenter<VehicleSwitcherPresenter.View> {

    /**
     * Throttle window in milliseconds. Within this class it applies only to add-vehicle clicks;
     * the vehicle, remove and pending-info click streams use a fixed 1000 ms window.
     */
    public static final long THROTTLE_WINDOW_DURATION = 300L;

    /**
     * Holds the latest list handed to showVehicles. A BehaviorRelay keeps its last value, replays
     * it to later subscribers and never emits an error.
     */
    private final BehaviorRelay<List<VehicleAttributesDataHolder>> vehicleListRelay = BehaviorRelay.create();
    /**
     * False while a refresh runs or the view is hidden, true once a refresh has emitted or failed;
     * mapToPendingInfoPopupHolder reads it. It starts empty, so the pending-info gate gets no
     * value until loadVehicles or onViewWillHide first pushes one.
     */
    private final BehaviorRelay<Boolean> vehiclesLoadedRelay = BehaviorRelay.create();

    @NonNull
    private final NetworkConnectionWatcher networkConnectionWatcher;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final SwitchVehicleUseCase switchVehicleUseCase;
    @NonNull
    private final ErrorMapper errorMapper;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final ResourceProvider resourceProvider;
    @NonNull
    private final AdtsAddVehicleAvailabilityUseCase addVehicleAvailabilityUseCase;
    @NonNull
    private final GetVehicleAttributesUseCase getVehicleAttributesUseCase;
    @NonNull
    private final RefreshVehiclesListUseCase refreshVehiclesListUseCase;
    @NonNull
    private final RemoveVehicleAvailabilityUseCase removeVehicleAvailabilityUseCase;
    @NonNull
    private final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase vehicleRemovedUseCase;
    @NonNull
    private final ResolvePortalLinkUseCase resolvePortalLinkUseCase;
    @NonNull
    private final EnvironmentRepository environmentRepository;
    @NonNull
    private final TriggerVehiclePersonalisationUseCase triggerPersonalisationUseCase;
    /**
     * Named schedulers: computation for combining streams and timing click throttles, ui for
     * touching the view, and io for the vehicle-list status use case and popup-dismiss callbacks.
     */
    @NonNull
    private final Scheduler computationScheduler;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final Scheduler ioScheduler;

    @Inject
    public VehicleSwitcherPresenter(
            @NonNull Analytics analytics,
            @NonNull VehicleRepository vehicleRepository,
            @NonNull NetworkConnectionWatcher networkConnectionWatcher,
            @NonNull SwitchVehicleUseCase switchVehicleUseCase,
            @NonNull ErrorMapper errorMapper,
            @NonNull RouterRepository routerRepository,
            @NonNull ResourceProvider resourceProvider,
            @NonNull AdtsAddVehicleAvailabilityUseCase addVehicleAvailabilityUseCase,
            @NonNull GetVehicleAttributesUseCase getVehicleAttributesUseCase,
            @NonNull RefreshVehiclesListUseCase refreshVehiclesListUseCase,
            @NonNull RemoveVehicleAvailabilityUseCase removeVehicleAvailabilityUseCase,
            @NonNull ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase vehicleRemovedUseCase,
            @NonNull ResolvePortalLinkUseCase resolvePortalLinkUseCase,
            @NonNull EnvironmentRepository environmentRepository,
            @NonNull TriggerVehiclePersonalisationUseCase triggerPersonalisationUseCase,
            @NonNull @Named("computation") Scheduler computationScheduler,
            @NonNull @Named("ui") Scheduler uiScheduler,
            @NonNull @Named("io") Scheduler ioScheduler) {
        // The base presenter gets the same watcher and ui scheduler; they are also stored here
        // because this class reads them directly.
        super(networkConnectionWatcher, uiScheduler);
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.analytics = analytics;
        this.vehicleRepository = vehicleRepository;
        this.switchVehicleUseCase = switchVehicleUseCase;
        this.errorMapper = errorMapper;
        this.routerRepository = routerRepository;
        this.resourceProvider = resourceProvider;
        this.addVehicleAvailabilityUseCase = addVehicleAvailabilityUseCase;
        this.getVehicleAttributesUseCase = getVehicleAttributesUseCase;
        this.refreshVehiclesListUseCase = refreshVehiclesListUseCase;
        this.removeVehicleAvailabilityUseCase = removeVehicleAvailabilityUseCase;
        this.vehicleRemovedUseCase = vehicleRemovedUseCase;
        this.resolvePortalLinkUseCase = resolvePortalLinkUseCase;
        this.environmentRepository = environmentRepository;
        this.triggerPersonalisationUseCase = triggerPersonalisationUseCase;
        this.computationScheduler = computationScheduler;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Starts a list refresh and returns its subscription. The flag is cleared first, which
     * dismisses any pending-info popup and ignores pending-info clicks until the refresh emits or
     * fails. Progress is shown on subscribe and hidden by either handler.
     */
    @NonNull
    private Disposable loadVehicles(@NonNull final View view) {
        vehiclesLoadedRelay.accept(false);
        return refreshVehiclesListUseCase.execute()
                .observeOn(uiScheduler)
                .doOnSubscribe(disposable -> showProgressOnLoad(view, disposable))
                .subscribe(attributes -> onVehiclesLoaded(view, attributes),
                        throwable -> onVehiclesLoadFailed(view, throwable));
    }

    /**
     * Recombines the add and remove availability flags whenever either changes, once both have
     * emitted. Through flatMap, each pair starts a new attributes query. Earlier queries are not
     * cancelled, so their results also reach showLoadedVehicles. After being logged, an error ends
     * the binding.
     */
    @NonNull
    private Disposable bindVehicleAvailability(@NonNull final View view) {
        return Observable.combineLatest(
                addVehicleAvailabilityUseCase.execute(),
                removeVehicleAvailabilityUseCase.execute(),
                AdtsAvailability::new)
                .flatMap(this::fetchVehicleAttributes)
                .subscribeOn(computationScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        vinAndAttributesHolder -> showLoadedVehicles(view, vinAndAttributesHolder),
                        VehicleSwitcherPresenter::logVehicleLoadError
                );
    }

    /**
     * Picks the mapper from the add flag and passes the remove flag straight through. Example: add
     * available with remove unavailable gives FullAttributesMapper and false. Add unavailable
     * gives CompletedAttributesMapper, whatever the remove flag.
     */
    private ObservableSource<GetVehicleAttributesUseCase.VinAndAttributesHolder> fetchVehicleAttributes(
            final AdtsAvailability adtsAvailability) throws Exception {
        final GetVehicleAttributesUseCase.AttributesMapper mapper = adtsAvailability.isAddVehicleAvailable()
                ? new FullAttributesMapper()
                : new CompletedAttributesMapper();

        return getVehicleAttributesUseCase.execute(
                new GetVehicleAttributesUseCase.GetVehicleAttributesUseCaseParams(
                        adtsAvailability.isRemoveVehicleAvailable(),
                        mapper));
    }

    /**
     * Shows or hides the add-vehicle control from the same availability stream that
     * bindVehicleAvailability combines. Errors are only logged, and they end this binding.
     */
    private Disposable bindAddVehicleAvailability(View view) {
        return addVehicleAvailabilityUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe(isAddVehicleVisible -> showOrHideAddVehicle(view, isAddVehicleVisible),
                        Timber::e);
    }

    /**
     * Pairs connectivity with the provisioned-vehicle list, queried with the remove flag false and
     * ProvisionedVehiclesMapper. Once both streams have emitted, the limit is re-evaluated
     * whenever either emits again.
     */
    @NonNull
    private Disposable bindNetworkAndVehicleLimit(@NonNull final View view) {
        return Observable.combineLatest(
                networkConnectionWatcher.onNetworkConnectionChanged(),
                getVehicleAttributesUseCase.execute(
                        new GetVehicleAttributesUseCase.GetVehicleAttributesUseCaseParams(
                                false,
                                new ProvisionedVehiclesMapper())),
                NetworkAndListHolder::new
        )
                .subscribeOn(computationScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        networkAndListHolder -> updateAddVehicleState(view, networkAndListHolder),
                        Timber::e
                );
    }

    /**
     * Wires the pending-info popup. Each portal URL change rebuilds the loaded-flag gate, and each
     * gate value resubscribes the click stream, because switchMap drops the previous inner
     * subscription. A click then yields the URL captured with that gate, provided the flag was
     * true when the gate was built.
     */
    private Disposable bindPendingVehicleInfo(@NonNull View view) {
        return environmentRepository.onPortalUrlChanged()
                .switchMap(portalUrl -> mapToPendingInfoPopupHolder(view, portalUrl))
                .switchMap(pendingInfoPopupHolder -> pendingInfoClicks(view, pendingInfoPopupHolder))
                .observeOn(uiScheduler)
                .subscribe(url -> showPendingVehicleInfo(view, url), Timber::e);
    }

    /**
     * Pairs each flag value with the portal URL captured for this switchMap. The flag is observed
     * on the ui scheduler because a false value calls the view to dismiss the popup.
     */
    private Observable<PendingInfoPopupHolder> mapToPendingInfoPopupHolder(View view, String portalUrl)
            throws Exception {
        return vehiclesLoadedRelay
                .observeOn(uiScheduler)
                .doOnNext(vehiclesLoaded -> dismissPendingInfoIfNotLoaded(view, vehiclesLoaded))
                .map(vehiclesLoaded -> new PendingInfoPopupHolder(vehiclesLoaded, portalUrl));
    }

    private static void dismissPendingInfoIfNotLoaded(View view, Boolean vehiclesLoaded) throws Exception {
        if (!vehiclesLoaded) {
            view.dismissPendingVehicleInfoPopup();
        }
    }

    /**
     * Emits the holder's URL for clicks on vehicles with pending information, at most one per
     * second, and only when the holder came from a true flag. Example: a pending-vehicle click
     * during a refresh passes the first filter but fails the second, so no popup opens.
     */
    private Observable<String> pendingInfoClicks(View view, PendingInfoPopupHolder pendingInfoPopupHolder)
            throws Exception {
        return view.onVehicleClicked()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                .filter(VehicleClickedInfo::isPendingInformationAvailable)
                .filter(actionable -> pendingInfoPopupHolder.getAvailable())
                .map(actionable -> pendingInfoPopupHolder.getUrl());
    }

    /**
     * Records the pending-info analytics event before opening the popup with the URL.
     */
    private void showPendingVehicleInfo(View view, String url) {
        analytics.trackEvent(Event.ADTS_PENDING_VEHICLE_INFO_MY_VEHICLES);
        view.displayPendingVehicleInfoPopup(url);
    }

    /**
     * Forwards each popup dismissal to the removed-vehicle use case, and the callback runs on the
     * io scheduler.
     */
    private Disposable bindVehicleListPopupDismiss(View view) {
        return view.onVehicleListPopupDismissed()
                .subscribeOn(uiScheduler)
                .observeOn(ioScheduler)
                .subscribe(dismissed -> vehicleRemovedUseCase.onVehicleListChangedPopupDismissed());
    }

    /**
     * Reacts to list-status changes, each paired with the owner portal URL. withLatestFrom drops
     * any status emitted before the portal link stream has produced its first value. Later
     * statuses carry the most recent URL.
     */
    @NonNull
    private Disposable bindVehicleListStatus(@NonNull final View view) {
        return vehicleRemovedUseCase.onVehicleListStatusChanged()
                .subscribeOn(ioScheduler)
                .withLatestFrom(resolvePortalLinkUseCase.execute(PortalLink.PORTAL_OWNER), VehicleStatusWithPortalUrl::new)
                .observeOn(uiScheduler)
                .subscribe(vehicleStatusWithPortalUrl -> handleVehicleListStatus(view, vehicleStatusWithPortalUrl), Timber::e);
    }

    /**
     * Opens the add-vehicle screen for at most one click per 300 ms window. The analytics event is
     * recorded before the hop to the ui scheduler.
     */
    @NonNull
    private Disposable bindAddVehicleClicks(@NonNull final View view) {
        return view.onAddVehicleClicked()
                .throttleFirst(THROTTLE_WINDOW_DURATION, TimeUnit.MILLISECONDS, computationScheduler)
                .doOnNext(o -> trackAddVehicleClick(o))
                .observeOn(uiScheduler)
                .subscribe(next -> openAddVehicle(view, next), Timber::e);
    }

    /**
     * Tracks the removal and then passes the clicked VIN to view.removeVehicle. Repeat clicks
     * within one second are dropped.
     */
    @NonNull
    private Disposable bindVehicleRemoveClicks(@NonNull final View view) {
        return view.onVehicleRemoveClicked()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                .doOnNext(this::trackRemoveVehicle)
                .observeOn(uiScheduler)
                .subscribe(view::removeVehicle, Timber::e);
    }

    private void showOrHideAddVehicle(View view, Boolean isAddVehicleVisible) throws Exception {
        if (isAddVehicleVisible) {
            view.showAddVehicle();
        } else {
            view.hideAddVehicle();
        }
    }

    /**
     * Switches the active vehicle on click. Provisioning vehicles and vehicles without a live VHS
     * subscription are filtered out, progress is shown, and the switch use case runs. Once the
     * switch succeeds, the personalisation check decides whether to open personalisation.
     */
    @NonNull
    private Disposable bindVehicleSwitching(@NonNull final View view) {
        return view.onVehicleClicked()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                .filter(VehicleSwitcherPresenter::isNotProvisioningForSwitch)
                .filter(VehicleClickedInfo::getHasLiveVhsSubscription)
                .map(VehicleClickedInfo::getVin)
                .observeOn(uiScheduler)
                .doOnNext(vin -> trackSwitchVehicle(view, vin))
                .flatMapSingle(switchVehicleUseCase::execute)
                .observeOn(uiScheduler)
                .doOnError(error -> handleSwitchError(view, error))
                .retry()
                .flatMap(this::checkPersonalisation)
                .subscribe(
                        vinAndPersonalisationHolder -> onVehicleSwitched(view, vinAndPersonalisationHolder),
                        throwable -> onSwitchFailed(throwable)
                );
    }

    private static void logVehicleLoadError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error showing vehicles");
    }

    private static boolean isNotProvisioningForSwitch(VehicleClickedInfo event) throws Exception {
        return !event.isProvisioning();
    }

    /**
     * Besides tracking, shows progress; handleSwitchError or onVehicleSwitched later hides it.
     */
    private void trackSwitchVehicle(View view, String vin) throws Exception {
        analytics.trackEvent(Event.SWITCH_VEHICLE);
        view.showProgress();
    }

    private void trackRemoveVehicle(String vin) throws Exception {
        analytics.trackEvent(Event.REMOVE_VEHICLE);
    }

    /**
     * For every switch error, logs the mapped title and description, hides progress and tracks the
     * failure. The error is shown to the user only when it is not an untrusted-network error.
     */
    private void handleSwitchError(View view, Throwable throwable) throws Exception {
        final JLRError error = toJlrError(throwable);
        Timber.e(throwable, error.getTitle() + "\n" + error.getDescription());
        view.hideProgress();
        analytics.trackEvent(Event.SWITCH_VEHICLE_FAILED);
        if (!error.isUntrustedNetwork()) {
            view.showError(error);
        }
    }

    /**
     * take(1) limits the personalisation use case to its first value, so each switched VIN yields
     * one holder and the inner stream completes.
     */
    private Observable<VinAndPersonalisationHolder> checkPersonalisation(String vin) throws Exception {
        return triggerPersonalisationUseCase.execute(vin)
                .take(1)
                .map(displayPersonalisation -> new VinAndPersonalisationHolder(vin, displayPersonalisation));
    }

    /**
     * Marks the VIN as selected and opens personalisation only when the check returned true.
     */
    private void onVehicleSwitched(View view, VinAndPersonalisationHolder vinAndDisplay) throws Exception {
        view.hideProgress();
        view.showSelectedVehicle(vinAndDisplay.getVin());
        analytics.trackEvent(Event.SWITCH_VEHICLE_SUCCESS);
        if (vinAndDisplay.getDisplayPersonalisation()) {
            view.displayPersonalisation();
        }
    }

    /**
     * Reached only by errors raised below retry, which means from the personalisation step or from
     * onVehicleSwitched itself; the binding ends afterwards.
     */
    private void onSwitchFailed(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error changing vehicle");
        analytics.trackEvent(Event.SWITCH_VEHICLE_FAILED);
    }

    private static void showProgressOnLoad(View view, Disposable disposable) throws Exception {
        view.showProgress();
    }

    /**
     * Publishes and shows the list, then checks that the active VIN is still present. If it is
     * missing, the first listed vehicle is selected when the repository counts provisioned
     * vehicles, and the view closes otherwise. Example: active X, list [A, B], count 2 selects A.
     * get(0) relies on the list being non-empty whenever the count is positive.
     */
    private void showLoadedVehicles(View view, GetVehicleAttributesUseCase.VinAndAttributesHolder vinAndAttributesHolder) throws Exception {
        vehicleListRelay.accept(vinAndAttributesHolder.getVehicleAttributesList());
        view.showVehicles(vinAndAttributesHolder.getVehicleAttributesList());
        if (!containsVin(vinAndAttributesHolder.getVehicleAttributesList(),
                vinAndAttributesHolder.getActiveVin())) {
            if (vehicleRepository.getNumProvisionedVehicles() > 0) {
                view.showSelectedVehicle(vinAndAttributesHolder.getVehicleAttributesList().get(0).getVin());
            } else {
                view.close();
            }
        }
    }

    /**
     * Linear scan using equals on each entry's VIN, so those VINs must be non-null. An empty list
     * returns false.
     */
    private boolean containsVin(@NonNull final List<VehicleAttributesDataHolder> vehicles,
                                @NonNull final String vin) {
        for (final VehicleAttributesDataHolder vehicleAttributesDataHolder : vehicles) {
            if (vehicleAttributesDataHolder.getVin().equals(vin)) {
                return true;
            }
        }
        return false;
    }

    private void trackAddVehicleClick(Unit o) throws Exception {
        analytics.trackEvent(Event.ADTS_ADD_VEHICLE);
    }

    private static void openAddVehicle(View view, Unit next) throws Exception {
        view.openAddVehicleScreen();
    }

    /**
     * The limit is 8 entries in the provisioned list. At 8 or more, the banner shows and the limit
     * event is tracked on every evaluation. The add control is disabled only while connected.
     * Example: 8 vehicles offline shows the banner yet keeps add enabled; 7 vehicles hides the
     * banner and enables add.
     */
    private void updateAddVehicleState(View view, NetworkAndListHolder networkAndListAttribute) throws Exception {
        boolean isLimitReached = networkAndListAttribute
                .getVehiclesList()
                .getVehicleAttributesList().size() >= 8;

        if (isLimitReached) {
            analytics.trackEvent(Event.ADTS_VEHICLE_LIMIT_REACHED);
            view.displayVehicleLimitBanner();
        } else {
            view.hideVehicleLimitBanner();
        }

        if (isLimitReached && networkAndListAttribute.isNetworkConnected()) {
            view.disableAddVehicle();
        } else {
            view.enableAddVehicle();
        }
    }

    /**
     * Registered on each show. A click on a non-provisioning vehicle without a live VHS
     * subscription opens the no-subscription dialog. This subscription has its own throttle,
     * separate from the other click chains.
     */
    @NonNull
    private Disposable bindNoSubscriptionPrompt(@NonNull final View view) {
        return view.onVehicleClicked()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                .filter(VehicleSwitcherPresenter::isNotProvisioning)
                .observeOn(uiScheduler)
                .subscribe(actionable -> showNoSubscriptionIfNeeded(view, actionable),
                        Timber::e);
    }

    /**
     * Socket and general timeouts both become a REQUEST_TIMEOUT error with switcher-specific
     * strings. Every other throwable goes to the shared ErrorMapper.
     */
    @NonNull
    private JLRError toJlrError(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            return new JLRError(
                    ErrorMapper.Type.REQUEST_TIMEOUT,
                    resourceProvider.getString(R.string.vehicle_switcher_error_title),
                    resourceProvider.getString(R.string.vehicle_switcher_error_text_timeout)
            );
        }
        return errorMapper.from(throwable);
    }

    private static boolean isNotProvisioning(VehicleClickedInfo event) throws Exception {
        return !event.isProvisioning();
    }

    private static void showNoSubscriptionIfNeeded(View view, VehicleClickedInfo actionable) throws Exception {
        if (!actionable.getHasLiveVhsSubscription()) {
            view.showNoVhsSubscriptionDialog();
        }
    }

    /**
     * REFRESH_VEHICLES shows the removed-vehicle dialog, and goToCoreDataActivity is passed as its
     * action. VEHICLES_CHANGED shows the list-changed notice and DO_NOT_DISPLAY dismisses it. Any
     * other state is ignored.
     */
    private static void handleVehicleListStatus(View view, VehicleStatusWithPortalUrl vehicleStatusWithPortalUrl) throws Exception {

        switch (vehicleStatusWithPortalUrl.status) {

            case REFRESH_VEHICLES:
                view.showActiveVehicleRemovedDialog(view::goToCoreDataActivity, vehicleStatusWithPortalUrl.portalUrl);
                break;

            case VEHICLES_CHANGED:
                view.showVehiclesListChanged();
                break;

            case DO_NOT_DISPLAY:
                view.dismissVehiclesListChanged();
                break;

            default:
                // no action
        }
    }

    /**
     * Only the flag and progress change here; the list on screen comes from the attributes stream
     * in bindVehicleAvailability.
     */
    private void onVehiclesLoaded(View view, List<? extends VehicleAttributes> attributes) throws Exception {
        vehiclesLoadedRelay.accept(true);
        view.hideProgress();
    }

    /**
     * A failed refresh still sets the flag true, so the pending-info gate opens just as it does
     * after success. The error is logged, not shown.
     */
    private void onVehiclesLoadFailed(View view, Throwable throwable) throws Exception {
        Timber.e(throwable, "Failed to refresh vehicles");
        vehiclesLoadedRelay.accept(true);
        view.hideProgress();
    }

    @Override
    public void onViewWillHide() {
        super.onViewWillHide();
        // Clearing the flag dismisses any open pending-info popup through
        // mapToPendingInfoPopupHolder. It also blocks pending-info clicks until the next refresh
        // emits or fails.
        vehiclesLoadedRelay.accept(false);

    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // Each binding subscribes at once, so the availability, limit and status streams start as
        // soon as the view attaches.
        addDisposable(bindVehicleAvailability(view));
        addDisposable(bindVehicleSwitching(view));
        addDisposable(bindVehicleRemoveClicks(view));
        addDisposable(bindAddVehicleClicks(view));
        addDisposable(bindNetworkAndVehicleLimit(view));
        addDisposable(bindVehicleListStatus(view));
        addDisposable(bindAddVehicleAvailability(view));
        addDisposable(bindPendingVehicleInfo(view));
        addDisposable(bindVehicleListPopupDismiss(view));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // On every show, the screen is reported to the router, the list is refreshed, and the
        // no-subscription prompt is bound through addViewDisposable, separately from the
        // attach-time bindings.
        routerRepository.navigateTo(Screen.VEHICLE_SWITCHER);
        addViewDisposable(loadVehicles(view));
        addViewDisposable(bindNoSubscriptionPrompt(view));
    }

    /**
     * Pairs a list status with the owner portal URL for handleVehicleListStatus.
     */
    private static class VehicleStatusWithPortalUrl {
        final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState status;
        final String portalUrl;

        VehicleStatusWithPortalUrl(ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState status, String portalUrl) {
            this.status = status;
            this.portalUrl = portalUrl;
        }
    }

    /**
     * The contract this presenter drives: observable methods supply user input, and the void
     * methods are called from the presenter's handlers.
     */
    public interface View extends TrustedNetworkBasePresenter.View {

        void showVehicles(@NonNull List<VehicleAttributesDataHolder> vehicles);

        void showSelectedVehicle(@NonNull String vin);

        Observable<Unit> onAddVehicleClicked();

        Observable<String> onVehicleRemoveClicked();

        /**
         * Subscribed by three separate chains (switching, no-subscription prompt and pending
         * info), each with its own one-second throttle.
         */
        Observable<VehicleClickedInfo> onVehicleClicked();

        void close();

        void showAddVehicle();

        void hideAddVehicle();

        void openAddVehicleScreen();

        void showNoVhsSubscriptionDialog();

        void removeVehicle(@NonNull String vin);

        /**
         * The presenter passes goToCoreDataActivity as coreDataClick, together with the owner
         * portal URL.
         */
        void showActiveVehicleRemovedDialog(@NonNull Runnable coreDataClick, @NonNull String portalUrl);

        void goToCoreDataActivity();

        void dismissVehiclesListChanged();

        void showProgress();

        void hideProgress();

        void showVehiclesListChanged();

        Observable<Unit> onVehicleListPopupDismissed();

        void displayVehicleLimitBanner();

        void hideVehicleLimitBanner();

        void displayPendingVehicleInfoPopup(@NonNull String url);

        void dismissPendingVehicleInfoPopup();

        void showError(JLRError error);

        void disableAddVehicle();

        void enableAddVehicle();

        void displayPersonalisation();
    }

}
