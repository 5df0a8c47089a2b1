/*
 * Yields the journey-privacy flag of the active vehicle. The stream follows the active VIN,
 * switches to that vehicle's status stream, takes its provisionConfiguration and maps it to
 * isJourneyPrivacyOn.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Relays the current status of the journey logging configuration on the vehicle.
 */
@Singleton
class JourneyLoggingStatusUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        // switchMap drops the previous vehicle's status subscription when the VIN changes, so only
        // the current vehicle's flag is emitted.
        return vehicleRepository.onActiveVinChanged()
            .switchMap { observeConfiguration(it) }
            .map { journeyPrivacyOf(it) }
    }

    /**
     * Every status emission is mapped with no filtering, so repeated statuses emit the same flag
     * again.
     */
    private fun observeConfiguration(vin: String) = vehicleRepository.onVehicleStatusChanged(vin)
        .map { provisionConfigurationOf(it) }

    private fun journeyPrivacyOf(configuration: ProvisionConfiguration) = configuration.isJourneyPrivacyOn

    private fun provisionConfigurationOf(status: VehicleStatus) = status.provisionConfiguration
}
