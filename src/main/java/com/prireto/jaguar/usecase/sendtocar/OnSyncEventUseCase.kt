package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository.SyncState
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnSyncEventUseCase @Inject constructor(
    private val sendToCarEventProvider: SendToCarEventProvider,
    private val syncRepository: SendToCarSyncRepository
) : UseCaseObservable<SyncState>() {

    /**
     * Each MapReady emits the first valid sync state followed by later successful syncs. With
     * switchMap, streams from earlier MapReady events are disposed when a new MapReady event
     * arrives, so only the latest merged stream stays subscribed.
     */
    override fun buildObservable(): Observable<SyncState> =
        sendToCarEventProvider.onEvent()
            .filter { it == SendToCarEventProvider.Event.MapReady }
            .switchMapSingle { awaitFirstSyncState() }
            .switchMap { mergeWithSuccessfulSyncs(it) }

    /**
     * Fails with an error if the repository stream completes before any non-Invalid state arrives.
     */
    private fun awaitFirstSyncState(): Single<SyncState> =
        syncRepository.onSyncStateChanged()
            .filter { it !is SyncState.Invalid }
            .firstOrError()

    private fun mergeWithSuccessfulSyncs(it: SyncState): Observable<SyncState> =
        Observable.merge(
            Observable.just(it),
            observeSuccessfulSyncs()
        )

    /**
     * skip(1) drops this subscription's first emission, so only successes that come after it pass.
     */
    private fun observeSuccessfulSyncs(): Observable<SyncState> =
        syncRepository.onSyncStateChanged().skip(1).filter { it is SyncState.Successful }
}
