package com.prireto.jaguar.api.weather

import androidx.annotation.Keep
import com.prireto.jaguar.api.location.LocationRepository
import com.prireto.jaguar.api.location.data.VehiclePosition
import com.prireto.jaguar.api.units.UnitsParser
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.storage.SecureStorage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Weather at the active vehicle's last known position, in the user's temperature unit. The
 * provider's location key of a position is kept in secure storage, so it is asked again only
 * when the position changes.
 */
@Singleton
class WeatherRepository @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val locationRepository: LocationRepository,
    private val userInfoRepository: UserInfoRepository,
    private val weatherService: WeatherService,
    private val weatherInfoMapper: WeatherInfoMapper,
    private val secureStorage: SecureStorage,
    @Named("io") private val ioScheduler: Scheduler
) {

    /**
     * Emits one WeatherInfo for the active vehicle's current position and completes; it waits
     * until a vehicle, its position and the user info are known.
     */
    fun getWeatherInfo(): Observable<WeatherInfo> =
        vehicleRepository.onActiveVinChanged()
            .take(1)
            .flatMap { vin -> locationRepository.onVehiclePositionChanged(vin).take(1) }
            .flatMapSingle { position -> getLocationKey(position) }
            .flatMapSingle { key -> weatherService.getCurrentConditions(key) }
            .flatMap { response ->
                userInfoRepository.onUserInfoChanged()
                    .take(1)
                    .map { userInfo -> weatherInfoMapper.map(response, UnitsParser.isCelsius(userInfo.userPreferences.unitsOfMeasurement)) }
            }
            .subscribeOn(ioScheduler)

    private fun getLocationKey(position: VehiclePosition): Single<String> {
        val query = String.format(Locale.US, "%f,%f", position.latitude, position.longitude)
        val cached = secureStorage.get(WEATHER_LOCATION_KEY, WeatherLocation::class.java)
        if (cached != null && cached.position == query) {
            return Single.just(cached.locationKey)
        }
        return weatherService.getLocationKey(position.latitude, position.longitude)
            .doOnSuccess { key -> secureStorage.put(WEATHER_LOCATION_KEY, WeatherLocation(query, key)) }
    }

    @Keep
    private data class WeatherLocation(val position: String, val locationKey: String)

    companion object {
        private const val WEATHER_LOCATION_KEY = ".weather_location_key"
    }
}
