/*
 * Drives the Google map for a parked vehicle. It checks Google Play services, asks the view to
 * build its map, waits for the view to report the map ready, and then streams the vehicle position
 * into the view. bindVehicleLocation wires these steps into one chain. Apart from the
 * services-error branch, the chain's subscriber is the only place where loading is hidden, on
 * success or on failure. servicesReadySubject records whether the last outcome was a shown
 * location (true) or an error (false), and the timeout fallback reads it to decide whether to
 * fail.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.accounts.NetworkErrorException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.api.location.JlrLocation;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.security.InvalidParameterException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class GoogleMapPresenter extends AbstractMapPresenter<GoogleMapPresenter.View> {
    private final com.prireto.jaguar.api.GoogleServicesProvider googleServicesProvider;
    /**
     * Starts false so that a timeout before any location is shown turns into an error.
     */
    private final BehaviorSubject<Boolean> servicesReadySubject = BehaviorSubject.createDefault(false);

    @Inject
    public GoogleMapPresenter(@NonNull com.prireto.jaguar.api.GoogleServicesProvider googleServicesProvider,
                       @NonNull FusedDeviceLocationProvider deviceLocationProvider,
                       @NonNull PermissionProvider permissionProvider,
                       @NonNull VehiclePositionUseCase vehiclePositionUseCase,
                       @NonNull UpdateVehiclePositionUseCase updateVehiclePositionUseCase,
                       @Named("ui") @NonNull Scheduler uiScheduler,
                       @Named("io") @NonNull Scheduler ioScheduler) {
        super(deviceLocationProvider, permissionProvider, vehiclePositionUseCase,
                updateVehiclePositionUseCase, uiScheduler, ioScheduler);
        this.googleServicesProvider = googleServicesProvider;
    }

    @NonNull
    @Override
    Disposable bindVehicleLocation(@NonNull View view) {
        // The services status is read at subscription, and the status handling and the subscriber
        // run on uiScheduler. If services are missing, filter drops the value and the chain
        // completes with no item, because handleServicesStatus has already shown the error. The
        // two-minute timeout covers the wait for the first item and each gap after it. When it
        // fires, the chain switches to failIfServicesUnavailable.
        return Observable.fromCallable(googleServicesProvider::getGoogleServicesStatus)
                .observeOn(uiScheduler)
                .map(status -> handleServicesStatus(view, status))
                .filter(GoogleMapPresenter::isServicesAvailable)
                .flatMap(available -> initMapWhenReady(view, available))
                .timeout(2L, TimeUnit.MINUTES, this::failIfServicesUnavailable)
                .flatMap(this::loadVehicleLocationIfAvailable)
                .doOnSubscribe(d -> showLoadingOnSubscribe(view, d))
                .observeOn(uiScheduler)
                .subscribe(location -> showLocationSuccess(view, location),
                        error -> showLocationError(view, error));
    }

    private boolean handleServicesStatus(View view, int servicesStatus) throws Exception {
        // ConnectionResult.SUCCESS is the only status that counts as available. Any other code
        // goes to the error branch and is passed to the view unchanged.
        boolean available = servicesStatus == ConnectionResult.SUCCESS;
        if (available) {
            view.initMap();
        } else {
            servicesReadySubject.onNext(false);
            view.hideLoading();
            view.showGoogleServicesError(servicesStatus);
        }
        return available;
    }

    private static boolean isServicesAvailable(@io.reactivex.annotations.NonNull Boolean available) throws Exception {
        return available;
    }

    private static ObservableSource<Boolean> initMapWhenReady(View view, Boolean available) throws Exception {
        return view.onMapInitialized();
    }

    // Timeout fallback: only fails the stream while no location has been shown yet
    private void failIfServicesUnavailable(Observer observer) {
        if (!servicesReadySubject.getValue()) {
            // With the flag false, the fallback errors with NetworkErrorException, which reaches
            // showLocationError. With the flag true, the fallback emits nothing, so the chain
            // stays open with no further items.
            observer.onError(new NetworkErrorException());
        }
    }

    private ObservableSource<JlrLocation> loadVehicleLocationIfAvailable(Boolean initialized) throws Exception {
        if (initialized) {
            return observeVehiclePosition();
        }
        // A false initialization result becomes an InvalidParameterException and is routed to
        // showLocationError like any other failure.
        return Observable.error(new InvalidParameterException());
    }

    private static void showLoadingOnSubscribe(View view, Disposable d) throws Exception {
        view.showLoading();
    }

    private void showLocationSuccess(View view, JlrLocation location) throws Exception {
        // Marking success lets a later timeout pass without an error.
        servicesReadySubject.onNext(true);
        view.hideLoading();
        view.showVehicleLocation(location);
    }

    private void showLocationError(View view, Throwable error) throws Exception {
        servicesReadySubject.onNext(false);
        view.hideLoading();
        view.showMapUnavailableError();
        Timber.e(error);
    }

    public interface View extends AbstractMapPresenter.View {
        void initMap();

        void showGoogleServicesError(int errorCode);
    }
}
