/*
 * Holds STOMP frame command names as string constants, plus NO_PONG, which the ping-pong
 * controller sends when no pong arrives.
 */
package com.prireto.jaguar.api.socket.stomp

object StompCommand {
    const val CONNECT = "CONNECT"
    const val CONNECTED = "CONNECTED"
    const val SEND = "SEND"
    const val SUBSCRIBE = "SUBSCRIBE"
    const val UNSUBSCRIBE = "UNSUBSCRIBE"
    const val MESSAGE = "MESSAGE"
    const val ERROR = "ERROR"
    const val UNKNOWN = "UNKNOWN"
    const val NO_PONG = "NO_PONG"
}
