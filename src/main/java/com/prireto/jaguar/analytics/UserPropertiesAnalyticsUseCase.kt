package com.prireto.jaguar.analytics

import com.prireto.jaguar.api.cloudnotifications.PushNotificationService
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the analytics user properties in step with the active vehicle: its status and attributes,
 * engine type, guardian mode, send to car, CAC and WAUA states and whether notifications are
 * enabled. Emits true each time the properties were set.
 */
@Singleton
class UserPropertiesAnalyticsUseCase @Inject internal constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleTypeUseCase: VehicleTypeUseCase,
    private val sendToCarCapabilityUseCase: SendToCarCapabilityUseCase,
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val analytics: Analytics,
    private val vehicleAnalyticsPropertyMapper: VehicleAnalyticsPropertyMapper,
    private val cacAvailabilityUseCase: CacAvailabilityUseCase,
    private val getWauaAnalyticsStatusUseCase: GetWauaAnalyticsStatusUseCase,
    private val pushNotificationService: PushNotificationService
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> =
        vehicleRepository.onActiveVinChanged()
            .switchMap { vin -> observeProperties(vin) }
            .map { properties -> setUserProperties(properties) }

    private fun observeProperties(vin: String): Observable<RawVehicleAnalyticsProperties> =
        Observables.combineLatest(
            vehicleRepository.onVehicleStatusAndAttributesChanged(vin),
            vehicleTypeUseCase.execute(),
            activeServicesUseCase.execute().map { ServicesUtil.isGuardianModeSupported(it) },
            sendToCarCapabilityUseCase.execute(),
            cacAvailabilityUseCase.execute(),
            getWauaAnalyticsStatusUseCase.execute(vin)
        ) { statusAndAttributes, vehicleType, guardianMode, sendToCar, cac, waua ->
            RawVehicleAnalyticsProperties(
                vehicleStatusAndAttributes = statusAndAttributes,
                vehicleType = vehicleType,
                guardianModeStatus = guardianMode,
                sendToCarStatus = sendToCar,
                cacStatus = cac,
                wauaStatus = waua,
                areNotificationsEnabled = pushNotificationService.isNotificationsAvailable
            )
        }

    private fun setUserProperties(properties: RawVehicleAnalyticsProperties): Boolean {
        analytics.setUserProperties(vehicleAnalyticsPropertyMapper.map(properties))
        return true
    }
}
