/*
 * Defines the feedback contract: createMessage yields a MessageId, which addAttachment then needs
 * to attach a file to that message.
 */
package com.prireto.cloudfeedback.domain

import com.prireto.cloudfeedback.data.models.Attachment
import com.prireto.cloudfeedback.data.models.AttachmentId
import com.prireto.cloudfeedback.data.models.MessageId
import io.reactivex.Single

interface UserFeedback {

    fun createMessage(subject: String, text: String): Single<MessageId>

    fun addAttachment(messageId: MessageId, attachment: Attachment): Single<AttachmentId>

}
