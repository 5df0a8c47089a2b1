/*
 * Drives the HERE map for a parked vehicle. bindVehicleLocation first settles storage access:
 * scoped-storage devices skip the check, and other devices check WRITE_EXTERNAL_STORAGE and
 * request it if needed. With access granted, it asks the view to build the map, waits for the
 * view's map-initialized signal, and then streams the vehicle position into it. Any failure along
 * the way hides loading and shows the map-unavailable panel. Separately, each time the view is
 * about to show, a second subscription asks for device location once the map is initialized.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.Manifest;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.location.HereDeviceLocationProvider;
import com.prireto.jaguar.api.location.JlrLocation;
import com.prireto.jaguar.permission.Permission;
import com.prireto.jaguar.permission.PermissionException;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;
import com.prireto.jaguar.utils.maps.HereMapView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.security.InvalidParameterException;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class HereMapPresenter extends AbstractMapPresenter<HereMapPresenter.View> {
    @NonNull private final HereDeviceLocationProvider deviceLocationProvider;
    @NonNull private final DeviceConfig deviceConfig;

    interface View extends AbstractMapPresenter.View, HereMapView {}

    @Inject
    HereMapPresenter(@NonNull HereDeviceLocationProvider deviceLocationProvider,
                     @NonNull PermissionProvider permissionProvider,
                     @NonNull VehiclePositionUseCase vehiclePositionUseCase,
                     @NonNull UpdateVehiclePositionUseCase updateVehiclePositionUseCase,
                     @NonNull DeviceConfig deviceConfig,
                     @Named("ui") @NonNull Scheduler uiScheduler,
                     @Named("io") @NonNull Scheduler ioScheduler) {
        super(deviceLocationProvider, permissionProvider, vehiclePositionUseCase,
                updateVehiclePositionUseCase, uiScheduler, ioScheduler);
        this.deviceLocationProvider = deviceLocationProvider;
        this.deviceConfig = deviceConfig;
    }

    @NonNull
    private Single<Permission> requestFinePermission() {
        // The dummy item 0 gives the permission transformer an upstream to act on. The result is
        // the Permission it emits for WRITE_EXTERNAL_STORAGE.
        return Single.just(0)
                     .compose(permissionProvider.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @NonNull
    @Override
    Disposable bindVehicleLocation(@NonNull View view) {
        // The subscriber only logs errors. The user-facing handling happens earlier in doOnError,
        // which sees every failure in the chain, including a denied permission.
        return Single.just(deviceConfig.isScopedStorage())
                .flatMap(this::checkStoragePermission)
                .flatMap(permissionGranted -> requestPermissionIfNeeded(view, permissionGranted))
                .toObservable()
                .flatMap(permission -> ensureMapWithPermission(view, permission))
                .flatMap(this::loadVehicleLocationIfReady)
                .doOnError(error -> handleMapError(view, error))
                .observeOn(uiScheduler)
                .subscribe(location -> showLocationSuccess(view, location),
                           Timber::e);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        addViewDisposable(subscribeDeviceLocation(view));
    }

    private Disposable subscribeDeviceLocation(@NonNull View view) {
        // The Boolean from onMapInitialized is ignored and the location items are discarded here;
        // errors are only logged.
        return view.onMapInitialized()
                   .flatMap(this::loadDeviceLocation)
                   .subscribe(ignored -> {}, Timber::e);
    }

    private ObservableSource<JlrLocation> loadDeviceLocation(Boolean permissionGranted) throws Exception {
        return deviceLocationProvider.getDeviceLocation();
    }

    private SingleSource<Boolean> checkStoragePermission(Boolean scopedStorage) throws Exception {
        if (scopedStorage) {
            return Single.just(true);
        } else {
            // Only reached on devices without scoped storage, where the existing grant decides
            // whether a request is needed.
            return permissionProvider.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private SingleSource<Permission> requestPermissionIfNeeded(View view, Boolean permissionGranted) throws Exception {
        // Loading appears before any permission prompt, so handleMapError or showLocationSuccess
        // must hide it later.
        view.showLoading();
        if (permissionGranted) {
            return Single.just(new Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        } else {
            return requestFinePermission();
        }
    }

    private static ObservableSource<Boolean> ensureMapWithPermission(View view, Permission permission) throws Exception {
        if (permission.granted) {
            view.initMap();
            return view.onMapInitialized();

        } else {
            // A denied permission shows the permission panel here. The PermissionException then
            // reaches doOnError, which also shows the map-unavailable panel.
            view.showPermissionError();
            return Observable.error(new PermissionException());
        }
    }

    private ObservableSource<JlrLocation> loadVehicleLocationIfReady(Boolean mapInitialised) throws Exception {
        if (mapInitialised) {
            return observeVehiclePosition();
        }
        // A map reported as not initialised is turned into an error so that it goes through the
        // same failure path.
        return Observable.error(new InvalidParameterException());
    }

    private static void handleMapError(View view, Throwable error) throws Exception {
        view.hideLoading();
        view.showMapUnavailableError();
    }

    private static void showLocationSuccess(View view, JlrLocation location) throws Exception {
        view.hideLoading();
        view.showVehicleLocation(location);
    }
}
