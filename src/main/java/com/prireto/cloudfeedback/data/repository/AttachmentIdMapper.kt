/*
 * Wraps a raw string in an AttachmentId as an RxJava Function, with one shared instance reused by
 * every map call.
 */
package com.prireto.cloudfeedback.data.repository

import com.prireto.cloudfeedback.data.models.AttachmentId
import io.reactivex.functions.Function

internal class AttachmentIdMapper : Function<String, AttachmentId> {

    companion object {
        val instance = AttachmentIdMapper()
    }

    override fun apply(value: String): AttachmentId {
        return AttachmentId(value = value)
    }
}
