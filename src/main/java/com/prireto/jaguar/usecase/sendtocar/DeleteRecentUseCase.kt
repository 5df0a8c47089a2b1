/*
 * Deletes a recent place, then runs a sync, and restores the place if either step fails. The event
 * provider is told when deletion starts and when it finishes, and analytics record success or
 * failure. The work is started inside buildObservable by an internal subscription, so it runs even
 * if the caller never subscribes.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DeleteRecentUseCase @Inject constructor(private val sendToCarEventProvider: SendToCarEventProvider,
                                               private val placeRepository: SendToCarPlaceRepository,
                                               private val syncUseCase: SyncUseCase,
                                               private val analytics: Analytics,
                                               @Named("computation") private val computationScheduler: Scheduler) : UseCaseSingleWithParams<Boolean, JlrPlace>() {
    /**
     * Holds the internal observers while deletions are in flight; each removes itself on success
     * or error.
     */
    private val disposables = CompositeDisposable()

    override fun buildObservable(param: JlrPlace): Single<Boolean> {
        // Sent synchronously when buildObservable is called, before any work is subscribed.
        sendToCarEventProvider.recentDeleting(param)
        // A failure in either removal or sync re-adds the place and then rethrows the original
        // error; if re-adding fails, that error propagates instead. The result is true on success,
        // and on failure the Single errors rather than emitting false.
        val deleteAndSync = placeRepository.removeRecent(param)
                .andThen(Completable.defer(::runSync))
                .onErrorResumeNext { addRecentAfterError(param, it) }
                .doOnComplete(::onDeleteSucceeded)
                .doOnError(::onDeleteFailed)
                .andThen(Single.defer(::trueSingle))
                .subscribeOn(computationScheduler)
                .cache()
        // CompositeDisposable.delete removes the observer without disposing it, since it has
        // already terminated.
        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                disposables.delete(this)
            }

            override fun onError(e: Throwable) {
                disposables.delete(this)
            }
        }
        disposables.add(observer)
        deleteAndSync.subscribe(observer)
        return deleteAndSync
    }

    private fun runSync(): CompletableSource = syncUseCase.execute().ignoreElement()

    private fun trueSingle(): SingleSource<Boolean> = Single.just(true)

    /**
     * Deferred so the error is only emitted after the place has been added back.
     */
    private fun addRecentAfterError(param: JlrPlace, throwable: Throwable): CompletableSource =
            placeRepository.addRecent(param)
                    .andThen(Completable.defer { rethrowError(throwable) })

    private fun rethrowError(throwable: Throwable): CompletableSource = Completable.error(throwable)

    /**
     * Both outcomes call recentDeletionCompleted, pairing it with the recentDeleting call in
     * buildObservable.
     */
    private fun onDeleteSucceeded() {
        sendToCarEventProvider.recentDeletionCompleted()
        analytics.trackEvent(Event.SEND_TO_CAR_DELETE_RECENT_SUCCESS)
    }

    private fun onDeleteFailed(throwable: Throwable?) {
        sendToCarEventProvider.recentDeletionCompleted()
        analytics.trackEvent(Event.SEND_TO_CAR_DELETE_RECENT_FAIL)
    }
}
