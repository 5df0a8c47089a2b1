/*
 * Fetches Send to Car auth and passes it to the sync repository's synchronise, emitting true once
 * that completes.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.here.ivi.scbe.exception.ExpiredTokenException
import com.here.ivi.scbe.exception.InvalidTokenException
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import javax.inject.Inject

/**
 * Syncs Send to Car data.
 */
class SyncUseCase @Inject constructor(
    private val sendToCarAuthManager: SendToCarAuthManager,
    private val syncRepository: SendToCarSyncRepository
) : UseCaseSingle<Boolean>() {

    /**
     * The first doOnError sits before flatMapCompletable, so only auth failures are recorded as a
     * failed sync state. The later one sees both auth and sync errors. Neither one swallows the
     * error.
     */
    override fun buildSingle(): Single<Boolean> = sendToCarAuthManager.getAuth()
            .doOnError { syncRepository.setSyncFailedState(it) }
            .flatMapCompletable { syncRepository.synchronise(it) }
            .doOnError {
                // Invalidate Here token when it is invalid or expired
                if (it is InvalidTokenException || it is ExpiredTokenException) {
                    sendToCarAuthManager.invalidateHereToken()
                }
            }
            .andThen(Single.defer { Single.just(true) })
}
