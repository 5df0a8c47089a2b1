/*
 * Streams range details for the active vehicle and rebuilds the stream whenever the active VIN
 * changes. For each VIN it joins that vehicle's status, the vehicle type and the user's
 * unit-of-measurement preference. It emits a new RangeDetails whenever any of the three sources
 * emits.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.units.UnitsParser
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.status.range.RangeDetails
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RangeDetailsUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val userInfoRepository: UserInfoRepository,
    private val vehicleTypeUseCase: VehicleTypeUseCase
) : UseCaseObservable<RangeDetails>() {

    override fun buildObservable(): Observable<RangeDetails> {
        return vehicleRepository
            .onActiveVinChanged()
            .switchMap {
                // switchMap disposes the previous VIN's combined stream, so status from a vehicle
                // that is no longer active never reaches subscribers.
                observeRangeDetails(it)
            }
    }

    private fun observeRangeDetails(vin: String): Observable<RangeDetails> {
        val vehicleStatusObservable = vehicleRepository.onVehicleStatusChanged(vin)
        val vehicleTypeObservable = vehicleTypeUseCase.execute()
        val userPrefsObservable =
            userInfoRepository
                .onUserInfoChanged()
                .map { it.userPreferences }

        // combineLatest emits nothing until all three sources have emitted at least once. After
        // that, each new value from any source is paired with the latest values of the other two.
        return Observable.combineLatest(
            vehicleStatusObservable,
            vehicleTypeObservable,
            userPrefsObservable
        ) { status: VehicleStatus, vehicleType: VehicleType, userPrefs: UserInfo.UserPreferences ->
            RangeDetails(
                UnitsParser.isMetricDistance(userPrefs.unitsOfMeasurement),
                status.charge,
                status.range,
                vehicleType
            )
        }
    }
}
