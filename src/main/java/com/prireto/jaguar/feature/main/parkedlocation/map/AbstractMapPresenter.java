/*
 * Drives a map screen by joining two location streams: the parked vehicle's position and the
 * device's own location. Each stream is kept in a BehaviorSubject, so its latest value is replayed
 * to later subscribers. When the view is about to show, four subscriptions start and are handed to
 * addViewDisposable: the subclass's vehicle binding, a one-shot run of the vehicle position update
 * use case, a device-location chain, and a combiner that recenters the map. The device-location
 * chain is triggered by map readiness or by location-service changes. It checks the fine location
 * permission, asks for it when it is missing, and only then reads a location from the provider.
 * Once both subjects hold a value, each new value from either one produces fresh bounds for the
 * view.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.Manifest;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.location.DeviceLocationProvider;
import com.prireto.jaguar.api.location.JlrLatLngBounds;
import com.prireto.jaguar.api.location.JlrLocation;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.permission.Permission;
import com.prireto.jaguar.permission.PermissionException;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Abstract map presenter class.
 */
public abstract class AbstractMapPresenter<AbstractView extends AbstractMapPresenter.View> extends BasePresenter<AbstractView> {

    /**
     * Vehicle Position.
     */
    private final BehaviorSubject<JlrLocation> vehiclePositions = BehaviorSubject.create();
    /**
     * Device Location.
     */
    private final BehaviorSubject<JlrLocation> deviceLocations = BehaviorSubject.create();
    private final DeviceLocationProvider deviceLocationProvider;
    protected final PermissionProvider permissionProvider;
    private final VehiclePositionUseCase vehiclePositionUseCase;
    private final UpdateVehiclePositionUseCase updateVehiclePositionUseCase;
    /**
     * View callbacks are delivered on uiScheduler, and subscriptions are started on ioScheduler.
     */
    protected final Scheduler uiScheduler;
    protected final Scheduler ioScheduler;

    AbstractMapPresenter(@NonNull final DeviceLocationProvider deviceLocationProvider,
                         @NonNull final PermissionProvider permissionProvider,
                         @NonNull final VehiclePositionUseCase vehiclePositionUseCase,
                         @NonNull final UpdateVehiclePositionUseCase updateVehiclePositionUseCase,
                         @NonNull final Scheduler uiScheduler,
                         @NonNull final Scheduler ioScheduler) {
        this.deviceLocationProvider = deviceLocationProvider;
        this.permissionProvider = permissionProvider;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.vehiclePositionUseCase = vehiclePositionUseCase;
        this.updateVehiclePositionUseCase = updateVehiclePositionUseCase;
    }

    @NonNull
    private Disposable centerMapOnBounds(@NonNull final AbstractView view) {
        // combineLatest emits nothing until both subjects have emitted at least once, so the map
        // is not centered until a vehicle position and a device location are both known. After
        // that, every new value from either subject recenters the map. An error is only logged,
        // and it ends the stream, so no further centering happens after it.
        return Observable.combineLatest(
            this.vehiclePositions,
            this.deviceLocations,
            (vehicleLocation, deviceLocation) ->
                toBounds(
                        vehicleLocation,
                        deviceLocation))
                .subscribeOn(this.ioScheduler)
                .observeOn(this.uiScheduler)
                .subscribe(
                        view::centerInBounds,
                        Timber::e);
    }

    /**
     * Each subclass implements this to subscribe the view to vehicle positions.
     * observeVehiclePosition is the shared source, and it also feeds the vehiclePositions subject
     * used for centering.
     */
    @NonNull
    abstract Disposable bindVehicleLocation(@NonNull AbstractView view);

    @NonNull
    private Disposable observeDeviceLocation(@NonNull final AbstractView view) {
        // Map-ready and location-service events are merged, and false values are dropped, so a
        // location is requested only for events that report true. flatMapSingle runs one
        // permission-and-location request per event, and each result is pushed into
        // deviceLocations, which feeds centerMapOnBounds. Errors are logged by doOnError before
        // they reach the subscriber, and an error ends the chain, so later events are then
        // ignored.
        return Observable.merge(
                view.onMapInitialized(),
                view.onLocationServicesStatusChanged())
                .filter(AbstractMapPresenter::isEnabled)
                .flatMapSingle(
                        enabled -> this.fetchDeviceLocationOnStatus(
                                view,
                                enabled))
                .doOnNext(this.deviceLocations::onNext)
                .doOnError(Timber::e)
                .subscribeOn(this.ioScheduler)
                .subscribe(
                        location -> { },
                        error -> { });
    }

    @NonNull
    private Disposable updateVehiclePosition() {
        // Subscribes with no callbacks, only to trigger the use case's work. The Disposable is
        // registered with the view disposables like the other subscriptions.
        return this.updateVehiclePositionUseCase.execute()
                .subscribe();
    }

    /**
     * The enabled flag has already been filtered to true upstream, so the request does not depend
     * on it.
     */
    private SingleSource<JlrLocation> fetchDeviceLocationOnStatus(final AbstractView view,
                                                                  final Boolean enabled) throws Exception {
        return this.requestDeviceLocation(view);
    }

    @NonNull
    private Single<JlrLocation> requestDeviceLocation(@NonNull final AbstractView view) {
        // checkPermission either wraps an existing grant or asks the user for one. The result is
        // moved to the UI scheduler before fetchDeviceLocationIfGranted runs, because that step
        // calls view.showDeviceLocation. firstOrError keeps only the first location from the
        // provider, and it fails if the provider completes without emitting one.
        return this.permissionProvider.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .flatMap(this::checkPermission)
                .toObservable()
                .observeOn(this.uiScheduler)
                .flatMap(
                        permission -> this.fetchDeviceLocationIfGranted(
                                view,
                                permission))
                .firstOrError();
    }

    private SingleSource<Permission> checkPermission(final Boolean hasPermission) throws Exception {
        // A permission that is already held is wrapped as granted without prompting; otherwise the
        // request goes through the provider.
        if (hasPermission) {
            return Single.just(
                    new Permission(
                            Manifest.permission.ACCESS_FINE_LOCATION, true));
        }
        return this.requestFinePermission();
    }

    @NonNull
    private Single<Permission> requestFinePermission() {
        // Single.just(0) only supplies a trigger value, so that the provider's ensure transformer
        // can be applied; the emitted Permission comes from that transformer.
        return Single.just(0)
                .compose(this.permissionProvider.ensure(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private ObservableSource<JlrLocation> fetchDeviceLocationIfGranted(final AbstractView view,
                                                                       final Permission permission) throws Exception {
        // A denied permission becomes a PermissionException, which fails this Single and, through
        // flatMapSingle, the device-location stream in observeDeviceLocation.
        if (permission.granted) {
            view.showDeviceLocation();
            return this.deviceLocationProvider.getDeviceLocation();
        }
        return Observable.error(new PermissionException());
    }

    @NonNull
    Observable<JlrLocation> observeVehiclePosition() {
        // Each VehiclePosition is mapped to a JlrLocation and recorded in vehiclePositions before
        // subclasses receive it, so centering uses the same values the subclass shows.
        return this.vehiclePositionUseCase.execute()
                .map(AbstractMapPresenter::toLocation)
                .doOnNext(this.vehiclePositions::onNext);
    }



    @Override
    public void onViewWillShow(@NonNull final AbstractView view) {
        // Vehicle binding is subscribed before the combiner. Because both subjects replay their
        // latest value, centerMapOnBounds still sees positions that were emitted before it
        // subscribed.
        super.onViewWillShow(view);
        this.addViewDisposable(bindVehicleLocation(view));
        this.addViewDisposable(updateVehiclePosition());
        this.addViewDisposable(observeDeviceLocation(view));
        this.addViewDisposable(centerMapOnBounds(view));
    }

    /**
     * The map screens implement this contract. The two Observable methods are the triggers for
     * device location requests.
     */
    public interface View {
        void centerInBounds(@NonNull JlrLatLngBounds bounds);

        void hideLoading();

        @NonNull
        Observable<Boolean> onLocationServicesStatusChanged();

        @NonNull
        Observable<Boolean> onMapInitialized();

        void showDeviceLocation();

        void showLoading();

        void showMapUnavailableError();

        void showVehicleLocation(@NonNull JlrLocation vehicleLocation);
    }

    // region utility
    private static JlrLocation toLocation(final VehiclePosition vehiclePosition) throws Exception {
        return new JlrLocation(vehiclePosition.getLatitude(), vehiclePosition.getLongitude());
    }
    private static JlrLatLngBounds toBounds(final JlrLocation vehicleLocation,
                                            final JlrLocation deviceLocation) throws Exception {
        // The list always holds two entries, vehicle first and device second, and the bounds are
        // built from exactly these two points.
        final List<JlrLocation> locations = new ArrayList<>();
        locations.add(vehicleLocation);
        locations.add(deviceLocation);
        return new JlrLatLngBounds(locations);
    }

    /**
     * Unboxes the flag for filter; a null value would throw a NullPointerException here.
     */
    private static boolean isEnabled(final Boolean enabled) throws Exception {
        return enabled;
    }

}
