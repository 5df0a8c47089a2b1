/*
 * Holds the ping payload, the default interval string and its separator, and checks interval
 * strings.
 */
package com.prireto.jaguar.api.socket.stomp

object PingPongUtil {
    const val PING_PONG_PAYLOAD = "\n"
    const val DEFAULT_PING_PONG_INTERVAL = "5000,0"
    const val PING_PONG_INTERVAL_SEPARATOR = ","

    fun isPingPongStringValid(pingPongInterval: String?): Boolean {
        if (pingPongInterval.isNullOrEmpty()) {
            return false
        }
        val parts = pingPongInterval.split(PING_PONG_INTERVAL_SEPARATOR)
        // Parts are trimmed before parsing, so " 5000 , 0 " passes, while "5000" or "1,2,3" fails.
        return parts.size == 2
                && parts.all { it.trim().toIntOrNull() != null }
    }
}
