/*
 * Tracks whether a remote sync service has been set up for a user and whether its refreshes
 * succeed, and publishes the outcome as timestamped sync states. Each synchronise call stamps its
 * request with the current time and hands it to a refresh pipeline that runs one refresh at a
 * time. The call then waits for a state whose timestamp is not older than its own. Setup is
 * skipped when the same user ID is already set up, and stop makes the next setup run again.
 */
package com.prireto.jaguar.api.sendtocar

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.api.sendtocar.auth.HereAuth
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService
import com.prireto.jaguar.repository.Clearable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendToCarSyncRepository @Inject constructor(private val hereWrapperService: HereWrapperService) : Clearable {

    private sealed class SetupState {

        object Required : SetupState()
        data class Completed(val userID: String) : SetupState()

    }

    sealed class SyncState {
        data class Invalid(override val requestedAt: DateTime = DateTime.now()) : SyncState()
        data class Failed(val failureReason: Throwable, override val requestedAt: DateTime = DateTime.now()) : SyncState()

        data class Successful(override val requestedAt: DateTime = DateTime.now()) : SyncState()

        abstract val requestedAt: DateTime
    }

    private val syncStateSubject: BehaviorSubject<SyncState> =
        BehaviorSubject.createDefault(SyncState.Invalid())
    private val authProcessor: PublishProcessor<Pair<DateTime, HereAuth>> =
        PublishProcessor.create()
    private val setupStateRelay: BehaviorRelay<SetupState> =
        BehaviorRelay.createDefault(SetupState.Required)

    private val disposables = CompositeDisposable()

    fun onSyncStateChanged(): Observable<SyncState> {
        return syncStateSubject.hide()
    }

    init {
        disposables.add(subscribeToRefreshes())
    }

    // Refreshes run one at a time; only the latest pending request is kept.
    private fun subscribeToRefreshes(): Disposable {
        // Errors are recorded and then swallowed, and andThen emits the current state so each
        // inner Single succeeds; a failed refresh therefore never ends this stream, and later
        // requests still run.
        return authProcessor.onBackpressureLatest()
            .flatMapSingle({ (time, auth) ->
                hereWrapperService.refresh(auth)
                    .doOnError { recordFailure(time, it) }
                    .doOnComplete{recordSuccess(time)}
                    .onErrorComplete()
                    .andThen(syncStateSubject.firstOrError())
            }, false, 1)
            .toObservable()
            .subscribe()
    }

    /**
     * The state is stamped now, so it is not older than any pending request, and every waiting
     * synchronise call fails with this reason.
     */
    fun setSyncFailedState(reason : Throwable) {
        syncStateSubject.onNext(SyncState.Failed(reason))
    }


    private fun recordFailure(timestamp: DateTime, e: Throwable) =
        syncStateSubject.onNext(SyncState.Failed(e, timestamp))

    private fun recordSuccess(timestamp: DateTime) =
        syncStateSubject.onNext(SyncState.Successful(timestamp))

    fun setup(userID: String): Completable = setupStateRelay.firstOrError().flatMapCompletable {
        setupIfRequired(userID, it)
    }

    private fun setupIfRequired(
        userID: String,
        setupState: SetupState
    ): Completable = if (setupState is SetupState.Completed && setupState.userID == userID) {
        Completable.complete()
    } else {
        hereWrapperService.setup(userID).doOnComplete { markSetupCompleted(userID) }
    }

    private fun markSetupCompleted(userID: String) {
        setupStateRelay.accept(SetupState.Completed(userID))
    }

    private fun markSetupRequired() {
        setupStateRelay.accept(SetupState.Required)
    }

    /**
     * cache plus the immediate subscription starts the stop at once even if the caller never
     * subscribes, and callers who subscribe share that single run.
     */
    fun stop(): Completable = hereWrapperService.stop()
        .doOnComplete { markSetupRequired() }
        .cache()
        .also {
            disposables.add(it.subscribe())
        }

    fun synchronise(auth: HereAuth): Completable {
        // Pushing before subscribing still works because the BehaviorSubject replays its latest
        // state. For example, if Successful stamped 10:00 is current and this request is stamped
        // 10:05, that state is skipped, and the Successful(10:05) that follows completes the call.
        return Observable.just(DateTime.now() to auth)
            .doOnNext { authProcessor.onNext(it) }
            .flatMap { (time, _) ->
                // Wait for the first valid state that is not older than this request.
                syncStateSubject
                    .filter { it !is SyncState.Invalid }
                    .skipWhile { it.requestedAt.isBefore(time) }
            }
            .firstOrError()
            .flatMapCompletable {
                if (it is SyncState.Failed) {
                    Completable.error(it.failureReason)
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Waiting synchronise calls ignore Invalid. Clearing disposables ends the current refresh
     * subscription, and a new one is started for later requests.
     */
    override fun clear() {
        syncStateSubject.onNext(SyncState.Invalid())
        disposables.clear()
        // A PublishProcessor with no subscriber drops requests, so without this, synchronise calls
        // after clear would never see a newer state.
        disposables.add(subscribeToRefreshes())
    }
}
