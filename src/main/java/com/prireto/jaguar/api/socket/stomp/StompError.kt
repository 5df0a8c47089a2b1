/*
 * Carries an error code and a reason, either of which may be null.
 */
package com.prireto.jaguar.api.socket.stomp

data class StompError(
    val code: String?,
    val reason: String?
)
