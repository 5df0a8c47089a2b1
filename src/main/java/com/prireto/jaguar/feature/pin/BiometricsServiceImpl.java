/*
 * Wraps the platform fingerprint and keyguard services as RxJava streams. getSensorState runs a
 * three-step readiness check on each subscription. onAuthenticate first checks hardware and
 * enrolled fingerprints, then starts a sensor scan for each subscriber, and that scan's callback
 * turns system events into emitted results. Disposing a subscription cancels its scan through its
 * CancellationSignal.
 */
package com.prireto.jaguar.feature.pin;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.prireto.jaguar.feature.fingerprint.FingerprintAuthenticationException;
import com.prireto.jaguar.feature.fingerprint.FingerprintAuthenticationResult;
import com.prireto.jaguar.feature.fingerprint.FingerprintResult;
import com.prireto.jaguar.feature.fingerprint.FingerprintUnavailableException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BiometricsServiceImpl implements BiometricsService {

    private final FingerprintManagerCompat fingerprintManager;
    private final KeyguardManager keyguardManager;

    @Inject
    public BiometricsServiceImpl(@NonNull Context context) {
        fingerprintManager = FingerprintManagerCompat.from(context);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * Maps each platform callback onto the emitter. An error ends the stream with
     * FingerprintAuthenticationException, a rejected finger or a help hint emits FAILED or HELP
     * and keeps the stream open, and a match emits AUTHENTICATED and then completes. The
     * isDisposed checks drop events that arrive after the subscriber has gone.
     */
    @NonNull
    private FingerprintManagerCompat.AuthenticationCallback createAuthenticationCallback(
            ObservableEmitter<FingerprintAuthenticationResult> emitter) {
        return new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FingerprintAuthenticationException(errString));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.FAILED, null));
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.HELP, helpString.toString()));
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.AUTHENTICATED, null));
                    emitter.onComplete();
                }
            }
        };
    }

    private boolean hasEnrolledFingerprints() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    private boolean isHardwareDetected() {
        return fingerprintManager.isHardwareDetected();
    }

    private boolean isKeyguardSecure() {
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * The checks run in a fixed order and the first one that fails decides the state, so a device
     * with no sensor reports NOT_SUPPORTED even if it also lacks a secure lock screen.
     */
    private BiometricSensorState checkSensorState() throws Exception {
        if (!isHardwareDetected()) {
            return BiometricSensorState.NOT_SUPPORTED;
        }
        if (!isKeyguardSecure()) {
            return BiometricSensorState.NOT_BLOCKED;
        }
        if (!hasEnrolledFingerprints()) {
            return BiometricSensorState.NO_FINGERPRINTS;
        }
        return BiometricSensorState.READY;
    }

    /**
     * Skips a second cancel when the signal was already canceled.
     */
    private static void cancelSignal(CancellationSignal signal) throws Exception {
        if (!signal.isCanceled()) {
            signal.cancel();
        }
    }

    /**
     * Each subscriber gets its own callback and signal, and passing no crypto object means a match
     * is not tied to any key. The cancellable is registered after authenticate, so disposing the
     * stream stops this particular scan.
     */
    private void startAuthentication(ObservableEmitter emitter) throws Exception {
        final FingerprintManagerCompat.AuthenticationCallback callback =
                createAuthenticationCallback(emitter);
        final CancellationSignal signal = new CancellationSignal();
        fingerprintManager.authenticate(null, 0, signal, callback, null);
        emitter.setCancellable(() -> cancelSignal(signal));
    }

    @NonNull
    @Override
    public Observable<BiometricSensorState> getSensorState() {
        // fromCallable defers the check to subscription time, so subscribing again picks up
        // changes such as newly enrolled fingerprints.
        return Observable.fromCallable(this::checkSensorState);
    }

    @NonNull
    @Override
    public Observable<FingerprintAuthenticationResult> onAuthenticate() {
        // This check runs when onAuthenticate is called, not on subscribe, and unlike
        // checkSensorState it does not look at the keyguard.
        if (!isHardwareDetected() || !hasEnrolledFingerprints()) {
            return Observable.error(new FingerprintUnavailableException("Fingerprint authentication is not available on this device! Ensure that the device has a Fingerprint sensor and " +
                    "enrolled Fingerprints"));
        }
        return Observable.create(this::startAuthentication);
    }
}
