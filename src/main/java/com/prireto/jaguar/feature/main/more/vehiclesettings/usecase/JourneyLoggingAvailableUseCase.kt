package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Relays whether or not the journey logging toggle should be visible to the user.
 */
@Singleton
class JourneyLoggingAvailableUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        // combineLatest emits nothing until both sources have emitted, then again on every change
        // to either.
        return Observables.combineLatest(
            vehicleRepository.onActiveVinChanged()
                .switchMap { observeAttributes(it) },
            featureToggleRepository.onJourneyLoggingFeatureToggleChanged()
        )
            .map(::resolveAvailability)
    }

    private fun observeAttributes(vin: String) = vehicleRepository.onVehicleAttributesChanged(vin)

    // Vehicles in an excluded fleet never have journey logging available; otherwise the feature toggle decides.
    private fun resolveAvailability(response: Pair<VehicleAttributes, Boolean>) =
        if (response.first.fleetAccount?.let { isExcludedFleet(it) } == true) false else response.second

    /**
     * A case-sensitive suffix match: "A_VHS_JL" is excluded, "A_VHS_JL2" is not. A null fleet
     * account is never excluded.
     */
    private fun isExcludedFleet(fleetGroup: String) = fleetGroup.endsWith("_VHS_JL")
}
