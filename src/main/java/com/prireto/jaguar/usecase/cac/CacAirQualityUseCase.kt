package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.cac.CacAirQuality
import com.prireto.jaguar.api.remote.cac.CacCycleStartTime
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Combine several streams to get events for changes to the air quality update
 * - If we get a notification that we are inactive, clear the cache
 * - If we are active and have no valid cycle start time, the air quality is unknown
 * - If we are active and have a valid cycle start time, observe air quality updates for the active vehicle
 * - If an update is older than the cycle start time, it is reported as invalid.
 */
@Singleton
class CacAirQualityUseCase @Inject constructor(
  private val statusUseCase: GetCacStatusUseCase,
  private val cacCycleStartTimeUseCase: CacCycleStartTimeUseCase,
  private val cacRepository: CacRepository,
  private val vehicleRepository: VehicleRepository,
  private val analytics: Analytics
) : UseCaseObservable<CacAirQuality>() {

  override fun buildObservable(): Observable<CacAirQuality> {
    // switchMap disposes the current air-quality stream as soon as a new status arrives.
    return statusUseCase.execute().switchMap { status ->
      when {
        status.isActive -> observeAirQuality()
        else -> {
          if (!status.isActive) {
            // Clearing happens each time an inactive status arrives, before the stream goes quiet.
            cacRepository.clearCachedAirQuality()
          }
          // never() keeps the stream open without emitting, so the outer status stream can still
          // switch back to active.
          Observable.never<CacAirQuality>()
        }
      }
    }
  }

  /**
   * A new cycle start time restarts the VIN and air-quality subscriptions from scratch.
   */
  private fun observeAirQuality(): Observable<CacAirQuality> =
    cacCycleStartTimeUseCase.execute()
      .switchMap { cycleStartTime ->
        when (cycleStartTime) {
          is CacCycleStartTime.Valid -> vehicleRepository.onActiveVinChanged()
            .switchMap { vin -> cacRepository.onAirQualityUpdate(vin) }
            .map { airQuality ->
              when (airQuality) {
                is CacAirQuality.Data -> validateTimestamp(cycleStartTime.time, airQuality)
                else -> airQuality
              }
            }
          else -> Observable.just(CacAirQuality.Unknown)
        }
      }

  private fun validateTimestamp(
    minimumDateTime: DateTime,
    data: CacAirQuality.Data
  ): CacAirQuality {
    // An empty timestamp gives Unknown without parsing it or sending analytics.
    if (data.rawTimestamp == "") return CacAirQuality.Unknown
    return try {
      val parsed = DateTime.parse(data.rawTimestamp)
      when {
        // The comparison is strict. With a cycle start of 10:00, an update at 09:59 is Invalid and
        // one at 10:00 is kept.
        parsed.isBefore(minimumDateTime) -> {
          analytics.trackEvent(Event.CAC_FAILED_INVALID_AIR_QUALITY_TIMESTAMP)
          CacAirQuality.Invalid
        }
        else -> {
          // This sets the field on the emitted Data object itself, not on a copy.
          data.parsedTimestamp = parsed
          data
        }
      }
    } catch (e: IllegalArgumentException) {
      // A malformed timestamp is logged and treated as Unknown, not Invalid, so no analytics event
      // is sent.
      Timber.e(e, "Unable to parse CAC air quality timestamp: ${data.rawTimestamp}")
      CacAirQuality.Unknown
    }
  }
}
