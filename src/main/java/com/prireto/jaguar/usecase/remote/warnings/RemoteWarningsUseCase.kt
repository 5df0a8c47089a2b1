/*
 * Builds the remote-warning list for the active vehicle. RemoteWarningsMapper derives warnings
 * from the active services and vehicle type, and seen and accepted flags are copied from the
 * repository cache for that VIN. The list is then ordered unseen first and pushed back to the
 * repository. A recompute follows any change to the VIN, cache, sign-in state, services or vehicle
 * type.
 */
package com.prireto.jaguar.usecase.remote.warnings

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteWarningsUseCase @Inject constructor(
        val remoteWarningsRepository: RemoteWarningsRepository,
        val vehicleRepository: VehicleRepository,
        val authRepository: AuthRepository,
        val activeServicesUseCase: ActiveServicesUseCase,
        val vehicleTypeUseCase: VehicleTypeUseCase
) : UseCaseObservable<List<RemoteWarning>>() {

    private data class ServicesAndVehicleType(val activeServices: Set<ServiceName>, val vehicleType: VehicleType)

    /**
     * combineLatest waits until both the cache stream and the sign-in stream have emitted once.
     * Their values serve only as triggers: each one switches to a fresh services and type
     * subscription and cancels the previous one. Errors are logged and still passed downstream.
     */
    private fun warningsForVin(vin: String): Observable<List<RemoteWarning>> {
        return Observables.combineLatest(remoteWarningsRepository.onCachedWarningsChanged(),
                authRepository.onSignedInChanged()) { cachedWarningsChange, _ -> cachedWarningsChange }
                .switchMap { servicesAndVehicleType() }
                .map { RemoteWarningsMapper(vin, it.vehicleType, it.activeServices) }
                .map { it.map() }
                .map { sortWarnings(vin, it) }
                .doOnNext { notifyWarnings(it) }
                .doOnError { logLoadError(it) }
    }

    private fun servicesAndVehicleType(): Observable<ServicesAndVehicleType> =
            Observables.combineLatest(activeServicesUseCase.execute(), vehicleTypeUseCase.execute()) { activeServices, vehicleType -> ServicesAndVehicleType(activeServices, vehicleType) }

    private fun notifyWarnings(it: List<RemoteWarning>) {
        remoteWarningsRepository.notifyRemoteWarningsChanged(it)
    }

    private fun logLoadError(it: Throwable) {
        Timber.e(it, "Problem loading remote warnings")
    }

    /**
     * compareValues orders false before true, so unseen warnings come first. sortedWith is stable,
     * so each group keeps the mapper's order with ECC leading.
     */
    private fun sortWarnings(vin: String, warnings: List<RemoteWarning>) =
            applyCachedState(warnings, vin).sortedWith(Comparator { a, b -> compareValues(a.isSeen, b.isSeen) })

    /**
     * The remote warnings contained in the cache of [RemoteWarningsRepository] are used to determine
     * which remote warnings are seen/accepted and which remote warnings are new, the status of
     * [warnings] is updated to correspond to this. If there are no cached warnings, all
     * [warnings] are marked as seen.
     */
    private fun applyCachedState(warnings: List<RemoteWarning>, activeVin: String): List<RemoteWarning> {
        val cachedWarnings = remoteWarningsRepository.cachedRemoteWarnings[activeVin]!!

        warnings.forEach {
            // Matching uses RemoteWarning equality through indexOf. Flags are written onto the
            // incoming objects in place, so the returned list is the same instance.
            val matchingCachedIndex = cachedWarnings.indexOf(it)
            if (matchingCachedIndex != -1) {
                val cachedWarning = cachedWarnings[matchingCachedIndex]
                it.isAccepted = cachedWarning.isAccepted
                it.isSeen = cachedWarning.isSeen
            }

            // With an empty cache for this VIN nothing can match, so every warning is marked seen
            // and none shows as new.
            if (cachedWarnings.isEmpty()) {
                it.isSeen = true
            }
        }

        return warnings
    }

    /**
     * switchMap drops the previous VIN's warning pipeline, so only the active vehicle's warnings
     * are emitted.
     */
    override fun buildObservable(): Observable<List<RemoteWarning>> =
            vehicleRepository.onActiveVinChanged()
        .switchMap { warningsForVin(it) }

}
