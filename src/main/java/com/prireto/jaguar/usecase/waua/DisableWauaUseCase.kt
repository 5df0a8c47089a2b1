/*
 * Disables WAUA for the active vehicle once the remote function is authorized, and reports the
 * outcome as a Boolean instead of an error. The first VIN, valid PIN and user info that are all
 * available feed the authorization. The resulting token and the VIN are then passed on to the
 * repository.
 */
package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.remote.NotificationRepository
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class DisableWauaUseCase @Inject constructor(
  private val vehicleRepository: VehicleRepository,
  private val userInfoRepository: UserInfoRepository,
  private val pinRepository: PinRepository,
  private val wauaRepository: WauaRepository,
  private val notificationRepository: NotificationRepository
) : UseCaseSingle<Boolean>() {

  override fun buildSingle(): Single<Boolean> {
    // combineLatest emits only after all three sources have emitted, and firstOrError keeps that
    // first triple. If any source completes before that, the Single fails and the result is false.
    return Observables.combineLatest(
        vehicleRepository.onActiveVinChanged(),
        pinRepository.onValidPin(),
        userInfoRepository.onUserInfoChanged()
    )
        .firstOrError()
        .flatMap { (vin, pin, userInfo) ->
          vehicleRepository.authorizeRemoteFunction(vin, pin, ServiceName.WAUA, userInfo.userId)
              .map { token -> vin to token }
              .doOnError {
                // Only an authorization failure raises this notification. Errors from the VIN, PIN
                // or user-info sources skip it and just lead to false.
                notificationRepository.showFailedNotification(RemoteFunction(
                    ServiceName.WAUA,
                    ServiceAction.disableWaua(),
                    ServiceState.FAILED,
                    it
                ))
              }
        }
        .doOnSuccess { (vin, token) -> wauaRepository.disableWaua(vin, token) }
        .map { true }
        .onErrorReturnItem(false)
  }
}
