/*
 * Defines the closed set of web socket events: a received text message, the open signal, and a
 * close carrying its reason.
 */
package com.prireto.jaguar.api.socket.web

import okhttp3.WebSocket

sealed class WebSocketEvent {
    class WebSocketTextMessage(val text: String) : WebSocketEvent() {

        override fun toString(): String {
            return "WebSocketTextMessage{" +
                    "text='" + text + '\''.toString() +
                    '}'.toString()
        }
    }

    /**
     * A single shared instance, since opening carries no data.
     */
    object WebSocketOpened : WebSocketEvent()

    /**
     * Only reason is kept as a property; webSocket and code are constructor parameters alone.
     */
    class WebSocketClosed(webSocket: WebSocket?,
                          code: Int,
                          val reason: String?) : WebSocketEvent() {

        /**
         * Builds a close event from a WebSocketException, using its message as the reason.
         */
        constructor(webSocket: WebSocket?, exception: WebSocketException) :
                this(webSocket, exception.code, exception.message)
    }
}
