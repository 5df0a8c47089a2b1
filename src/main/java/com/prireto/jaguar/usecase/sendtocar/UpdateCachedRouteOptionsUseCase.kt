/*
 * Re-caches route settings after a successful sync, but only when the fetched route options differ
 * from those of the previous successful sync. The update also needs no route-options update to be
 * in progress at that moment.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UpdateCachedRouteOptionsUseCase @Inject constructor(
    private val syncRepository: SendToCarSyncRepository,
    private val routeRepository: SendToCarRouteRepository,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseObservable<Unit>() {

    override fun buildObservable(): Observable<Unit> = syncRepository.onSyncStateChanged()
        .filter { it is SendToCarSyncRepository.SyncState.Successful }
        .flatMapSingle { routeRepository.getRouteOptions() }
        .distinctUntilChanged()
        .flatMapSingle {
            // Takes only the current update state instead of waiting for later ones. An
            // IN_PROGRESS state drops this change, and distinctUntilChanged stops the same options
            // from triggering again.
            routeRepository.onRouteOptionsUpdateStateChanged()
                .firstOrError()
        }
        .filter { it != SendToCarRouteRepository.RouteOptionsUpdateState.IN_PROGRESS }
        .observeOn(computationScheduler)
        .flatMapSingle { routeRepository.updateCachedRouteSettings().andThen(Single.just(Unit)) }
}
