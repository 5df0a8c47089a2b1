/*
 * Holds the app-wide PIN state and performs remote PIN checks and changes. The current PIN lives
 * in a behaviour subject starting at INVALID_PIN, and every value pushed into it also sets the
 * authorized flag. The constructor resets the PIN when the app is hidden or the user signs out.
 * checkPin authorizes a typed PIN for the active vehicle, publishes it and, when biometrics are
 * enabled, copies it to secure storage under "biometrics_pref". The remaining methods expose
 * derived streams for presenters.
 */
package com.prireto.jaguar.feature.pin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.pin.ChangePinService;
import com.prireto.jaguar.api.pin.dto.ChangePinRequest;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PinRepository implements Clearable {
    /**
     * Sentinel for no usable PIN; the current-PIN subject starts with it and returns to it on
     * clear.
     */
    public static final String INVALID_PIN = "";

    private final BehaviorSubject<String> pinSubject = BehaviorSubject.createDefault(INVALID_PIN);
    /**
     * The authorized flag follows pinSubject through updateAuthorizedState, and checkPin and
     * publishHasValidPin also set it directly.
     */
    private final BehaviorSubject<Boolean> pinAuthorizedSubject = BehaviorSubject.createDefault(false);

    /**
     * Errors reach only subscribers present when they happen, so a screen that subscribes later
     * misses earlier failures.
     */
    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    private final SecureStorage secureStorage;
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final BiometricsRepository biometricsRepository;
    @NonNull
    private final LocalUserSettingsRepository userSettingsRepository;
    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final ChangePinService changePinService;

    @Inject
    public PinRepository(
            @NonNull ApplicationMonitor applicationMonitor,
            @NonNull AuthRepository authRepository,
            @NonNull SecureStorage secureStorage,
            @NonNull VehicleRepository vehicleRepository,
            @NonNull BiometricsRepository biometricsRepository,
            @NonNull LocalUserSettingsRepository userSettingsRepository,
            @NonNull  ChangePinService changePinService
    ) {

        this.secureStorage = secureStorage;
        this.vehicleRepository = vehicleRepository;
        this.biometricsRepository = biometricsRepository;
        this.userSettingsRepository = userSettingsRepository;
        this.authRepository = authRepository;
        this.changePinService = changePinService;

        // Either trigger clears the PIN, which in turn drops authorization through the
        // subscription below.
        disposables.add(Observable.merge(
                applicationMonitor.onApplicationVisibilityChanged()
                        .filter(isVisible -> !isVisible),
                authRepository.onSignedInChanged()
                        .filter(isSignedIn -> !isSignedIn)
                )
                .doOnNext(isSignedIn -> clear())
                .subscribe());

        // The subject replays its latest value, so this syncs the flag at once. From then on,
        // INVALID_PIN maps to false and any other value to true.
        disposables.add(pinSubject
                .doOnNext(this::updateAuthorizedState)
                .subscribe());
    }

    @NonNull
    public Single<Boolean> changePin(@NonNull String currentPin, @NonNull String newPin) {
        // executeAuthTask supplies the Auth for the remote call. On success the new PIN becomes
        // current.
        return authRepository
                .executeAuthTask(auth -> changePinWithAuth(newPin, currentPin, auth))
                .doOnSuccess(changed -> storePinIfBiometricsEnabled(newPin, changed));
    }

    private Single<Boolean> changePinWithAuth(String newPin, String currentPin, Auth auth) {
        return changePinService
                .changePin(auth, new ChangePinRequest(newPin, currentPin));
    }

    private void storePinIfBiometricsEnabled(String newPin, Boolean aBoolean) {
        setValidPin(newPin);
        // An existing stored biometric PIN is overwritten, but none is created, so changing the
        // PIN never enrols biometrics by itself.
        if (!TextUtils.isEmpty(secureStorage.get("biometrics_pref", String.class))) {
            storeBiometricsPin(newPin);
        }
    }

    @NonNull
    public Observable<Boolean> checkPin(@NonNull final PinTarget target, @NonNull String pin) {
        // A four-character PIN gets the PROV service and the latest active VIN, is authorized
        // remotely, waits as its target requires, is published and is stored if biometrics are
        // enabled. Another length, or no VIN available yet, completes with no value. On dispose
        // the authorized flag is resynced with the current PIN.
        return Observable
                .just(pin)
                .filter(inputPin -> inputPin.length() == 4)
                .map(PinRepository.this::createRemoteFunctionAuth)
                .withLatestFrom(vehicleRepository.onActiveVinChanged(), AuthWithVin::new)
                .flatMapSingle(this::authorizeWithVin)
                .doOnNext(this::markPinAuthorized)
                .flatMap(authorizedPin -> resolvePinForBiometricsHelper(target, authorizedPin))
                .doOnNext(PinRepository.this::setValidPin)
                .flatMap(authorizedPin -> pairPinWithBiometricsSetting(target, authorizedPin))
                .doOnNext(PinRepository.this::storeIfBiometricsEnabled)
                .doOnError(PinRepository.this::recordPinError)
                .map(pinWithFlag -> (Boolean) true)
                .onErrorResumeNext(error -> {
                    // A failure becomes false after being sent to the error stream, so the
                    // caller's stream survives a rejected PIN.
                    return Observable.just(false);
                })
                .doOnDispose(PinRepository.this::publishHasValidPin);
    }

    private RemoteFunctionAuthentication createRemoteFunctionAuth(String inputPin) {
        return new RemoteFunctionAuthentication(inputPin, ServiceName.PROV);
    }

    private SingleSource<String> authorizeWithVin(AuthWithVin authWithVin) {
        // The authorization token is discarded; the PIN itself travels on.
        return vehicleRepository
                .authorizeRemoteFunction(authWithVin.vin, authWithVin.getPin(), ServiceName.PROV)
                .map(token -> authWithVin.getPin());
    }

    private void markPinAuthorized(String authorizedPin) {
        pinAuthorizedSubject.onNext(true);
    }

    private Observable<String> resolvePinForBiometricsHelper(
            @NonNull PinTarget target,
            String pin
    ) {
        return resolvePinForTarget(pin, target);
    }

    /**
     * The BIOMETRIC target always counts as enabled. Other targets read one value of the setting,
     * and take(1) lets the chain complete.
     */
    private Observable<PinWithBiometricsFlag> pairPinWithBiometricsSetting(PinTarget target, String storedPin) {
        if (target == PinTarget.BIOMETRIC) {
            return Observable.just(new PinWithBiometricsFlag(storedPin, true));
        }
        return userSettingsRepository.onBiometricsSettingsChanged()
                .take(1)
                .map(biometricsEnabled -> new PinWithBiometricsFlag(storedPin, biometricsEnabled));
    }

    private void storeIfBiometricsEnabled(PinWithBiometricsFlag pinAndFlag) {
        if (pinAndFlag.biometricsEnabled) {
            storeBiometricsPin(pinAndFlag.pin);
        }
    }

    private void recordPinError(Throwable error) {
        Timber.e(error, "Error processing pin");
        errorSubject.onNext(error);
    }

    @Override
    public void clear() {
        pinSubject.onNext(INVALID_PIN);
    }

    @VisibleForTesting
    public void setValidPin(@NonNull String pin) {
        pinSubject.onNext(pin);
    }

    /**
     * Copies the current PIN to secure storage only for the BIOMETRIC target and only when a
     * non-INVALID_PIN value is held.
     */
    public void handleValidPin(@NonNull PinTarget target) {
        String pin = pinSubject.getValue();

        if (pin != null && !INVALID_PIN.equals(pin) && target == PinTarget.BIOMETRIC) {
            storeBiometricsPin(pin);
        }
    }

    private void storeBiometricsPin(@NonNull String pin) {
        secureStorage.put("biometrics_pref", pin);
    }

    public boolean hasValidPin() {
        return !INVALID_PIN.equals(pinSubject.getValue());
    }

    /**
     * True only while the sensor is enabled, the show-helper setting is on and biometrics are off;
     * for example, sensor on, helper on and biometrics on gives false.
     */
    public Observable<Boolean> onBiometricsHelperVisibilityChanged() {
        return biometricsRepository
                .onSensorStateChanged()
                .map(BiometricSensorState::isEnabled)
                .flatMap(this::observeHelperVisibility)
                .distinctUntilChanged();
    }

    private ObservableSource<Boolean> observeHelperVisibility(Boolean biometricsActive) {
        if (biometricsActive) {
            return userSettingsRepository.onShowBiometricsHelper()
                    .flatMap(this::observeBiometricsDisabled);
        } else {
            return Observable.just(false);
        }
    }

    private ObservableSource<Boolean> observeBiometricsDisabled(Boolean disableFingerprint) {
        if (disableFingerprint) {
            return userSettingsRepository.onBiometricsSettingsChanged()
                    .map(biometricsEnabled -> !biometricsEnabled);
        } else {
            return Observable.just(false);
        }
    }



    public Observable<Throwable> onError() {
        return errorSubject;
    }



    @NonNull
    public Observable<String> onPinChanged() {
        // hide prevents callers from pushing values, and new subscribers get the current PIN
        // first.
        return pinSubject.hide();
    }

    @NonNull
    public Observable<Boolean> onPinAuthorized() {
        // Duplicates are dropped because the flag is often pushed with the value it already has.
        return pinAuthorizedSubject.hide().distinctUntilChanged();
    }




    @NonNull
    public Observable<String> onValidPin() {
        return pinSubject.hide().filter(value -> !INVALID_PIN.equals(value));
    }

    @NonNull
    public Observable<Boolean> restorePin() {
        // Loads the stored biometric PIN into the current PIN, or INVALID_PIN when none is stored,
        // which drops authorization. It emits true either way, marking that loading ran.
        return readBiometricsPrefObservable()
                .doOnNext(pinSubject::onNext)
                .map(biometricsPinLoaded -> true);
    }



    /**
     * True only when the sensor is enabled, the biometrics setting is on and the stored PIN has
     * four characters. Storage is reread each time the setting emits true.
     */
    public Observable<Boolean> onPinSaved() {
        return biometricsRepository.onSensorStateChanged()
                .map(BiometricSensorState::isEnabled)
                .flatMap(this::observeBiometricsSettings)
                .flatMap(this::observePinLengthValid);
    }

    private ObservableSource<Boolean> observeBiometricsSettings(Boolean biometricsAvailable) {
        return biometricsAvailable ? userSettingsRepository.onBiometricsSettingsChanged() : Observable.just(false);
    }

    private ObservableSource<? extends Boolean> observePinLengthValid(Boolean biometricsEnabled) {
        return biometricsEnabled ? readBiometricsPrefObservable().map(pin -> pin.length() == 4) : Observable.just(false);
    }

    private String readBiometricsPref() {
        String pin = secureStorage.get("biometrics_pref", String.class);
        // A missing entry becomes INVALID_PIN, so callers never see null.
        return pin == null ? INVALID_PIN : pin;
    }

    @NonNull
    private Observable<String> readBiometricsPrefObservable() {
        // The storage read is deferred to subscription, and each subscription reads again.
        return Observable.fromCallable(this::readBiometricsPref);
    }

    /**
     * Runs when a check is disposed, so a markPinAuthorized from a check that never published its
     * PIN is undone.
     */
    private void publishHasValidPin() {
        if (hasValidPin()) {
            pinAuthorizedSubject.onNext(true);
        } else {
            pinAuthorizedSubject.onNext(false);
        }
    }

    @NonNull
    private Observable<String> resolvePinForTarget(String inputPin, PinTarget target) {
        if (target == PinTarget.BIOMETRIC) {
            return Observable.just(inputPin);
        } else {
            // For other targets the PIN waits while the helper is visible. Each false emission
            // releases it through flatMap, so false, true, false emits it twice.
            return onBiometricsHelperVisibilityChanged()
                    .distinctUntilChanged()
                    .flatMap(helper -> emitPinUnlessBiometric(inputPin, helper));
        }
    }

    private static ObservableSource<String> emitPinUnlessBiometric(String inputPin, Boolean isHelperVisible) {
        if (isHelperVisible) {
            // Holds the check open with no value instead of failing it.
            return Observable.never();
        } else {
            return Observable.just(inputPin);
        }
    }


    private static class AuthWithVin {
        private final RemoteFunctionAuthentication authentication;
        private final String vin;

        AuthWithVin(RemoteFunctionAuthentication authentication, String vin) {
            this.authentication = authentication;
            this.vin = vin;
        }

        public String getPin() {
            return authentication.getPin();
        }
    }



    private void updateAuthorizedState(String value) {
        if (INVALID_PIN.equals(value)) {
            pinAuthorizedSubject.onNext(false);
        } else {
            pinAuthorizedSubject.onNext(true);
        }
    }

    /**
     * Carries the PIN together with the biometrics setting read for it, so the storing step needs
     * no further lookup.
     */
    private static class PinWithBiometricsFlag {
        private final String pin;
        private final boolean biometricsEnabled;

        private PinWithBiometricsFlag(String pin, boolean biometricsEnabled) {
            this.pin = pin;
            this.biometricsEnabled = biometricsEnabled;
        }
    }
}
