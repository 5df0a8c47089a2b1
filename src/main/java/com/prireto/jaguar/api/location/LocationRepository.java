/*
 * Keeps the last known vehicle position in secure storage and republishes it through a
 * BehaviorSubject. The constructor loads any stored position and subscribes to changes of the
 * storage key, reloading the value whenever that key is reported changed. updateVehiclePosition
 * fetches a fresh position through the auth-wrapped service call, falls back to a cached or null
 * position on most failures, and stores the result. Callers watch one vehicle through
 * onVehiclePositionChanged, and clear drops both the stored value and the subject.
 */
package com.prireto.jaguar.api.location;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.api.location.data.NullVehiclePosition;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocationRepository implements Clearable {

    @VisibleForTesting
    public static final String VEHICLE_POSITION_KEY = ".vehicle_position";

    private final AuthRepository authRepository;
    private final LocationService locationService;
    private final SecureStorage secureStorage;
    private final ApiErrorHandler errorHandler;

    /**
     * Holds at most one position, for whichever vin was last loaded or emitted; as a
     * BehaviorSubject it replays that value to each new subscriber. clear replaces it rather than
     * reusing it.
     */
    private BehaviorSubject<VehiclePosition> positionSubject = BehaviorSubject.create();

    @Inject
    public LocationRepository(
        @NonNull AuthRepository authRepository,
        @NonNull LocationService locationService,
        @NonNull SecureStorage secureStorage,
        @NonNull ApiErrorHandler errorHandler) {

        this.authRepository = authRepository;
        this.locationService = locationService;
        this.secureStorage = secureStorage;
        this.errorHandler = errorHandler;

        // Must run after secureStorage is assigned; it seeds positionSubject so observers get the
        // stored position straight away.
        loadStoredPosition();

        // The returned subscription is not kept; the emitted key is ignored and the whole stored
        // value is reread.
        secureStorage.onKeyChanged(VEHICLE_POSITION_KEY)
            .doOnNext(this::onVehiclePositionKeyChanged)
            .subscribe(RxHelper.skipObserver());
    }

    private void onVehiclePositionKeyChanged(String key) throws Exception {

        loadStoredPosition();
    }

    @NonNull
    public Observable<VehiclePosition> onVehiclePositionChanged(@NonNull String vin) {

        // One subject serves all vehicles, so each observer filters by vin and positions stored
        // for another vehicle are not emitted to it.
        return positionSubject
            .filter(locationInfo -> matchesVin(vin, locationInfo));
    }

    private static boolean matchesVin(String vin, VehiclePosition locationInfo) throws Exception {

        // Case-insensitive, so a request for "abc123" matches a stored "ABC123".
        return locationInfo.getVin().equalsIgnoreCase(vin);
    }

    @NonNull
    @WorkerThread
    public Single<VehiclePosition> updateVehiclePosition(@NonNull String vin, @NonNull String locale) {

        // Order matters: onErrorResumeNext comes before doOnError, so logUpdateError sees only
        // errors the fallback passes on, such as the vehicle-does-not-exist case, and doOnSuccess
        // stores both fetched and fallback positions.
        return authRepository.executeAuthTask(auth -> fetchVehiclePosition(vin, locale, auth))
            .onErrorResumeNext(error -> fallbackPosition(vin, error))
            .doOnError(this::logUpdateError)
            .doOnSuccess(this::storePosition);
    }

    private Single<VehiclePosition> fetchVehiclePosition(String vin, String locale, Auth auth) {

        return locationService.getVehiclePosition(auth, vin, locale);
    }

    private SingleSource<VehiclePosition> fallbackPosition(String vin, Throwable error) throws Exception {

        Timber.e(error, "Error getting vehicle position");

        // A missing vehicle is passed on as an error instead of being hidden behind a cached or
        // null position.
        if (ApiErrorException.isVehicleDoesNotExistException(error)) {

            return Single.error(error);
        }

        // Example: updating vin "V1" while the subject holds a position for "V1" returns that
        // cached position; if it holds one for "V2", or nothing, a NullVehiclePosition for "V1" is
        // returned.
        if (positionSubject.hasValue() && positionSubject.getValue().getVin().equals(vin)) {

            return Single.just(positionSubject.getValue());

        } else {

            return Single.just(new NullVehiclePosition(vin));
        }
    }

    private void logUpdateError(Throwable error) throws Exception {

        errorHandler.handle(error, "Failed to update vehicle position");
    }

    private void storePosition(VehiclePosition vehiclePosition) throws Exception {

        if (vehiclePosition instanceof NullVehiclePosition) {
            // Fallback positions are emitted but not persisted
            positionSubject.onNext(vehiclePosition);
        } else {
            // Real positions reach positionSubject only by being reloaded from storage through
            // loadStoredPosition, not directly from here.
            secureStorage.put(VEHICLE_POSITION_KEY, vehiclePosition);
        }
    }

    private void loadStoredPosition() {

        VehiclePosition vehiclePosition = secureStorage.get(VEHICLE_POSITION_KEY, VehiclePosition.class);

        if (vehiclePosition != null) {

            positionSubject.onNext(vehiclePosition);
        }
    }

    @Override
    public void clear() {

        secureStorage.remove(VEHICLE_POSITION_KEY);
        // Later calls to onVehiclePositionChanged attach to this fresh subject and so see no
        // position from before the clear.
        positionSubject = BehaviorSubject.create();
    }
}
