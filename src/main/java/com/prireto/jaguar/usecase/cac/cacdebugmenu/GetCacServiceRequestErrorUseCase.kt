/*
 * Merges the start and stop last-error reasons into one stream of strings. Each reason is emitted
 * as it arrives, with nothing to say which request it came from.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu

import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacServiceRequestErrorUseCase @Inject constructor(
        private val cacRepository: CacRepository
) : UseCaseObservable<String>() {

    override fun buildObservable(): Observable<String> {
        return Observable.merge(cacRepository.onStartLastErrorReason(), cacRepository.onStopLastErrorReason())
    }
}
