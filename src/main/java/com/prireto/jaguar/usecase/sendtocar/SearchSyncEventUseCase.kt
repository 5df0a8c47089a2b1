/*
 * Emits a Successful sync state as soon as it is subscribed, then every later Successful state
 * from the repository. skip(1) drops the repository stream's first emission whatever it is, so
 * only subsequent changes are considered.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository.SyncState
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository.SyncState.Successful
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchSyncEventUseCase @Inject constructor(
    private val syncRepository: SendToCarSyncRepository
) : UseCaseObservable<SyncState>() {
    override fun buildObservable(): Observable<SyncState> {
        // The leading value is a fresh Successful instance, not one read from the repository.
        return Observable.merge(
            Observable.just(
                Successful()
            ),
            syncRepository.onSyncStateChanged().skip(1).filter { it is Successful }
        )
    }
}
