/*
 * Value holding an email's address, subject, body and attachment URI.
 */
package com.prireto.jaguar.api.feedback

import android.net.Uri

data class EmailFeedback(
    val emailAddress: String,
    val subject: String,
    val body: String,
    val attachmentFileUri: Uri
)
