/*
 * Internal pair of an attachment's type string and its data string.
 */
package com.prireto.cloudfeedback.data.models

internal data class AttachmentDescriptor(
    val type: String,
    val data: String
)
