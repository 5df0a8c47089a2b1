/*
 * Keeps the biometrics toggle and a fingerprint-helper flag in secure storage and mirrors each
 * into a BehaviorSubject, so observers get the latest value as soon as they subscribe. On
 * construction it reads each key once, then subscribes to that key's change notifications so later
 * writes are read again and pushed. The public setters only write to storage and rely on that
 * subscription to refresh the subjects. A PENDING biometrics value found at startup is promoted to
 * ON, and clear removes both keys and pushes their fallbacks, OFF and true.
 */
package com.prireto.jaguar.feature.settings

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.feature.settings.BiometricsState.OFF
import com.prireto.jaguar.feature.settings.BiometricsState.ON
import com.prireto.jaguar.feature.settings.BiometricsState.PENDING
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.RxHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalUserSettingsRepository @Inject constructor(private val secureStorage: SecureStorage) : Clearable {

    companion object {
        @VisibleForTesting
        const val BIOMETRICS_SETTINGS_KEY = ".biometrics_settings"
        @VisibleForTesting
        const val SHOW_FINGERPRINT_HELPER_KEY = ".show_fingerprint_helper"
    }

    /**
     * Can hold PENDING, which onBiometricsSettingsChanged() filters out before callers see it.
     */
    private val onBiometricsSettingsChanged = BehaviorSubject.create<BiometricsState>()
    private val onShowFingerprintHelper = BehaviorSubject.create<Boolean>()

    init {
        // Reads the stored value before subscribing to changes, so the subject has a value even if
        // no change ever arrives.
        syncBiometricsAndResolvePending()
        secureStorage.onKeyChanged(BIOMETRICS_SETTINGS_KEY)
                .doOnNext(::onBiometricsKeyChanged)
                .subscribe(RxHelper.skipObserver())

        syncShowFingerprintHelper()
        secureStorage.onKeyChanged(SHOW_FINGERPRINT_HELPER_KEY)
                .doOnNext(::onShowFingerprintHelperKeyChanged)
                .subscribe(RxHelper.skipObserver())
    }

    // Biometrics settings

    fun setBiometricsSettings(enabled: Boolean) {
        secureStorage.put(BIOMETRICS_SETTINGS_KEY, if (enabled) ON else OFF)
    }

    fun setBiometricsPending() = secureStorage.put(BIOMETRICS_SETTINGS_KEY, PENDING)

    /**
     * Writes ON only when the stored value is PENDING; an empty key or a stored ON or OFF does
     * nothing. No value is pushed here, so subscribers see the result only through the key-change
     * subscription.
     */
    fun finishBiometricsPending() = loadOrFallback<BiometricsState>(secureStorage, BIOMETRICS_SETTINGS_KEY, BiometricsState::class, {
                if (it == PENDING)
                    secureStorage.put(BIOMETRICS_SETTINGS_KEY, ON)
            })

    /**
     * Example: if the subject emits OFF, PENDING, ON, callers get false then true; if it emits ON,
     * PENDING, ON, callers get true only once.
     */
    fun onBiometricsSettingsChanged(): Observable<Boolean> = onBiometricsSettingsChanged
            .filter { it != PENDING }
            .distinctUntilChanged()
            .map { it == ON }

    /**
     * Runs only from init. When nothing is stored, it pushes OFF without writing OFF to storage.
     */
    private fun syncBiometricsAndResolvePending() {
        loadOrFallback<BiometricsState>(secureStorage, BIOMETRICS_SETTINGS_KEY, BiometricsState::class, {
            if (it == PENDING)
                secureStorage.put(BIOMETRICS_SETTINGS_KEY, ON)
            // Pushes the resolved value, so the subject holds ON rather than PENDING once ON is
            // written.
            onBiometricsSettingsChanged.onNext(if (it == PENDING) ON else it) }) {
            onBiometricsSettingsChanged.onNext(OFF) }
    }

    /**
     * Unlike the startup sync, a stored PENDING is pushed as it is, so the public stream holds its
     * last non-pending value.
     */
    private fun syncBiometricsFromStorage() {
        loadOrFallback<BiometricsState>(secureStorage, BIOMETRICS_SETTINGS_KEY, BiometricsState::class, {
            onBiometricsSettingsChanged.onNext(it) }) {
            onBiometricsSettingsChanged.onNext(OFF) }
    }

    private fun onBiometricsKeyChanged(key: String) = syncBiometricsFromStorage()

    // Fingerprint helper

    fun disableFingerprintHelper() = secureStorage.put(SHOW_FINGERPRINT_HELPER_KEY, false)

    /**
     * Emits true until false is stored, because an empty key falls back to true.
     */
    fun onShowBiometricsHelper(): Observable<Boolean> = onShowFingerprintHelper.distinctUntilChanged()

    private fun syncShowFingerprintHelper() {
        loadOrFallback<Boolean>(secureStorage, SHOW_FINGERPRINT_HELPER_KEY, Boolean::class, {
            onShowFingerprintHelper.onNext(it) }) {
            onShowFingerprintHelper.onNext(true) }
    }

    private fun onShowFingerprintHelperKeyChanged(key: String) = syncShowFingerprintHelper()

    // Clearable

    override fun clear() {
        // Re-syncs right after each removal, so the subjects get their fallback values without
        // waiting for a change notification.
        secureStorage.remove(BIOMETRICS_SETTINGS_KEY)
        syncBiometricsFromStorage()

        secureStorage.remove(SHOW_FINGERPRINT_HELPER_KEY)
        syncShowFingerprintHelper()
    }
}
