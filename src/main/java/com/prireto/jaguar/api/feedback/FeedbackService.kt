/*
 * Abstraction that builds a UserFeedback instance for a given User.
 */
package com.prireto.jaguar.api.feedback

import com.prireto.cloudfeedback.domain.UserFeedback
import com.prireto.cloudfeedback.domain.models.User

interface FeedbackService {
    fun buildInstance(user: User): UserFeedback
}
