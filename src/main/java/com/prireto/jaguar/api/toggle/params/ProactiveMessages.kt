/*
 * Wraps the message list read from the proactive_comms JSON key.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProactiveMessages(
    @SerializedName("proactive_comms") private val messages: List<ProactiveMessage>?
) {
    /**
     * Maps a null list to an empty one so callers need no null check.
     */
    fun getMessages(): List<ProactiveMessage> = messages.orEmpty()

    companion object {
        fun createDefault() = ProactiveMessages(emptyList())
    }
}
