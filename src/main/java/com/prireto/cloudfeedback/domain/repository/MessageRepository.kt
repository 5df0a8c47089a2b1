/*
 * Contract for posting feedback: createMessage yields a MessageId, which addAttachment then takes
 * with the same authorization and user, so a message must exist before attachments are added to
 * it.
 */
package com.prireto.cloudfeedback.domain.repository

import com.prireto.cloudfeedback.data.models.Attachment
import com.prireto.cloudfeedback.data.models.AttachmentId
import com.prireto.cloudfeedback.data.models.MessageId
import com.prireto.cloudfeedback.domain.models.User

import io.reactivex.Single

interface MessageRepository {

    fun createMessage(
        authorization: String,
        user: User,
        subject: String,
        text: String
    ): Single<MessageId>


    fun addAttachment(
        authorization: String,
        messageId: MessageId,
        user: User,
        attachment: Attachment
    ): Single<AttachmentId>

}
