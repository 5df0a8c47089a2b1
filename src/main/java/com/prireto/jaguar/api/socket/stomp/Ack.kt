/*
 * Pairs a device id with a list of message ids.
 */
package com.prireto.jaguar.api.socket.stomp

data class Ack(
    private val deviceId: String,
    private val messageIds: List<String>
)
