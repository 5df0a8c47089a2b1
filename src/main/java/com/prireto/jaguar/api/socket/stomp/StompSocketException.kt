/*
 * Wraps a StompError in an exception whose message is the error's data-class string form.
 */
package com.prireto.jaguar.api.socket.stomp

class StompSocketException(stompError: StompError) : Exception(stompError.toString())
