/*
 * Maps each transport-mode status from TransportModeUseCase to a ProtectionMode for the dialog,
 * emitting ProtectionMode.Off instead while the vehicle repository reports the dialog disabled.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransportModeDialogUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val transportModeUseCase: TransportModeUseCase
) : UseCaseObservable<ProtectionMode>() {

    override fun buildObservable(): Observable<ProtectionMode> {
        return transportModeUseCase
            .onTransportModeStatusChanged()
            .map { status ->
                if (vehicleRepository.getTransportModeDialogEnabled()) {
                    status
                } else {
                    ProtectionMode.Off
                }
            }
    }
}
