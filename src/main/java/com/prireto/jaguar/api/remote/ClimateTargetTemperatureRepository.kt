/*
 * Keeps the climate target temperature and the EV target temperature for the active vehicle. Both
 * are cached in secure storage as maps from VIN to Temperature and republished through behaviour
 * boxes. At construction, setupCache loads both values and reloads them whenever storage reports a
 * change to their key. setTemperature reads the current cached value and calls the service only
 * when an update is needed, then writes the new value to the cache. clear wipes both keys, resets
 * both boxes and disposes pending setTemperature calls.
 */
package com.prireto.jaguar.api.remote

import com.google.gson.reflect.TypeToken
import com.prireto.jaguar.feature.main.remotefunction.climate.EvTemperature
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.utils.RxHelper
import com.prireto.jaguar.utils.reactive.BehaviourBox
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ClimateTargetTemperatureRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val climateTargetTemperatureService: ClimateTargetTemperatureService,
    private val secureStorage: SecureStorage,
    private val vehicleRepository: VehicleRepository,
    @Named("io") private val ioScheduler: Scheduler
) : Clearable {
    /**
     * Starts with an empty Temperature so observers and setTemperature have a value before any
     * cache load.
     */
    private val targetTemperatureBox = BehaviourBox.createDefault(Temperature())

    /**
     * None means no EV temperature is cached for the active VIN.
     */
    private val evTemperatureBox = BehaviourBox.createDefault<EvTemperature>(EvTemperature.None)

    /**
     * Holds only the setTemperature subscriptions; the cache subscriptions from setupCache are not
     * added here.
     */
    val compositeDisposable = CompositeDisposable()

    init {
        setupCache()
    }

    // Stores the temperature for the active vehicle in the per-VIN map under the given key
    private fun cacheTemperature(temperature: Temperature, key: String) {
        val storageMap = secureStorage.get<MutableMap<String, Temperature>>(key, targetTemperatureMapType) ?: hashMapOf()
        // Keyed by the active VIN, not by any VIN a caller passed in.
        storageMap[vehicleRepository.getActiveVin()] = temperature
        secureStorage.put(key, storageMap)
    }

    /**
     * Fetches the server value and writes it to the cache under the active VIN.
     */
    fun fetchTargetTemperature(vin: String): Single<Temperature> {
        return authRepository.executeAuthTask { auth ->
            climateTargetTemperatureService.getVehicleTargetTemperature(auth, vin)
        }.doOnSuccess { temperature ->
            cacheTemperature(temperature, KEY_TARGET_TEMPERATURE)
        }
    }

    fun onEvTargetTemperatureChanged(): Observable<EvTemperature> = evTemperatureBox.asObservable()

    fun onTargetTemperatureChanged(): Observable<Temperature> = targetTemperatureBox.asObservable()

    fun saveEvTemperature(temperature: Temperature) {
        cacheTemperature(temperature, KEY_EV_TARGET_TEMPERATURE)
    }

    fun setTemperature(
        userTemperature: Int,
        onSuccessAction: () -> Unit
    ) {
        // firstOrError takes a single current value from the box and then stops listening.
        val disposable = onTargetTemperatureChanged()
            .firstOrError()
            .flatMap { targetTemperature ->
                if (needsUpdate(userTemperature, targetTemperature)) {
                    // Example: a saved serverValue of 21 that is applied and a user value of 22
                    // need an update, so this call is made.
                    authRepository.executeAuthTask { auth ->
                        climateTargetTemperatureService.setVehicleTargetTemperature(
                            auth,
                            userTemperature,
                            vehicleRepository.getActiveVin()
                        )
                    }.doOnSuccess {
                        // Caches the new value only after the service call succeeds;
                        // onSuccessAction runs after that write.
                        cacheTemperature(
                            Temperature(serverValue = userTemperature),
                            KEY_TARGET_TEMPERATURE
                        )
                        onSuccessAction()
                    }
                } else {
                    // No update is needed (for example, saved 21 and applied, user 21), so no
                    // network call is made.
                    Single.just(false)
                }
            }
            .onErrorResumeNext { Single.just(false) }
            .subscribe()

        compositeDisposable.add(disposable)
    }

    private fun needsUpdate(userTemperature: Int, savedTemperature: Temperature): Boolean {
        // A value that is stale (not applied) is sent again even when it equals the user's value.
        return savedTemperature.serverValue != userTemperature || !savedTemperature.isApplied
    }

    private fun loadCachedEvTemperature() {
        secureStorage.get<Map<String, Temperature>>(KEY_EV_TARGET_TEMPERATURE, targetTemperatureMapType)
            ?.get(vehicleRepository.getActiveVin())?.let {
                evTemperatureBox.accept(EvTemperature.Cached(it))
                // Returns from loadCachedEvTemperature, so the None fallback below runs only when
                // no entry is found.
                return
            }

        evTemperatureBox.accept(EvTemperature.None)
    }

    private fun loadCachedTargetTemperature() {
        val temperatureMap = secureStorage.get<Map<String, Temperature>>(KEY_TARGET_TEMPERATURE, targetTemperatureMapType)
        // A missing map or a missing VIN entry both fall back to an empty Temperature.
        val data = temperatureMap?.get(vehicleRepository.getActiveVin()) ?: Temperature()
        targetTemperatureBox.accept(data)
    }

    private fun setupCache() {
        loadCachedTargetTemperature()
        // withLatestFrom drops key changes until the active VIN stream has emitted at least once.
        secureStorage.onKeyChanged(KEY_TARGET_TEMPERATURE)
            .withLatestFrom(vehicleRepository.onActiveVinChanged(), BiFunction { _: String, vin: String -> vin })
            .doOnNext {
                loadCachedTargetTemperature()
            }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        loadCachedEvTemperature()
        secureStorage.onKeyChanged(KEY_EV_TARGET_TEMPERATURE)
            .withLatestFrom(vehicleRepository.onActiveVinChanged(), BiFunction { _: String, vin: String -> vin })
            .doOnNext {
                loadCachedEvTemperature()
            }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())
    }

    /**
     * Removes both keys for all VINs, not only the active one.
     */
    override fun clear() {
        secureStorage.remove(KEY_TARGET_TEMPERATURE)
        targetTemperatureBox.accept(Temperature())
        secureStorage.remove(KEY_EV_TARGET_TEMPERATURE)
        evTemperatureBox.accept(EvTemperature.None)
        compositeDisposable.clear()
    }

    companion object {
        private const val KEY_TARGET_TEMPERATURE = ".target_temperature"
        private const val KEY_EV_TARGET_TEMPERATURE = ".ev_target_temperature"
        /**
         * A TypeToken keeps the generic Map<String, Temperature> type for Gson, which erasure
         * would otherwise lose; both keys use this map shape.
         */
        private val targetTemperatureMapType = object : TypeToken<Map<String, Temperature>>() {}.type
    }
}
