/*
 * Builds StompSocket instances, giving each one the shared web-socket factory and Gson along with
 * the caller's auth, URL and scheduler.
 */
package com.prireto.jaguar.api.socket.stomp

import com.google.gson.Gson
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared, but create returns a new socket on every call.
 */
@Singleton
class StompSocketFactory @Inject constructor(
    private val rxWebSocketFactory: RxWebSocketFactory,
    private val gson: Gson
) {
    fun create(auth: Auth?, url: String?, ioScheduler: Scheduler): StompSocket {
        return StompSocket(
            rxWebSocketFactory,
            gson,
            auth,
            url,
            ioScheduler
        )
    }
}
