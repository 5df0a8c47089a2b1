/*
 * Wraps an attachment id string so the compiler keeps it apart from other strings.
 */
package com.prireto.cloudfeedback.data.models

@JvmInline
value class AttachmentId(val value: String) {
}
