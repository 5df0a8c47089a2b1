/*
 * Drives the security status details screen. On attach it opens two streams. One sets whether
 * security settings are visible, from the guardian mode feature and the availability use case. The
 * other combines socket connection obsolescence with the active vehicle's status, producing either
 * a no-connectivity screen or a list of security item statuses. Each emission passes through
 * combineWithVehicleStatus, toSecurityStatusResult and showResult, with Combiner and
 * SecurityStatusResult carrying data between stages. Both subscriptions go through addDisposable
 * and switch to the injected UI scheduler before touching the view.
 */
package com.prireto.jaguar.feature.securitystatus;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleStatusAndAttributes;
import com.prireto.jaguar.api.vehicle.status.security.SecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.base.TrustedNetworkBasePresenter;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class SecurityStatusDetailsPresenter extends TrustedNetworkBasePresenter<SecurityStatusDetailsPresenter.View> {

    @NonNull
    private final SocketRepository socketRepository;

    @NonNull
    private final VehicleRepository vehicleRepository;

    @NonNull
    private final VehicleSecurityStatusMapper securityStatusMapper;

    @NonNull
    private final RouterRepository routerRepository;

    @NonNull
    private final GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase;

    @NonNull
    private final WauaAvailabilityUseCase wauaAvailabilityUseCase;

    /**
     * The UI scheduler, also handed to the base presenter; every view call made here is observed
     * on it.
     */
    @NonNull
    private final Scheduler scheduler;

    @Inject
    public SecurityStatusDetailsPresenter(@NonNull NetworkConnectionWatcher networkConnectionWatcher,
                                          @NonNull SocketRepository socketRepository,
                                          @NonNull VehicleRepository vehicleRepository,
                                          @NonNull VehicleSecurityStatusMapper securityStatusMapper,
                                          @NonNull RouterRepository routerRepository,
                                          @NonNull GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase,
                                          @NonNull WauaAvailabilityUseCase wauaAvailabilityUseCase,
                                          @Named("ui") @NonNull Scheduler scheduler) {
        super(networkConnectionWatcher, scheduler);
        this.socketRepository = socketRepository;
        this.vehicleRepository = vehicleRepository;
        this.securityStatusMapper = securityStatusMapper;
        this.routerRepository = routerRepository;
        this.guardianModeToggleVisibilityUseCase = guardianModeToggleVisibilityUseCase;
        this.wauaAvailabilityUseCase = wauaAvailabilityUseCase;
        this.scheduler = scheduler;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // combineLatest emits only after both use cases have emitted at least once, then
        // recomputes visibility on each new value from either.
        addDisposable(Observable.combineLatest(guardianModeToggleVisibilityUseCase.execute(),
                wauaAvailabilityUseCase.execute(),
                SecurityStatusDetailsPresenter::isSecuritySettingsVisible)
                .observeOn(scheduler)
                .subscribe(view::setSecuritySettingsVisibility));

        // The 300-second window is passed to the socket repository as is. switchMap drops the
        // previous vehicle-status subscription whenever a new obsolescence flag arrives. Errors
        // are logged and end this stream.
        addDisposable(socketRepository
                .onSocketConnectionStatusObsolete(300L, TimeUnit.SECONDS)
                .switchMap(this::combineWithVehicleStatus)
                .map(this::toSecurityStatusResult)
                .observeOn(scheduler)
                .subscribe(result -> showResult(view, result), Timber::e));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Reports the screen to the router each time the view is about to show, not only on first
        // attach.
        routerRepository.navigateTo(Screen.SECURITY_DETAILS);
    }

    /**
     * The inner switchMap replaces the previous vehicle's status stream when the active VIN
     * changes, so a former vehicle's statuses are no longer mapped. Each status is paired with the
     * obsolescence flag that opened this subscription.
     */
    private ObservableSource<Combiner> combineWithVehicleStatus(Boolean isConnectionObsolete) {
        return vehicleRepository
                .onActiveVinChanged()
                .switchMap(vehicleRepository::onVehicleStatusAndAttributesChanged)
                .map(vehicleStatusAndAttributes -> createCombiner(isConnectionObsolete, vehicleStatusAndAttributes));
    }

    private static Combiner createCombiner(Boolean isConnectionObsolete, VehicleStatusAndAttributes vehicleStatusAndAttributes) {
            // The Boolean flag is unboxed into the Combiner's primitive field, so a null flag
            // would throw NullPointerException here.
            return new Combiner(isConnectionObsolete, vehicleStatusAndAttributes);
        }

    private SecurityStatusResult toSecurityStatusResult(Combiner combiner) {
        // Items are mapped even when the connection is obsolete; SecurityStatusResult.of then
        // swaps them for an empty list.
        return SecurityStatusResult.of(combiner.isConnectionObsolete, mapSecurityItems(combiner.vehicleStatusAndAttributes));
    }

    private static void showResult(View view, SecurityStatusResult result) {
        // When noConnectivity is true, the item list is not shown at all, even if one was mapped.
        if (result.noConnectivity) {
            view.showNoConnectivity();
        } else {
            view.showSecurityStatusDetails(result.securityItems);
        }
    }

    private List<SecurityItemStatus> mapSecurityItems(@NonNull VehicleStatusAndAttributes vehicleStatusAndAttributes) {
        // Passes the security status, roof type and being-driven flag taken from the status and
        // attributes, plus the whole attributes object.
        return securityStatusMapper.map(vehicleStatusAndAttributes.getVehicleStatus().getSecurityStatus(),
                vehicleStatusAndAttributes.getVehicleAttributes().getRoofType(),
                vehicleStatusAndAttributes.getVehicleStatus().isBeingDriven(),
                vehicleStatusAndAttributes.getVehicleAttributes());
    }

    private static Boolean isSecuritySettingsVisible(final GuardianModeFeature guardianModeFeature,
                                                     final Boolean isWauaAvailable) {
        // True when the guardian mode feature is anything other than NONE, or when the
        // availability flag is true; NONE with false gives false. With a non-NONE feature, the
        // flag is not evaluated.
        return guardianModeFeature != GuardianModeFeature.NONE || isWauaAvailable;
    }

    /**
     * Only showNoConnectivity, showSecurityStatusDetails and setSecuritySettingsVisibility are
     * called from this class.
     */
    public interface View extends TrustedNetworkBasePresenter.View, SVTPresenter.View {

        void showNoConnectivity();

        void showSecurityStatusDetails(List<SecurityItemStatus> securityItems);

        void showPinEntry();

        void hidePinEntry();

        void setSecuritySettingsVisibility(@NonNull Boolean shouldShow);

        void showGuardianModeInfoDialog();

        void onBackButtonPressed();

        Observable<Unit> onBackPressedSubject();
    }

    /**
     * Outcome of one emission, holding either no connectivity with no items or the mapped items.
     */
    private static class SecurityStatusResult {

        private final boolean noConnectivity;
        private final List<SecurityItemStatus> securityItems;


        private SecurityStatusResult(boolean noConnectivity, List<SecurityItemStatus> securityItems) {
            this.noConnectivity = noConnectivity;
            this.securityItems = securityItems;
        }

        @NonNull
        static SecurityStatusResult of(boolean noConnectivity, List<SecurityItemStatus> securityItems) {
            return new SecurityStatusResult(noConnectivity,
                    noConnectivity ? Collections.emptyList() :  Collections.unmodifiableList(securityItems));
        }
    }

    /**
     * Pairs the obsolescence flag with one vehicle status so both reach toSecurityStatusResult as
     * a single stream value. Its private constructor can be reached only from the enclosing class,
     * through createCombiner.
     */
    public static class Combiner{
        private final boolean isConnectionObsolete;
        @NonNull private final VehicleStatusAndAttributes vehicleStatusAndAttributes;

        private Combiner(boolean isConnectionObsolete, @NonNull VehicleStatusAndAttributes vehicleStatusAndAttributes) {
            this.isConnectionObsolete = isConnectionObsolete;
            this.vehicleStatusAndAttributes = vehicleStatusAndAttributes;
        }
    }
}
