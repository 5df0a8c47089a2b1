package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase

import com.prireto.jaguar.api.remote.ProvisioningRepository
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Emits when a request to turn journey privacy on or off is no longer in progress.
 */
@Singleton
class JourneyLoggingNotInProgressUseCase @Inject constructor(
    private val provisioningRepository: ProvisioningRepository
) : UseCaseObservable<RemoteFunction>() {

    override fun buildObservable(): Observable<RemoteFunction> {
        // Mirrors the in-progress use case: completion of either direction emits, and each
        // source's RemoteFunction passes through unchanged.
        return Observable.merge(
            provisioningRepository.onJourneyPrivacyOnNotInProgress(),
            provisioningRepository.onJourneyPrivacyOffNotInProgress()
        )
    }
}
