/*
 * Picks a single coordinate for send-to-car by racing three sources with amb. The vehicle position
 * is subscribed at once. The device location is subscribed 100 ms later. A fixed default emits
 * after 1000 ms. Whichever source wins is cut to one value by firstOrError. For example, if the
 * vehicle reports only NullVehiclePosition and the device fix arrives 300 ms in, the device
 * coordinate is returned. Without permission, the default is returned at 1000 ms.
 */
package com.prireto.jaguar.feature.main.sendtocar

import android.annotation.SuppressLint

import com.prireto.jaguar.api.location.FusedDeviceLocationProvider
import com.prireto.jaguar.api.location.JlrLocation
import com.prireto.jaguar.api.location.data.NullVehiclePosition
import com.prireto.jaguar.api.location.data.VehiclePosition
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase

import io.reactivex.Observable
import io.reactivex.Observable.amb
import io.reactivex.Observable.just
import io.reactivex.Observable.never
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit.MILLISECONDS

import javax.inject.Inject
import javax.inject.Named

class SendToCarLocationProvider @Inject constructor(
        private val vehiclePositionUseCase: VehiclePositionUseCase,
        private val deviceLocationProvider: FusedDeviceLocationProvider,
        @Named("ui") private val uiScheduler: Scheduler,
        @Named("computation") private val computationScheduler: Scheduler
) {

    // The first source to emit wins: vehicle position, device location, or the delayed default.
    fun getBestAvailableLocation(locationPermission: Boolean): Single<JlrCoordinate> =
            amb(listOf(vehicleLocation(), deviceLocation(locationPermission), defaultLocation()))
                    .firstOrError()

    /**
     * NullVehiclePosition values are filtered out so that an unknown vehicle position never wins
     * the race and the other sources get their turn.
     */
    private fun vehicleLocation() = vehiclePositionUseCase
            .execute()
            .filter(::isKnownPosition)
            .map(::vehiclePositionToCoordinate)

    /**
     * Subscription waits VEHICLE_LOCATION_TIMEOUT_MILLIS to give the vehicle source a head start.
     * When the permission flag is false, never() is used, so this branch cannot emit or complete.
     * The lint suppression therefore relies on the caller passing an accurate flag.
     */
    @SuppressLint("MissingPermission")
    private fun deviceLocation(locationPermission: Boolean): Observable<JlrCoordinate> =
            (if (locationPermission) deviceLocationProvider.getDeviceLocation()
                    .subscribeOn(uiScheduler)
                    .map(::jlrLocationToCoordinate)
            else never<JlrCoordinate>())
                    .delaySubscription(VEHICLE_LOCATION_TIMEOUT_MILLIS, MILLISECONDS, computationScheduler)

    /**
     * The delay is counted from amb's subscription, not from the device subscription, so the
     * default arrives 1000 ms after the request starts.
     */
    private fun defaultLocation() = just(JlrCoordinate(DEFAULT_LOCATION_LATITUDE, DEFAULT_LOCATION_LONGITUDE))
            .delay(DEVICE_LOCATION_TIMEOUT_MILLIS, MILLISECONDS, computationScheduler)

    companion object {
        const val DEFAULT_LOCATION_LATITUDE = 52.194643
        const val DEFAULT_LOCATION_LONGITUDE = -1.4866228
        // Both timeouts are measured from the moment the Single returned by
        // getBestAvailableLocation is subscribed.
        const val DEVICE_LOCATION_TIMEOUT_MILLIS = 1000L
        const val VEHICLE_LOCATION_TIMEOUT_MILLIS = 100L

        private fun jlrLocationToCoordinate(it: JlrLocation) =
                JlrCoordinate(it.latitude, it.longitude)

        private fun isKnownPosition(it: VehiclePosition) = it !is NullVehiclePosition

        private fun vehiclePositionToCoordinate(it: VehiclePosition) =
                JlrCoordinate(it.latitude, it.longitude)

    }
}
