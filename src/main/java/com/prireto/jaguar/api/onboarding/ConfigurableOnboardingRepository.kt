/*
 * Keeps onboarding state for new features and feature guides, two availability flags and the
 * onboarding configuration, all backed by SecureStorage. Per-item state lives in two lazily loaded
 * synchronized maps. Each setter changes its map at once and pushes an update through a relay, and
 * the relay's shared stream writes the whole affected map back to storage, one update at a time.
 * The availability flags and the configuration are exposed as shared observables that replay their
 * latest value.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.VisibleForTesting
import com.google.gson.reflect.TypeToken
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver
import com.prireto.jaguar.storage.SecureStorage
import io.reactivex.Completable
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurableOnboardingRepository @Inject constructor(
    private val secureStorage: SecureStorage,
    private val featureToggleReceiver: FeatureToggleReceiver,
    private val onboardingConfigurationMapper: OnboardingConfigurationMapper
) {

    companion object {
        /**
         * How long the configuration stream waits for the first live configuration before it falls
         * back to the stored copy.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val CACHED_CONFIG_TIMEOUT_MILLIS = 5000L

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val ONBOARDING_CONFIG_KEY = ".onboarding_config"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val ONBOARDING_AVAILABLE_KEY = ".onboarding_available"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val ONBOARDING_GUIDES_AVAILABLE_KEY = ".onboarding_guides_available"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val NEW_FEATURES_KEY = ".new_feature_onboarding"
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val FEATURE_GUIDES_KEY = ".feature_guides"

        /**
         * Gson type used to read the saved state maps back with their generic key and value types.
         */
        private val stateMapType = object : TypeToken<MutableMap<String, ConfigurableOnboardingState?>>() {}.type

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        val typeToken: Type
            get() = stateMapType
    }

    /**
     * Emits once on subscribe, because startWith feeds the key through the same map, and again
     * whenever storage reports the key changed. A missing value reads as false, repeats are
     * dropped, and the last value is replayed to late subscribers.
     */
    private val availabilityObservable: Observable<Boolean> by lazy {
        secureStorage.onKeyChanged(ONBOARDING_AVAILABLE_KEY)
            .startWith(ONBOARDING_AVAILABLE_KEY)
            .map { isOnboardingAvailable() }
            .distinctUntilChanged()
            .replayingShare()
    }

    private val guidesAvailableObservable: Observable<Boolean> by lazy {
        secureStorage.onKeyChanged(ONBOARDING_GUIDES_AVAILABLE_KEY)
            .startWith(ONBOARDING_GUIDES_AVAILABLE_KEY)
            .map { isGuidesAvailable() }
            .distinctUntilChanged()
            .replayingShare()
    }

    /**
     * Each live configuration is cached to storage as it arrives. If none arrives within 5000 ms,
     * timeout errors and the stored raw configuration is used, or the stream completes empty when
     * nothing is stored; the never() indicator means only the first item is timed. Any upstream
     * error takes the same fallback, which replaces the live stream.
     */
    private val configurationObservable: Observable<OnboardingConfiguration> by lazy {
        featureToggleReceiver.onOnboardingConfigurationReceived()
            .doOnNext { config ->
                secureStorage.put(ONBOARDING_CONFIG_KEY, config)
            }
            .timeout(Observable.timer(
                CACHED_CONFIG_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS), { _: RawOnboardingConfiguration -> Observable.never<Long>() })
            .onErrorResumeNext { _: Throwable ->
                loadRawConfiguration()?.let { Observable.just(it) } ?: Observable.empty<RawOnboardingConfiguration>()
            }
            .map(onboardingConfigurationMapper::map)
            .distinctUntilChanged()
            .replayingShare()
    }

    /**
     * Loaded from storage on first access, or empty when nothing is saved, and wrapped so that
     * single reads and writes are synchronized.
     */
    private val newFeaturesMap: MutableMap<String, ConfigurableOnboardingState> by lazy {
        val savedMap = secureStorage.get<Map<String, ConfigurableOnboardingState>>(NEW_FEATURES_KEY, typeToken)
        return@lazy Collections.synchronizedMap(savedMap ?: mutableMapOf<String, ConfigurableOnboardingState>())
    }

    private val featureGuidesMap: MutableMap<String, ConfigurableOnboardingState> by lazy {
        val savedMap = secureStorage.get<Map<String, ConfigurableOnboardingState>>(FEATURE_GUIDES_KEY, typeToken)
        return@lazy Collections.synchronizedMap(savedMap ?: mutableMapOf<String, ConfigurableOnboardingState>())
    }

    /**
     * Carries each state change; a PublishRelay drops values sent while nothing is subscribed.
     */
    private val stateUpdateRelay: PublishRelay<OnboardingStateUpdate> = PublishRelay.create()

    /**
     * concatMapSingle saves updates one at a time in arrival order and emits each one only after
     * its save. Because of share(), saving runs only while onStateUpdated has a subscriber, so
     * changes made with no subscriber stay in memory only.
     */
    private val stateUpdateObservable: Observable<OnboardingStateUpdate> by lazy {
        stateUpdateRelay
            .concatMapSingle { stateUpdate ->
                persistStateUpdate(stateUpdate)
                    .toSingle { stateUpdate }
            }
            .share()
    }

    /**
     * Wipes both state maps in memory and in storage, so every item reads NOT_SEEN again; no
     * update is emitted.
     */
    fun clearCache() {
        newFeaturesMap.clear()
        featureGuidesMap.clear()

        secureStorage.remove(NEW_FEATURES_KEY)
        secureStorage.remove(FEATURE_GUIDES_KEY)
    }

    /**
     * Items never stored read as NOT_SEEN.
     */
    fun getGuideState(id: String): ConfigurableOnboardingState =
        featureGuidesMap[id] ?: ConfigurableOnboardingState.NOT_SEEN

    fun getNewFeatureState(id: String): ConfigurableOnboardingState =
        newFeaturesMap[id] ?: ConfigurableOnboardingState.NOT_SEEN

    fun onGuidesAvailableChanged(): Observable<Boolean> =
        guidesAvailableObservable

    fun onOnboardingAvailabilityChanged(): Observable<Boolean> =
        availabilityObservable

    fun onOnboardingConfigurationChanged(): Observable<OnboardingConfiguration> =
        configurationObservable.hide()

    fun onStateUpdated(): Observable<OnboardingStateUpdate> =
        stateUpdateObservable.hide()

    /**
     * The map changes at once, so getGuideState sees the new state before it is saved.
     */
    fun setFeatureGuideState(id: String, state: ConfigurableOnboardingState) {
        featureGuidesMap[id] = state
        stateUpdateRelay.accept(OnboardingStateUpdate(
            type = OnboardingStateUpdate.ItemType.FEATURE_GUIDE,
            ids = listOf(id),
            state = state))
    }

    fun setGuidesAvailable(available: Boolean) {
        secureStorage.put(ONBOARDING_GUIDES_AVAILABLE_KEY, available)
    }

    /**
     * Every id gets the same state and one update is emitted for the batch; an empty list still
     * emits an update.
     */
    fun setNewFeatureState(ids: List<String>, state: ConfigurableOnboardingState) {
        ids.forEach { id ->
            newFeaturesMap[id] = state
        }

        stateUpdateRelay.accept(OnboardingStateUpdate(
            type = OnboardingStateUpdate.ItemType.NEW_FEATURE,
            ids = ids,
            state = state))
    }

    fun setOnboardingAvailable(available: Boolean) {
        secureStorage.put(ONBOARDING_AVAILABLE_KEY, available)
    }

    private fun loadRawConfiguration(): RawOnboardingConfiguration? =
        secureStorage.get(ONBOARDING_CONFIG_KEY, RawOnboardingConfiguration::class.java)

    private fun isGuidesAvailable(): Boolean =
        secureStorage.get(ONBOARDING_GUIDES_AVAILABLE_KEY, Boolean::class.java) ?: false

    private fun isOnboardingAvailable(): Boolean =
        secureStorage.get(ONBOARDING_AVAILABLE_KEY, Boolean::class.java) ?: false

    private fun persistStateUpdate(update: OnboardingStateUpdate): Completable =
        Completable.fromCallable { saveStateUpdateMap(update) }

    /**
     * Writes the whole map for the update's type, not only the changed ids.
     */
    private fun saveStateUpdateMap(update: OnboardingStateUpdate) {
        val (map, key) = when (update.type) {
            OnboardingStateUpdate.ItemType.NEW_FEATURE ->
                newFeaturesMap to NEW_FEATURES_KEY

            OnboardingStateUpdate.ItemType.FEATURE_GUIDE ->
                featureGuidesMap to FEATURE_GUIDES_KEY
        }

        secureStorage.put(key, map)
    }
}
