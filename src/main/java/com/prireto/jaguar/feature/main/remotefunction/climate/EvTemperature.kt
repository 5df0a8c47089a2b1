package com.prireto.jaguar.feature.main.remotefunction.climate

/**
 * Cached wraps a stored Temperature; None stands for no stored value.
 */
sealed class EvTemperature {
    object None : EvTemperature()
    data class Cached(val temperature: Temperature) : EvTemperature()
}

// Falls back to a default temperature when none is cached.
fun EvTemperature.mapDefaultTemperature(): Temperature =
    if (this is EvTemperature.Cached) temperature else Temperature()
