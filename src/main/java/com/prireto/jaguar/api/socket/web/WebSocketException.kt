/*
 * Attaches an integer code to a web socket failure's message and cause.
 */
package com.prireto.jaguar.api.socket.web

/**
 * Exception and error code container
 */
class WebSocketException : Throwable {

    val code: Int

    constructor(code: Int, message: String?, cause: Throwable?) : super(message, cause) {
        this.code = code
    }

    /**
     * With only a cause, code becomes UNKNOWN_CODE (0) and the message "Unknown".
     */
    constructor(cause: Throwable?)
            : this(UNKNOWN_CODE, "Unknown", cause)

    constructor(code: Int, reason: String?) : super(reason) {
        this.code = code
    }

    companion object {

        const val UNKNOWN_CODE = 0
    }
}
