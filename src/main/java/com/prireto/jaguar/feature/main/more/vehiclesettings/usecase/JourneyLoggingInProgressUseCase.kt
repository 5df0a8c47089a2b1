/*
 * Combines the repository's two in-progress signals into one stream of RemoteFunction. A
 * subscriber gets an event whether the pending request turns journey privacy on or off.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase

import com.prireto.jaguar.api.remote.ProvisioningRepository
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Emits when a request to turn journey privacy on or off is in progress.
 */
@Singleton
class JourneyLoggingInProgressUseCase @Inject constructor(
    private val provisioningRepository: ProvisioningRepository
) : UseCaseObservable<RemoteFunction>() {

    override fun buildObservable(): Observable<RemoteFunction> {
        // merge passes each emission on as it arrives, with no ordering between sources, and ends
        // with an error if either source errors.
        return Observable.merge(
            provisioningRepository.onJourneyPrivacyOnInProgress(),
            provisioningRepository.onJourneyPrivacyOffInProgress()
        )
    }
}
