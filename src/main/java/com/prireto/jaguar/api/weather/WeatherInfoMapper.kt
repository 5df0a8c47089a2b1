package com.prireto.jaguar.api.weather

import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse
import com.prireto.jaguar.api.weather.dto.WeatherData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the provider's current condition into a WeatherInfo in the given unit. The temperature
 * text has its spaces removed (see WeatherData); a missing value for the unit throws.
 */
@Singleton
class WeatherInfoMapper @Inject constructor() {

    fun map(response: WeatherConditionResponse, celsius: Boolean): WeatherInfo {
        val data = WeatherData(response, celsius)
        return WeatherInfo(
            temperature = data.temperatureText,
            isCelsius = data.isCelsius,
            weatherText = response.weatherText,
            weatherIconId = data.weatherIconId
        )
    }
}
