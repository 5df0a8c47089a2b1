/*
 * Emits whether the fingerprint toggle should be shown: the sensor's enabled state while a VIN is
 * active, otherwise a single false.
 */
package com.prireto.jaguar.usecase.biometrics

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.pin.BiometricsRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FingerprintToggleVisibilityUseCase @Inject constructor(
  private val biometricsRepository: BiometricsRepository,
  private val vehicleRepository: VehicleRepository
) : UseCaseObservable<Boolean>() {

  override fun buildObservable(): Observable<Boolean> {
    // just takes an already computed value, so hasActiveVin is read once when execute builds the
    // stream, not again on each subscription.
    return Observable.just(vehicleRepository.hasActiveVin())
      .flatMap { hasActiveVin ->
        if (hasActiveVin) {
          biometricsRepository.onSensorStateChanged()
            .map { sensorState -> sensorState.isEnabled }
        } else {
          Observable.just(false)
        }
      }
  }
}
