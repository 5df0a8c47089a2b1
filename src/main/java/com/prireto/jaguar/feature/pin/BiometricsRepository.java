/*
 * Singleton source of fingerprint sensor state and authentication results, and owner of the stored
 * biometrics preference. Sensor state is looked up only while the app is visible, and it falls
 * back to NOT_SUPPORTED when the biometric feature toggle is off. From construction on, it listens
 * for sign-out and for the biometrics setting turning off; either event removes the stored
 * preference through clear.
 */
package com.prireto.jaguar.feature.pin;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.feature.fingerprint.FingerprintAuthenticationResult;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BiometricsRepository implements Clearable {

    /**
     * Key for the biometrics preference in SecureStorage; clear removes this key and nothing else.
     */
    public static final String BIOMETRICS_PREF = "biometrics_pref";

    private final SecureStorage secureStorage;
    private final BiometricsService service;
    private final ApplicationMonitor applicationMonitor;
    private final FeatureToggleRepository featureToggleRepository;

    /**
     * Holds the constructor's subscription so it stays reachable for the repository's lifetime.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public BiometricsRepository(BiometricsService service,
                                ApplicationMonitor applicationMonitor,
                                SecureStorage secureStorage,
                                AuthRepository authRepository,
                                FeatureToggleRepository featureToggleRepository,
                                LocalUserSettingsRepository localUserSettingsRepository) {
        this.service = service;
        this.applicationMonitor = applicationMonitor;
        this.secureStorage = secureStorage;
        this.featureToggleRepository = featureToggleRepository;

        // AuthRepository and LocalUserSettingsRepository are used only here and not kept. Only
        // false values pass the filters, so signing in or switching biometrics on does nothing,
        // while each false from either source calls clear, even if the key is already gone.
        disposables.add(
                Observable.merge(authRepository.onSignedInChanged()
                                 .filter(BiometricsRepository::isSignedOut),
                                 localUserSettingsRepository.onBiometricsSettingsChanged()
                                 .filter(BiometricsRepository::isBiometricsOff))
                        .doOnNext(this::clearOnSettingsChange)
                        .subscribe());
    }

    public Observable<BiometricSensorState> onSensorStateChanged() {
        // Trace: a visibility of true subscribes to the feature toggle; each toggle value of true
        // maps to service.getSensorState(), and false maps to NOT_SUPPORTED. Visibility false is
        // dropped. flatMap keeps earlier inner streams, so each later true adds another toggle
        // subscription whose results merge into the output.
        return applicationMonitor
            .onApplicationVisibilityChanged()
            .filter(BiometricsRepository::isVisible)
            .flatMap(this::observeFeatureToggle)
            .flatMap(this::fetchSensorState);
    }

    public Observable<FingerprintAuthenticationResult> onAuthenticate() {
        return service.onAuthenticate();
    }

    @Override
    public void clear() {
        secureStorage.remove(BIOMETRICS_PREF);
    }

    private static boolean isVisible(Boolean visible) throws Exception {
        return visible;
    }

    private ObservableSource<Boolean> observeFeatureToggle(Boolean visible) throws Exception {
        // The visibility flag is not read; its arrival only starts the toggle subscription.
        return featureToggleRepository.onBiometricFeatureToggleChanged();
    }

    private ObservableSource<BiometricSensorState> fetchSensorState(Boolean enabled) throws Exception {
        return enabled ? service.getSensorState() : Observable.just(BiometricSensorState.NOT_SUPPORTED);
    }

    private static boolean isSignedOut(@NonNull Boolean loggedIn) throws Exception {
        return !loggedIn;
    }

    private static boolean isBiometricsOff(@NonNull Boolean biometricsOn) throws Exception {
        return !biometricsOn;
    }

    private void clearOnSettingsChange(@NonNull Boolean ignore) throws Exception {
        // The argument is not read; any value reaching here has already passed isSignedOut or
        // isBiometricsOff.
        clear();
    }
}
