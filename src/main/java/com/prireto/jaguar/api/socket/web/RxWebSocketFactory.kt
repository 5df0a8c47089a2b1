/*
 * Hands out RxWebSocket objects that all reuse the single OkHttpClient injected under the name
 * "with_pinning".
 */
package com.prireto.jaguar.api.socket.web

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class RxWebSocketFactory @Inject constructor(@Named("with_pinning") okHttpClient: OkHttpClient) {
    private val client: OkHttpClient = okHttpClient

    /**
     * The request, even if null, is passed through unchanged.
     */
    fun create(request: Request?): RxWebSocket {
        return RxWebSocket(client, request)
    }
}
