/*
 * A singleton that fetches route options from the route repository each time the search sync event
 * use case emits. The sync state itself is not used. With flatMapSingle, fetches can overlap, and
 * options are emitted in the order the fetches complete.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteOptions
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRouteOptionsUseCase @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    private val searchSyncEventUseCase: SearchSyncEventUseCase
) : UseCaseObservable<JlrRouteOptions>() {

    /**
     * The state parameter is unused; it only lets this serve as a method reference for
     * flatMapSingle.
     */
    private fun fetchRouteOptions(state: SendToCarSyncRepository.SyncState) = routeRepository.getRouteOptions()

    override fun buildObservable(): Observable<JlrRouteOptions> {
        return searchSyncEventUseCase.execute().flatMapSingle(this::fetchRouteOptions)
    }
}
