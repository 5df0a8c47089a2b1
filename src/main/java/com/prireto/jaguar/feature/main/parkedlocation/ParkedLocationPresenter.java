/*
 * Presents the parked-location screen: each time the view is shown it opens eleven Rx
 * subscriptions that feed the vehicle's position, nickname, location permission, location-services
 * status, subscription support and beep-and-flash state into View methods. Every subscription
 * switches to the injected "ui" scheduler before calling the view. User input flows back the same
 * way: chevron and close clicks drive analytics and view changes, and beep-and-flash presses go
 * through performInteraction with ServiceName.HBLF. Each disposable is handed to
 * addViewDisposable, so cleanup is left to the base presenter.
 */
package com.prireto.jaguar.feature.main.parkedlocation;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashViewModel;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Presenter whose model values are Booleans, bound to the HBLF service through the base class;
 * View is the nested interface below.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ParkedLocationPresenter extends BaseRemotePresenter<ParkedLocationPresenter.View, Boolean> {

    @NonNull
    private final BeepAndFlashRepository beepAndFlashRepository;
    @NonNull
    private final LocationServicesStatusProvider locationServicesStatusProvider;
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final PermissionProvider permissionProvider;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final ResourceProvider resourceProvider;
    @NonNull
    private final VehiclePositionUseCase vehiclePositionUseCase;
    @NonNull
    private final ActiveServicesUseCase activeServicesUseCase;
    // Scheduler qualified as "ui"; every subscription below calls observeOn with it before
    // touching the view.
    @NonNull
    private final Scheduler scheduler;

    // Passes the beep-and-flash repository and ServiceName.HBLF to the base presenter, which is
    // also the key later used with observeState.
    @Inject
    public ParkedLocationPresenter(@NonNull final BeepAndFlashRepository beepAndFlashRepository,
                            @NonNull final LocationServicesStatusProvider locationServicesStatusProvider,
                            @NonNull final VehicleRepository vehicleRepository,
                            @NonNull final PermissionProvider permissionProvider,
                            @NonNull final RouterRepository routerRepository,
                            @NonNull final ResourceProvider resourceProvider,
                            @NonNull final Analytics analytics,
                            @NonNull final VehiclePositionUseCase vehiclePositionUseCase,
                            @NonNull final ActiveServicesUseCase activeServicesUseCase,
                            @Named("ui") @NonNull final Scheduler scheduler) {
        super(beepAndFlashRepository, ServiceName.HBLF);
        this.beepAndFlashRepository = beepAndFlashRepository;
        this.locationServicesStatusProvider = locationServicesStatusProvider;
        this.vehicleRepository = vehicleRepository;
        this.permissionProvider = permissionProvider;
        this.routerRepository = routerRepository;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.vehiclePositionUseCase = vehiclePositionUseCase;
        this.activeServicesUseCase = activeServicesUseCase;
        this.scheduler = scheduler;
    }

    // Ignores both arguments: every request records the parked-location analytics event first and
    // then issues a beep-and-flash with no PIN.
    @Override
    protected void onActionRequested(@NonNull final ServiceName serviceName,
                                     @NonNull final ServiceAction action) {
        analytics.trackEvent(Event.START_BEEP_FLASH_PARKED_LOCATION);
        beepAndFlashRepository.beepAndFlashNoPin();
    }

    // A BehaviorSubject seeded with true replays that value to each new subscriber; nothing in
    // this class pushes further values into it.
    @NonNull
    @Override
    protected Observable<Boolean> createModelSource() {
        return BehaviorSubject.createDefault(true);
    }

    // super runs first, then the router is told the parked-location screen is current, then the
    // subscriptions start in this order; remote state is subscribed before feature state, so both
    // may call showIdle.
    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);
        routerRepository.navigateTo(Screen.PARKED_LOCATION);
        addViewDisposable(subscribeChevronClicks(view));
        addViewDisposable(subscribeOpenMapsApp(view));
        addViewDisposable(subscribeCloseMap(view));
        addViewDisposable(subscribeVehicleNickname(view));
        addViewDisposable(subscribeAddress(view));
        addViewDisposable(subscribeLocationPermission(view));
        addViewDisposable(subscribeLocationServicesStatus(view));
        addViewDisposable(subscribeBeepFlashSupport(view));
        addViewDisposable(subscribeRemoteState(view));
        addViewDisposable(subscribeFeatureState(view));
        addViewDisposable(subscribeBeepFlashInteraction(view));
    }

    // Integers from the chevron are handled on the ui scheduler by onBottomSheetStateChanged.
    @NonNull
    private Disposable subscribeChevronClicks(@NonNull final View view) {
        return view.onChevronClicked()
            .observeOn(scheduler)
            .doOnNext(bottomSheetState -> onBottomSheetStateChanged(view, bottomSheetState))
            .subscribe();
    }

    @NonNull
    private Disposable subscribeOpenMapsApp(@NonNull final View view) {
        // Each click subscribes to vehiclePositionUseCase.execute() anew, and every position it
        // emits opens the external maps app with that latitude and longitude; an error is logged
        // and ends this subscription.
        return view.onOpenExternalMapsAppClicked()
            .flatMap(event -> vehiclePositionUseCase.execute())
            .observeOn(scheduler)
            .subscribe(position -> view.openExternalMapsApp(position.getLatitude(), position.getLongitude()), Timber::e);
    }

    @NonNull
    private Disposable subscribeCloseMap(@NonNull final View view) {
        // The analytics event is recorded before closeScreen so it is sent while the screen still
        // exists.
        return view.onCloseMapClicked()
            .observeOn(scheduler)
            .subscribe(event -> {
                analytics.trackEvent(Event.PARKED_LOCATION_CLOSE_MAP);
                view.closeScreen();
            });
    }

    @NonNull
    private Disposable subscribeAddress(@NonNull final View view) {
        // An empty formatted address is replaced by the localized unnamed-location string, and
        // distinctUntilChanged drops repeats: positions with addresses "", "", "Main St" give
        // exactly two showAddress calls.
        return vehiclePositionUseCase.execute()
            .map(vehiclePosition -> StringUtils.isEmpty(vehiclePosition.getFormattedAddress())
                ? resourceProvider.getString(R.string.home_parked_location_unnamed)
                : vehiclePosition.getFormattedAddress())
            .distinctUntilChanged()
            .observeOn(scheduler)
            .subscribe(view::showAddress, Timber::e);
    }

    @NonNull
    private Disposable subscribeVehicleNickname(@NonNull final View view) {
        // Shows the nickname from each vehicle-attributes emission; an error is logged and stops
        // further updates.
        return vehicleRepository.getVehicleAttributes()
            .observeOn(scheduler)
            .subscribe(v -> view.showNickname(v.getNickname()), Timber::e);
    }

    @NonNull
    private Disposable subscribeLocationPermission(@NonNull final View view) {
        // The permission check is a single result turned into an Observable, so the view gets one
        // value per show, not live updates.
        return permissionProvider.hasPermissions("android.permission.ACCESS_FINE_LOCATION")
            .toObservable()
            .observeOn(scheduler)
            .subscribe(view::onLocationPermissionChanged, Timber::e);
    }

    @NonNull
    private Disposable subscribeLocationServicesStatus(@NonNull final View view) {
        // Merges an initial check with a recheck per view change event; rechecked values are first
        // broadcast through the view, on the upstream thread since doOnNext sits before observeOn.
        // The flag is negated, so enabled false shows the top bar (true).
        return Observable.merge(locationServicesStatusProvider.areLocationServicesEnabled().toObservable(),
            view.onLocationServicesStatusChanged()
                .flatMapSingle(event -> locationServicesStatusProvider.areLocationServicesEnabled())
                .doOnNext(view::broadcastLocationServicesStatusChanged))
            .observeOn(scheduler)
            .subscribe(locationServicesEnabled -> view.showLocationServicesUnavailableTopBar(!locationServicesEnabled),
                Timber::e);
    }

    @NonNull
    private Disposable subscribeBeepFlashSupport(@NonNull final View view) {
        // Only hides the button when beep-and-flash is unsupported; a later true value never shows
        // it again.
        return activeServicesUseCase.execute()
            .map(ServicesUtil::isBeepAndFlashSupported)
            .observeOn(scheduler)
            .subscribe(beepAndFlashSupported -> {
                if (!beepAndFlashSupported) {
                    view.hideBeepFlashButton();
                }
            }, Timber::e);
    }

    @NonNull
    private Disposable subscribeRemoteState(@NonNull final View view) {
        // Each model emission resets the view to idle; the emitted value itself is not used.
        return observeModel()
            .observeOn(scheduler)
            .subscribe(beepAndFlashRemoteState -> view.showIdle(), Timber::e);
    }

    @NonNull
    private Disposable subscribeFeatureState(@NonNull final View view) {
        // Maps HBLF feature states onto the view: OFF to idle, DELAYED, LONG_DELAYED and
        // REQUESTING to progress, SUCCESS to success, FAIL to an error.
        return observeState(ServiceName.HBLF)
            .map(state -> state.featureState)
            .observeOn(scheduler)
            .subscribe(featureState -> {
                switch (featureState) {
                    case OFF:
                        view.showIdle();
                        break;
                    case DELAYED:
                    case LONG_DELAYED:
                    case REQUESTING:
                        view.showProgress();
                        break;
                    case SUCCESS:
                        view.showSuccess();
                        break;
                    case FAIL:
                        // The failure's displayStringRes is passed on so the view can show the
                        // matching message.
                        view.showError(featureState.getFailure().displayStringRes);
                        break;
                    default:
                        break;
                }
            }, Timber::e);
    }

    @NonNull
    private Disposable subscribeBeepFlashInteraction(@NonNull final View view) {
        // Only the interaction part of each button event is kept and turned into a beep-and-flash
        // request.
        return view.onBeepFlashInteraction()
            .map(buttonInteraction -> buttonInteraction.interaction)
            .observeOn(scheduler)
            .subscribe(
                this::requestBeepAndFlash,
                Timber::e
            );
    }

    private void requestBeepAndFlash(final UserInteraction interaction) {
        // Delegates to the base presenter with the HBLF service and the beep-and-flash action.
        performInteraction(interaction, ServiceName.HBLF, ServiceAction.beepAndFlash());
    }

    // Value 3 records the close-details event and collapses the sheet, 4 records the open-details
    // event and expands it; any other value does nothing.
    private void onBottomSheetStateChanged(@NonNull final View view,
                                           final int bottomSheetState) {
        switch (bottomSheetState) {
            case 3:
                analytics.trackEvent(Event.PARKED_LOCATION_CLOSE_DETAILS_VIEW);
                view.collapseBottomSheet();
                break;
            case 4:
                analytics.trackEvent(Event.PARKED_LOCATION_OPEN_DETAILS_VIEW);
                view.expandBottomSheet();
                break;
            default:
                break;
        }
    }

    // showIdle, showProgress, showSuccess, showError and onBeepFlashInteraction are not declared
    // here and reach the presenter through BeepFlashViewModel.
    interface View extends BeepFlashViewModel {
        void closeScreen();

        @NonNull
        Observable<Integer> onChevronClicked();

        @NonNull
        Observable<Unit> onOpenExternalMapsAppClicked();

        void openExternalMapsApp(double latitude,
                                 double longitude);

        void showAddress(@NonNull String address);

        void showNickname(@NonNull String nickname);

        void onLocationPermissionChanged(boolean isGranted);

        /**
         * Receives each rechecked location-services flag before the top bar is updated.
         */
        void broadcastLocationServicesStatusChanged(boolean enabled);

        void showLocationServicesUnavailableTopBar(boolean show);

        void hideBeepFlashButton();

        void collapseBottomSheet();

        void expandBottomSheet();

        @NonNull
        Observable<Object> onCloseMapClicked();

        @NonNull
        Observable<Object> onLocationServicesStatusChanged();
    }
}
