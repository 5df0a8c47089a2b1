/*
 * Streams the repository's WAUA status changes and drops any status equal to the one just emitted,
 * so a repeated identical value reaches observers only once.
 */
package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveWauaStatusUseCase @Inject constructor(
  private val wauaRepository: WauaRepository
) : UseCaseObservable<WauaStatus>() {

  override fun buildObservable(): Observable<WauaStatus> =
      wauaRepository.onWauaStatusChanged().distinctUntilChanged()
}
