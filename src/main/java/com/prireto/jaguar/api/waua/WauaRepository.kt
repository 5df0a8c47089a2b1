/*
 * Tracks the WAUA status and runs enable and disable requests against the remote service. Requests
 * enter through relays and are handled by long-lived pipelines. Each pipeline marks the status
 * UPDATING, calls the service inside an auth task, records elapsed-time analytics and stores the
 * outcome. Statuses are written to secure storage, and the observable status is refreshed from
 * storage at construction and whenever the stored key changes. Socket messages and explicit status
 * fetches write to the same key, and progress is reported on a relay for started requests and
 * another for finished ones.
 */
package com.prireto.jaguar.api.waua

import androidx.annotation.VisibleForTesting

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.socket.ServiceMessage
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import org.joda.time.Duration
import org.joda.time.Instant

import timber.log.Timber

@Singleton
class WauaRepository @Inject constructor(
    private val analytics: Analytics,
    private val authRepository: AuthRepository,
    private val wauaService: WauaService,
    private val socketService: SocketService,
    private val mapper: WauaStatusMapper,
    private val secureStorage: SecureStorage,
    @Named("io") private val ioScheduler: Scheduler
) : Clearable {
    /**
     * Start of the most recent enable or disable request, shared by both pipelines; while it is
     * still null, elapsed time is reported as zero.
     */
    private var requestStartTime: Instant? = null
    /**
     * Starts at UNKNOWN and is then fed from storage by refreshStatus, so every subscriber
     * receives a current value on subscribe.
     */
    private val wauaStatusRelay = BehaviorRelay.createDefault(WauaStatus.UNKNOWN)

    private val enableVinRelay = PublishRelay.create<String>()
    /**
     * Pairs of VIN and token, because the disable call needs a token and the enable call does not.
     */
    private val disableRequestRelay = PublishRelay.create<Pair<String, String>>()
    /**
     * Carries SUCCESS and FAILED results, while the in-progress relay below carries only STARTED
     * events.
     */
    private val wauaNotInProgressRelay = PublishRelay.create<RemoteFunction>()
    private val wauaInProgressRelay: PublishRelay<RemoteFunction> = PublishRelay.create()

    private val disposables = CompositeDisposable()

    /**
     * The stored status is read before the subscriptions start, so the relay reflects persisted
     * state at once; later saves reach the relay through the key-change subscription.
     */
    init {
        refreshStatus()

        disposables.add(secureStorage.onKeyChanged(WAUA_STATUS_KEY)
            .doOnNext { refreshStatus() }
            .subscribeOn(ioScheduler)
            .subscribe())

        subscribeAll()
    }

    /**
     * Rolls the status back to the opposite of the requested state, so a failed enable stores
     * INACTIVE, and then reports FAILED together with the error.
     */
    private fun emitFailed(action: ServiceAction, error: Throwable) {
        val mappedStatus = when (action) {
            is ServiceAction.EnableWaua -> WauaStatus.INACTIVE
            is ServiceAction.DisableWaua -> WauaStatus.ACTIVE
            else -> WauaStatus.UNKNOWN
        }
        saveStatus(mappedStatus)
        wauaNotInProgressRelay.accept(RemoteFunction(
            ServiceName.WAUA,
            action,
            ServiceState.FAILED,
            error
        ))
    }

    /**
     * Runs when the service call is subscribed, so UPDATING is stored before the request is sent.
     */
    private fun emitStarted(action: ServiceAction) {
        saveStatus(WauaStatus.UPDATING)
        wauaInProgressRelay.accept(RemoteFunction(
            ServiceName.WAUA,
            action,
            ServiceState.STARTED,
            null
        ))
    }

    private fun emitSucceeded(action: ServiceAction) {
        val mappedStatus = when (action) {
            is ServiceAction.EnableWaua -> WauaStatus.ACTIVE
            is ServiceAction.DisableWaua -> WauaStatus.INACTIVE
            else -> WauaStatus.UNKNOWN
        }
        saveStatus(mappedStatus)
        wauaNotInProgressRelay.accept(RemoteFunction(
            ServiceName.WAUA,
            action,
            ServiceState.SUCCESS,
            null
        ))
    }

    private fun subscribeAll() {
        disposables.addAll(
            observeServiceMessages(),
            subscribeEnableRequests(),
            subscribeDisableRequests()
        )
    }

    /**
     * Each request records its start time, runs the service call in an auth task and reports its
     * progress; flatMapSingle lets several requests run at once.
     */
    private fun subscribeDisableRequests(): Disposable {
        return disableRequestRelay
            .filter { it != "" to "" }
            .doOnNext { requestStartTime = Instant.now() }
            .flatMapSingle { (vin, token) ->
                authRepository.executeAuthTask {
                    wauaService.updateWauaStatus(it, vin, RawWauaStatus("INACTIVE"), token)
                        .doOnSubscribe {
                            emitStarted(ServiceAction.disableWaua())
                        }
                }.doOnSuccess {
                    trackElapsedTime(Event.DISABLE_WAUA_SUCCESS)
                    emitSucceeded(ServiceAction.disableWaua())
                }.doOnError {
                    Timber.e(it, "Failed to disable WAUA")
                    trackElapsedTime(Event.DISABLE_WAUA_ERROR)
                    emitFailed(ServiceAction.disableWaua(), it)
                }
            }
            .retry()
            .subscribe()
    }

    /**
     * Mirrors the disable pipeline, but sends ACTIVE and passes no token.
     */
    private fun subscribeEnableRequests(): Disposable {
        return enableVinRelay
            .filter { it != "" }
            .doOnNext { requestStartTime = Instant.now() }
            .flatMapSingle { vin ->
                authRepository.executeAuthTask {
                    wauaService.updateWauaStatus(it, vin, RawWauaStatus("ACTIVE"))
                        .doOnSubscribe {
                            emitStarted(ServiceAction.enableWaua())
                        }
                }.doOnSuccess {
                    trackElapsedTime(Event.ENABLE_WAUA_SUCCESS)
                    emitSucceeded(ServiceAction.enableWaua())
                }.doOnError {
                    Timber.e(it, "Failed to enable WAUA")
                    trackElapsedTime(Event.ENABLE_WAUA_ERROR)
                    emitFailed(ServiceAction.enableWaua(), it)
                }
            }.retry()
            .subscribe()
    }

    /**
     * Reports whole seconds since requestStartTime: for example, 2.7 s elapsed gives 2, because
     * standardSeconds truncates.
     */
    private fun trackElapsedTime(event: Event) {
        val duration = requestStartTime?.let { Duration(it, Instant.now()) }
        event.setValue((duration ?: Duration.ZERO).standardSeconds)
        analytics.trackEvent(event)
    }

    private fun saveStatus(status: WauaStatus) {
        secureStorage.put(WAUA_STATUS_KEY, status)
    }

    /**
     * A missing stored value is published as UNKNOWN.
     */
    private fun refreshStatus() {
        var status = secureStorage.get(WAUA_STATUS_KEY, WauaStatus::class.java)
        if (status == null) {
            status = WauaStatus.UNKNOWN
        }
        wauaStatusRelay.accept(status)
    }

    /**
     * Only the first WAUA message in each socket batch is used, and its mapped status is saved; on
     * error the stream is logged and resubscribed.
     */
    private fun observeServiceMessages() =
        socketService.onServiceMessages()
            .flatMap { filterWauaMessages(it) }
            .map { mapper.mapServiceMessage(it) }
            .doOnNext { saveStatus(it) }
            .doOnError { Timber.e(it, "Failed to load WAUA status from socket") }
            .retry()
            .subscribe()

    /**
     * Returns an empty source when the batch has no WAUA entry, so flatMap emits nothing for that
     * batch.
     */
    private fun filterWauaMessages(serviceMessages: List<ServiceMessage>): ObservableSource<ServiceMessage> {
        val message = serviceMessages.firstOrNull { it.serviceName == ServiceName.WAUA }
        return if (message == null) Observable.empty() else Observable.just(message)
    }

    /**
     * Emits UNKNOWN straight to the relay instead of waiting for a storage notification.
     */
    override fun clear() {
        secureStorage.remove(WAUA_STATUS_KEY)
        wauaStatusRelay.accept(WauaStatus.UNKNOWN)
        // Empty values are filtered out by the request pipelines
        enableVinRelay.accept("")
        disableRequestRelay.accept("" to "")
    }

    fun disableWaua(vin: String, token: String) {
        disableRequestRelay.accept(vin to token)
    }

    fun enableWaua(vin: String) {
        enableVinRelay.accept(vin)
    }

    /**
     * The mapped status is saved to storage as well as returned; errors are logged and still
     * passed to the caller.
     */
    fun getWauaStatus(vin: String): Single<WauaStatus> {
        return authRepository.executeAuthTask {
            wauaService.getWauaStatus(it, vin)
        }.map { mapper.mapRawWauaStatus(it) }
            .doOnSuccess { saveStatus(it) }
            .doOnError { Timber.e(it, "Failed to load WAUA status") }
    }

    /**
     * hide() exposes the relays as plain observables, so callers cannot push events into them.
     */
    fun onWauaInProgress(): Observable<RemoteFunction> = wauaInProgressRelay.hide()

    fun onWauaNotInProgress(): Observable<RemoteFunction> = wauaNotInProgressRelay.hide()

    fun onWauaStatusChanged(): Observable<WauaStatus> = wauaStatusRelay.hide()

    companion object {
        @VisibleForTesting
        const val WAUA_STATUS_KEY = ".waua_status"
    }
}
