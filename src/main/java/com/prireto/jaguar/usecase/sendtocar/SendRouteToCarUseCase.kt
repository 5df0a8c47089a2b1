/*
 * Sends a route to the car by reading the current active route, setting the new one, adding its
 * end to recent places and running a sync. If any step fails, the previous route is restored or
 * unset. The end place is then removed from recents unless it was already tagged recent. The error
 * is logged, may show a notification, and is propagated. Success yields true. The resulting Single
 * is cached and subscribed internally, so the send finishes even if the caller disposes.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.remote.NotificationRepository
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import com.prireto.jaguar.utils.Optional
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SendRouteToCarUseCase @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    private val placeRepository: SendToCarPlaceRepository,
    private val notificationRepository: NotificationRepository,
    private val syncUseCase: SyncUseCase
) : UseCaseSingleWithParams<Boolean, SendRouteToCarUseCase.Params>() {

    /**
     * Holds a subscription to each request so it runs to completion even without other subscribers
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Without cache() the internal subscription in keepRunning and the caller's subscription would
     * each run the whole send separately.
     */
    override fun buildObservable(params: Params): Single<Boolean> =
        routeRepository.getActiveRoute()
            .flatMapCompletable { sendRouteCompletable(params, it) }
            .doOnError { logSendFailure(params, it) }
            .andThen(trueSingle())
            .cache()
            .also { keepRunning(it) }

    /**
     * The observer removes itself on success or error, so the composite only holds requests still
     * in flight.
     */
    private fun keepRunning(single: Single<Boolean>) {
        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) { compositeDisposable.delete(this) }
            override fun onError(e: Throwable) { compositeDisposable.delete(this) }
        }
        compositeDisposable.add(observer)
        single.subscribe(observer)
    }

    /**
     * defer delays calling addRecent and the sync until the earlier steps complete. The first
     * onErrorResumeNext rethrows after restoring, so the second still sees the same error and
     * rolls back the recent place.
     */
    private fun sendRouteCompletable(params: Params, oldRoute: Optional<JlrRoute>): Completable =
        routeRepository.setActiveRoute(params.route)
            .andThen(Completable.defer { addRecentPlace(params) })
            .andThen(Completable.defer { executeSync() })
            .onErrorResumeNext { restoreOldRoute(oldRoute, it) }
            .onErrorResumeNext { rollbackRecentPlace(params, it) }

    private fun addRecentPlace(params: Params) = placeRepository.addRecent(params.route.end)

    private fun executeSync() = syncUseCase.execute().ignoreElement()

    private fun restoreOldRoute(oldRoute: Optional<JlrRoute>, error: Throwable) =
        when (val route = oldRoute.value) {
            null -> routeRepository.unsetActiveRoute()
            else -> routeRepository.setActiveRoute(route)
        }.andThen(Completable.defer { errorCompletable(error) })

    private fun errorCompletable(error: Throwable) = Completable.error(error)

    private fun rollbackRecentPlace(params: Params, it: Throwable) =
        if (!params.route.end.tags.isRecent)
            placeRepository.removeRecent(params.route.end).andThen(Completable.defer { rethrowError(it) })
        else
            Completable.error(it)

    private fun rethrowError(error: Throwable) = Completable.error(error)

    private fun logSendFailure(params: Params, e: Throwable) {
        Timber.e(e, "STC - Unable to send route to car")

        // Defaults to true in Params, so callers must opt out to suppress the notification.
        if (params.triggerFailureNotification) {
            notificationRepository.showSendToCarFailedNotification()
        }
    }

    private fun trueSingle() = Single.just(true)

    data class Params(
        val route: JlrRoute,
        val triggerFailureNotification: Boolean = true
    )
}
