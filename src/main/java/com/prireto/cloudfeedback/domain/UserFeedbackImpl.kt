/*
 * Fetches an auth token from AuthRepository, then hands it with the bound user to
 * MessageRepository for each call. This class keeps no token, so each request asks for one anew.
 */
package com.prireto.cloudfeedback.domain

import com.prireto.cloudfeedback.data.models.Attachment
import com.prireto.cloudfeedback.data.models.AttachmentId
import com.prireto.cloudfeedback.data.models.MessageId
import com.prireto.cloudfeedback.domain.models.User
import com.prireto.cloudfeedback.domain.repository.AuthRepository
import com.prireto.cloudfeedback.domain.repository.MessageRepository
import io.reactivex.Single
import timber.log.Timber

/**
 * Sends messages with attachments on behalf of the given user, authorizing each request with an auth token.
 */
class UserFeedbackImpl(
    private val user: User,
    private val authRepository: AuthRepository,
    private val messageRepository: MessageRepository
) : UserFeedback {

    override fun addAttachment(messageId: MessageId, attachment: Attachment): Single<AttachmentId> {
        // The attachment request starts only after the token Single succeeds; a token error ends
        // the chain without calling the repository.
        return authRepository.getAuthToken()
            .flatMap {
                messageRepository.addAttachment(it, messageId, user, attachment)
            }
    }

    override fun createMessage(subject: String, text: String): Single<MessageId> {
        return authRepository.getAuthToken()
            .flatMap {
                messageRepository.createMessage(it, user, subject, text)
            }
            .doOnError {
                Timber.e(it)
            }
    }

}
