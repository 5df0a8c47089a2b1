package com.prireto.jaguar.api.socket.stomp

/**
 * Wrapper object for Ping and Pong intervals
 *
 * Use [PingPongInterval.from] to ensure validity of input string
 */
internal data class PingPongInterval(val pingInterval: Int, val pongInterval: Int) {

    companion object {
        /**
         * Validate PingPongString and create [PingPongInterval]
         *
         * @param pingPongInterval String representation of Ping and Pong interval,
         *   need to be separated by [PingPongUtil.PING_PONG_INTERVAL_SEPARATOR]
         *   e.g pingStr + PingPongUtil.PING_PONG_INTERVAL_SEPARATOR + pongStr
         * @return PingPongInterval object
         */
        fun from(pingPongInterval: String?): PingPongInterval {
            // A null or malformed string falls back to the default, so the split below always
            // yields exactly two integer parts.
            val checkedPingPong =
                pingPongInterval?.let {
                    if (PingPongUtil.isPingPongStringValid(pingPongInterval)) pingPongInterval else PingPongUtil.DEFAULT_PING_PONG_INTERVAL
                } ?: run { PingPongUtil.DEFAULT_PING_PONG_INTERVAL }

            val parts = checkedPingPong.split(PingPongUtil.PING_PONG_INTERVAL_SEPARATOR)
            // Spaces around the comma are trimmed, so "5000, 0" gives ping 5000 and pong 0.
            return PingPongInterval(parts[0].trim().toInt(), parts[1].trim().toInt())
        }
    }


}
