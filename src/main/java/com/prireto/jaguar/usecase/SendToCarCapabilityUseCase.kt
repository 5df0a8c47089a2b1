/*
 * Chooses HERE or GOOGLE as the map provider from the send-to-car toggle, the active vehicle's
 * capabilities and a debug override. It stores the chosen provider in the map providers repository
 * on every emission and emits true only when HERE was chosen. Because the inputs are joined with
 * combineLatest, nothing is emitted until all three sources have emitted.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.SendToCarParameters
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleCapability
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendToCarCapabilityUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val mapProvidersRepository: MapProvidersRepository,
    private val remoteConfigRepository: FeatureToggleRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        val mapProviderObservable = mapProvidersRepository.onDebugProviderSet()

        // Follows the active VIN to that vehicle's attributes and drops attributes equal to the
        // previous ones before reducing them to a capability list.
        val capabilityObservable =
            vehicleRepository
                .onActiveVinChanged()
                .switchMap { vin ->
                    vehicleRepository.onVehicleAttributesChanged(vin)
                }
                .distinctUntilChanged()
                .map(this::extractCapabilities)

        val sendToCarObservable =
            remoteConfigRepository.onSendToCarFeatureToggleChanged()

        return Observable.combineLatest(
            mapProviderObservable,
            capabilityObservable,
            sendToCarObservable,
            Function3(this::selectMapProvider)
        )
            .doOnNext(this::applyMapProvider)
            .map(this::isHereProvider)
    }

    private fun extractCapabilities(attributes: VehicleAttributes): List<VehicleCapability> {
        return attributes.vehicleCapabilities
    }

    /**
     * A disabled toggle gives GOOGLE. An enabled toggle gives HERE only if the vehicle's
     * capability names share an entry with the markets list and also share an entry with the
     * capabilities list. A null list counts as empty, so its check fails. For example, names [A,
     * B] with markets [B] and capabilities [C] give GOOGLE.
     */
    private fun selectMapProvider(
        debugProviderOverride: MapProviders,
        vehicleCapabilities: List<VehicleCapability>,
        sendToCarParameters: SendToCarParameters
    ): MapProviders {
        val selectedProvider = if (!sendToCarParameters.enabled) {
            MapProviders.GOOGLE
        } else {
            val marketCheckPassed = vehicleCapabilities
                .intersectCapabilities(sendToCarParameters.markets ?: listOf()).isNotEmpty()

            val capabilityCheckPassed = vehicleCapabilities
                .intersectCapabilities(sendToCarParameters.capabilities ?: listOf()).isNotEmpty()

            if (marketCheckPassed && capabilityCheckPassed) {
                MapProviders.HERE
            } else {
                MapProviders.GOOGLE
            }
        }

        // A HERE override wins over every check, and any other override value leaves the computed
        // choice in place.
        if (debugProviderOverride == MapProviders.HERE) {
            return MapProviders.HERE
        }

        return selectedProvider
    }

    private fun applyMapProvider(mapProviders: MapProviders) {
        mapProvidersRepository.setMapProvider(mapProviders)
    }

    private fun isHereProvider(mapProviders: MapProviders): Boolean {
        return mapProviders == MapProviders.HERE
    }

    /**
     * Returns the non-null capability names that also appear in parameters, without duplicates.
     */
    private fun List<VehicleCapability>.intersectCapabilities(parameters: List<String>): List<String> {
        return filter { it.capability != null }
            .map { it.capability!! }
            .intersect(parameters)
            .filterNotNull()
    }
}
