/*
 * Cancels the active route by clearing it and then syncing. If either step fails, it restores the
 * previous route and emits false instead of an error. The result is cached and subscribed when
 * built, so the cancel runs even without a subscriber.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class CancelRouteUseCase @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    private val syncUseCase: SyncUseCase
) : UseCaseSingle<Boolean>() {
    private val disposables = CompositeDisposable()

    /**
     * If the old route value is null, there is nothing to restore and the error passes straight
     * on. If restoring fails, that failure replaces the original error. Either way the error is
     * logged and the result becomes false.
     */
    override fun buildSingle() = routeRepository.getActiveRoute()
        .flatMapCompletable { oldRoute ->
            routeRepository.unsetActiveRoute()
                .andThen(Completable.defer { syncUseCase.execute().ignoreElement() })
                .onErrorResumeNext { error ->
                    // Restore the previous active route before propagating the error
                    oldRoute.value?.let { routeRepository.setActiveRoute(it) }
                        ?.andThen(Completable.defer { Completable.error(error) })
                        ?: Completable.error(error)
                }
        }
        .doOnError { Timber.e(it, "STC - Unable to cancel active route") }
        .andThen(Single.defer { Single.just(true) })
        .onErrorReturnItem(false)
        .cache()
        .also { disposables.add(it.subscribe()) }
}
