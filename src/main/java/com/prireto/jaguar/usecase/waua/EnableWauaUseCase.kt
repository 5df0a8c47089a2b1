/*
 * Enables WAUA for the first active VIN and emits true, with no PIN or authorization step, unlike
 * the disable path. If the VIN source completes without emitting, or any step errors, it emits
 * false instead.
 */
package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import javax.inject.Inject

class EnableWauaUseCase @Inject constructor(
  private val vehicleRepository: VehicleRepository,
  private val wauaRepository: WauaRepository
) : UseCaseSingle<Boolean>() {

  override fun buildSingle(): Single<Boolean> {

    return vehicleRepository.onActiveVinChanged()
        .firstOrError()
        .doOnSuccess { vin -> wauaRepository.enableWaua(vin) }
        .map { true }
        .onErrorReturnItem(false)
  }
}
