package com.prireto.jaguar.api.here

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class is responsible for managing the settings for the HERE maps.
 *
 * 1. Store the last style selected by the user and store it permanently.
 * 2. Expose a relay which the HERE maps integration can subscribe to
 * and change the map scheme and the style.
 * 3. Clear the settings.
 */
@Singleton
class HereMapRepository @Inject constructor(
    private val secureStorage: SecureStorage
) : Clearable {

    /**
     * Static companion functions.
     */
    companion object {
        /**
         * Key used for saving map settings.
         */
        const val HERE_MAP_SETTINGS_KEY = ".here_map_settings"
    }

    /**
     * Relay which is exposed to subscribers and reacts whenever the map settings change.
     */
    private val mapSettingsRelay = BehaviorRelay.createDefault<HereMapSettings>(
        HereMapSettings.defaults()
    )

    /**
     * Disposable reference of store settings value, which is listened to and the local relay value is updated.
     */
    private val settingsDisposable = SerialDisposable()

    /**
     * The key-change subscription is set up before the first load, so a value written between the
     * two steps still reaches the relay.
     */
    init {
        // Start listening to changes in the stored settings.
        settingsDisposable.replace(
            secureStorage
                .onKeyChanged(HERE_MAP_SETTINGS_KEY)
                .subscribe { loadSettings() }
        )

        // Then load the currently stored settings.
        loadSettings()
    }

    /**
     * Load the settings from encrypted storage and update the relay.
     */
    private fun loadSettings() {
        // A null result, such as when nothing is stored, leaves the relay as it is, so it keeps
        // the defaults it was created with.
        secureStorage.get(HERE_MAP_SETTINGS_KEY, HereMapSettings::class.java)?.let {
            mapSettingsRelay.accept(it)
        }
    }

    /**
     * Clear the stored settings.
     */
    override fun clear() {
        // Remove the stored preference.
        secureStorage.remove(HERE_MAP_SETTINGS_KEY)

        // Update current value.
        mapSettingsRelay.accept(HereMapSettings.defaults())
    }

    /**
     * Exposes an observable which will emit anytime the map settings change.
     *
     * This is useful in setting up when the map library is initialized to initialize the correct scheme / theme.
     */
    fun onMapSettingsChanged(): Observable<HereMapSettings> =
        mapSettingsRelay.hide()

    /**
     * Store the settings for the map.
     *
     * @param mapSettings settings to store for the map.
     */
    fun setMapSettings(mapSettings: HereMapSettings) {
        // The relay is not updated here. Subscribers see the new value only through the key-change
        // subscription set up in init.
        secureStorage.put(HERE_MAP_SETTINGS_KEY, mapSettings)
    }
}
