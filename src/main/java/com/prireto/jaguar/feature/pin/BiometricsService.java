/*
 * Exposes biometric sensor readiness and fingerprint authentication attempts as RxJava streams.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.feature.fingerprint.FingerprintAuthenticationResult;

import io.reactivex.Observable;

public interface BiometricsService {

    Observable<BiometricSensorState> getSensorState();

    Observable<FingerprintAuthenticationResult> onAuthenticate();
}
