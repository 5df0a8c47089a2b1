/*
 * Turns CAC air-quality and PM2.5 readings into display text, using the injected resource provider
 * for localized fallback strings and the reading's own value where it has one.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import com.prireto.jaguar.R
import com.prireto.jaguar.api.remote.cac.CacAirQuality
import com.prireto.jaguar.api.remote.cac.CacAirQualityBand
import com.prireto.jaguar.api.remote.cac.CacPm25Measurement
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject
import timber.log.Timber

class CacAirQualityStringMapper @Inject constructor(
  private val resourceProvider: ResourceProvider
) {

  fun mapIssue(airQuality: CacAirQuality): String {
    return when (airQuality) {
      is CacAirQuality.Invalid -> resourceProvider.getString(R.string.cac_prototype_invalid_data)
      is CacAirQuality.Unknown -> resourceProvider.getString(R.string.cac_prototype_air_quality_unknown)
      else -> {
        // This method is only for Invalid and Unknown readings. Any other variant is logged as an
        // error and shown with the invalid-data text rather than throwing.
        Timber.e("Can't map valid CAC AQ data as issue! $airQuality")
        resourceProvider.getString(R.string.cac_prototype_invalid_data)
      }
    }
  }

  fun mapBand(band: CacAirQualityBand): String {
    // A band with no raw value falls back to the unknown text, so the result is never null.
    return band.rawValue ?: resourceProvider.getString(R.string.cac_prototype_air_quality_unknown)
  }

  /**
   * Only Valid shows its number. Out-of-range readings reuse the invalid-data text and Unknown the
   * unknown text, matching mapIssue.
   */
  fun mapMeasurement(measurement: CacPm25Measurement): String {
    return when (measurement) {
      is CacPm25Measurement.Initialising -> resourceProvider.getString(R.string.cac_prototype_pm25_initialising)
      is CacPm25Measurement.Error -> resourceProvider.getString(R.string.cac_prototype_pm25_error)
      is CacPm25Measurement.Valid -> measurement.value.toString()
      is CacPm25Measurement.OutOfRange -> resourceProvider.getString(R.string.cac_prototype_invalid_data)
      is CacPm25Measurement.Unknown -> resourceProvider.getString(R.string.cac_prototype_air_quality_unknown)
    }
  }
}
