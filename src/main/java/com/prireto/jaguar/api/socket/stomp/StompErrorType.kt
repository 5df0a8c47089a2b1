/*
 * Maps error code strings to known error kinds.
 */
package com.prireto.jaguar.api.socket.stomp

internal enum class StompErrorType(val code: String) {

    TOKEN_EXPIRED("1003"),
    TOKEN_EXPIRED_OR_REJECTED("4001"),
    NO_PONG("no_pong"),
    UNKNOWN("-1");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unlisted code, such as "1004", yields
         * UNKNOWN.
         */
        fun from(code: String) = when (code) {
            TOKEN_EXPIRED.code -> TOKEN_EXPIRED
            TOKEN_EXPIRED_OR_REJECTED.code -> TOKEN_EXPIRED_OR_REJECTED
            NO_PONG.code -> NO_PONG
            else -> UNKNOWN
        }
    }
}
