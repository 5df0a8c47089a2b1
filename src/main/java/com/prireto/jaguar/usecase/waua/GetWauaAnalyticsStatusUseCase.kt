/*
 * Turns the WAUA status for the given params into an analytics status, gated by feature
 * availability. Each Boolean from WauaAvailabilityUseCase either fetches and maps the status or
 * emits UNAVAILABLE. GetWauaAnalyticsStatusUseCase therefore emits once per availability emission.
 */
package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.waua.WauaAnalyticsStatus
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import java.util.EnumMap
import javax.inject.Inject

class GetWauaAnalyticsStatusUseCase @Inject constructor(
  private val wauaRepository: WauaRepository,
  private val wauaAvailabilityUseCase: WauaAvailabilityUseCase
) : UseCaseObservableWithParams<WauaAnalyticsStatus, String>() {

  /**
   * Only ACTIVE, INACTIVE and UNKNOWN have entries, one for one. UNAVAILABLE is never produced by
   * this lookup.
   */
  private val statusMap: EnumMap<WauaStatus, WauaAnalyticsStatus> =
    EnumMap<WauaStatus, WauaAnalyticsStatus>(WauaStatus::class.java).apply {
      put(WauaStatus.ACTIVE, WauaAnalyticsStatus.ACTIVE)
      put(WauaStatus.INACTIVE, WauaAnalyticsStatus.INACTIVE)
      put(WauaStatus.UNKNOWN, WauaAnalyticsStatus.UNKNOWN)
    }

  override fun buildObservable(params: String): Observable<WauaAnalyticsStatus> {
    return wauaAvailabilityUseCase.execute()
        .flatMap { isEnabled ->
          if (isEnabled)
            wauaRepository.getWauaStatus(params).map { statusMap[it] }.toObservable()
          else
            Observable.just(WauaAnalyticsStatus.UNAVAILABLE)
        }
  }
}
