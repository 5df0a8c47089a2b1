package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Executes [WauaRepository.getWauaStatus] with the given params.
 *
 * @param wauaRepository used to perform the request
 */
@Singleton
class GetWauaStatusUseCase @Inject constructor(
    private val wauaRepository: WauaRepository
) : UseCaseSingleWithParams<WauaStatus, String>() {

    /**
     * This is a pass-through with no caching or error handling. RefreshWauaStatusUseCase calls the
     * same repository method with an active VIN.
     */
    override fun buildObservable(params: String): Single<WauaStatus> {
        return wauaRepository.getWauaStatus(params)
    }
}
