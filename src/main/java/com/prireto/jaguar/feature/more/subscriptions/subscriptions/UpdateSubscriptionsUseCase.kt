/*
 * Refreshes the active vehicle's subscription packages each time the active VIN or that vehicle's
 * attributes change. Each active VIN is switched to its attribute stream. Each attribute emission
 * runs an authenticated update whose list is emitted and also cached by the repository. switchMap
 * drops the previous VIN's attributes, and switchMapSingle disposes an update still pending when
 * newer attributes arrive.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateSubscriptionsUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val authRepository: AuthRepository
) : UseCaseObservable<List<SubscriptionPackageInfo>>() {

    override fun buildObservable(): Observable<List<SubscriptionPackageInfo>> {
        return vehicleRepository.onActiveVinChanged()
            .switchMap { vin -> observeVehicleAttributes(vin) }
            .switchMapSingle(::updateForAttributes)
    }

    private fun observeVehicleAttributes(vin: String) = vehicleRepository.onVehicleAttributesChanged(vin)

    /**
     * executeAuthTask passes the Auth to the lambda, which must return the update Single.
     */
    private fun updateForAttributes(vehicleAttributes: VehicleAttributes) =
        authRepository.executeAuthTask { auth ->
            updatePackagesForAuth(vehicleAttributes, auth)
        }

    /**
     * The VIN comes from the attributes object, not from the active-VIN emission itself.
     */
    private fun updatePackagesForAuth(vehicleAttributes: VehicleAttributes, auth: Auth): Single<List<SubscriptionPackageInfo>> =
        subscriptionsRepository.updateSubscriptionPackages(vehicleAttributes.vin, auth)
}
