package com.prireto.jaguar.api.weather

/**
 * Current weather at the vehicle's position: the temperature text in the user's unit (isCelsius
 * tells which), the provider's condition text and its icon id.
 */
data class WeatherInfo(
    val temperature: String,
    val isCelsius: Boolean,
    val weatherText: String?,
    val weatherIconId: Int
)
