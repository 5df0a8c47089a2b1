package com.prireto.jaguar.api.socket.stomp

import android.annotation.SuppressLint
import com.prireto.jaguar.api.socket.web.RxWebSocket
import com.prireto.jaguar.api.socket.web.WebSocketEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * @param webSocket socket that the ping pong is running on
 * @param pingPongIntervalString String representation of Ping and Pong interval,
 *   need to be separated by [PingPongUtil.PING_PONG_INTERVAL_SEPARATOR]
 *   e.g pingStr + PingPongUtil.PING_PONG_INTERVAL_SEPARATOR + pongStr
 * @param scheduler scheduler to run the internal flows on
 */
class SocketPingPongController private constructor(
    private val webSocket: RxWebSocket,
    pingPongIntervalString: String?,
    private val scheduler: Scheduler
) {
    /**
     * Null or invalid input is replaced by the default, so a bad string never makes construction
     * fail.
     */
    private val pingPongInterval = PingPongInterval.from(pingPongIntervalString)
    private val pongSubject = PublishSubject.create<Boolean>()
    private val noPongSubject = PublishSubject.create<WebSocketEvent>()

    private var pingDisposable: Disposable? = null
    private var pongDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    private fun createPingStream(): Observable<String> {
        // The first ping is sent one interval after subscribing, not at once; each tick sends a
        // bare newline.
        return Observable.interval(
            pingPongInterval.pingInterval.toLong(), TimeUnit.MILLISECONDS
        )
            .flatMap {
                webSocket.send(PingPongUtil.PING_PONG_PAYLOAD).toObservable()
            }
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(scheduler)
    }

    /**
     * Emits only after pongs stop for twice the pong interval, e.g. 2000 ms for 1000. If no pong
     * ever arrives, debounce never emits.
     */
    private fun createPongTimeoutStream(): Observable<Boolean> {
        return pongSubject
            .debounce(
                (pingPongInterval.pongInterval * 2).toLong(),
                TimeUnit.MILLISECONDS
            )
            .map {
                // Wraps the timeout as a STOMP text message carrying the NO_PONG command.
                this.noPongSubject.onNext(
                    WebSocketEvent.WebSocketTextMessage(
                        StompMessage(StompCommand.NO_PONG).toTextMessage()
                    )
                )
                it
            }
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(scheduler)
    }

    fun dispose() {
        pingDisposable?.dispose()
        pongDisposable?.dispose()
    }

    /**
     * Watchdog stream. Emits when we don't receive a pong in the expected amount of time
     *
     * @return Emitted event when a 'no pong' situation lasts longer than the expected threshold
     */
    fun onNoPong(): PublishSubject<WebSocketEvent> = this.noPongSubject

    fun onPongReceived() = this.pongSubject.onNext(true)

    @SuppressLint("CheckResult")
    fun subscribePingPong() {
        // Clears earlier streams so a repeated call never leaves two ping or watchdog streams
        // running.
        dispose()
        // Start ping stream at pre-defined interval (default = 5000 ms)
        if (pingPongInterval.pingInterval != 0) {
            // A ping interval of 0 turns pinging off.
            pingDisposable = createPingStream().retry().subscribe()
        }

        // Start watchdog timer which emits a NO_PONG event when a pong is not received in 2x the pong interval (default = 0)
        if (pingPongInterval.pongInterval != 0) {
            pongDisposable = createPongTimeoutStream().subscribe()
        }
    }

    companion object {
        @JvmStatic
        fun create(
            webSocket: RxWebSocket,
            pingPongIntervalString: String?,
            scheduler: Scheduler
        ): SocketPingPongController {
            return SocketPingPongController(webSocket, pingPongIntervalString, scheduler)
        }
    }


}
