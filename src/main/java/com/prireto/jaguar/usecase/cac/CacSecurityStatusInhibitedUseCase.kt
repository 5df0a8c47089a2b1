/*
 * Reports whether active security alerts on the current vehicle inhibit CAC, but only while CAC is
 * inactive. The outer switchMap on status drops the vehicle observation as soon as CAC becomes
 * active and emits NotInhibited instead. The inner switchMap on the active VIN discards the
 * previous vehicle's status stream whenever the VIN changes. The remaining alerts are reduced to
 * their linked alert names, which become the Inhibited detail.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacSecurityStatusInhibitedUseCase @Inject constructor(
    private val cacStatusUseCase: GetCacStatusUseCase,
    private val vehicleRepository: VehicleRepository
) : UseCaseObservable<CacInhibitedComponent>() {
    private fun observeInhibitionForActiveVin(): Observable<CacInhibitedComponent> =
        vehicleRepository.onActiveVinChanged()
            .switchMap { vin -> vehicleRepository.onVehicleStatusAndAttributesChanged(vin) }
            .map {
                // Only raised alerts count, and the two alarm-state types are excluded, so the
                // alarm state alone never inhibits CAC.
                it.vehicleStatus.securityStatus.getAlerts(it.vehicleAttributes).filter { alert ->
                    alert.isAlert && alert.linkedAlert != VehicleAlertType.ALARM_UNARMED && alert.linkedAlert != VehicleAlertType.VEHICLE_ALARM
                }.map {
                    it.linkedAlert.name
                }.run {
                    when {
                        this.isEmpty() -> CacInhibitedComponent.NotInhibited
                        // A single name is passed as is. Several names are joined with ", ", so
                        // alerts A and B give "A, B".
                        singleOrNull() != null -> CacInhibitedComponent.Inhibited(single())
                        else -> CacInhibitedComponent.Inhibited(joinToString())
                    }
                }
            }

    override fun buildObservable(): Observable<CacInhibitedComponent> =
        cacStatusUseCase.execute().switchMap { status ->
            when {
              !status.isActive -> observeInhibitionForActiveVin()
              else -> Observable.just(CacInhibitedComponent.NotInhibited)
            }
        }
}
