/*
 * Wraps a raw string in a MessageId as an RxJava Function, with one shared instance reused by map
 * calls.
 */
package com.prireto.cloudfeedback.data.repository

import com.prireto.cloudfeedback.data.models.MessageId
import io.reactivex.functions.Function

internal class MessageIdMapper : Function<String, MessageId> {

    companion object {
        val instance = MessageIdMapper()
    }

    override fun apply(value: String): MessageId {
        return MessageId(value = value)
    }
}
