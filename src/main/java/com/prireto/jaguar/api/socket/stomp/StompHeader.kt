/*
 * Pairs a header key with its value and names the standard header keys as constants, such as
 * "heart-beat" and "message-id".
 */
package com.prireto.jaguar.api.socket.stomp

data class StompHeader(val key: String, val value: String) {
    companion object {
        const val ACK = "ack"
        const val DESTINATION = "destination"
        const val ID = "id"
        const val VERSION = "version"
        const val MESSAGE_ID = "message-id"
        const val HEART_BEAT = "heart-beat"
        const val CONTENT_TYPE = "content-type"
        const val TIMESTAMP = "timestamp"
    }
}
