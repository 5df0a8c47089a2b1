/*
 * Implements FeedbackService by handing the User straight to the CloudFeedback SDK.
 */
package com.prireto.jaguar.api.feedback

import com.prireto.cloudfeedback.CloudFeedback
import com.prireto.cloudfeedback.domain.UserFeedback
import com.prireto.cloudfeedback.domain.models.User
import javax.inject.Singleton

/**
 * A wrapper over CloudFeedback SDK.
 */
@Singleton
class FeedbackServiceImpl : FeedbackService {
    /**
     * This class holds no state, so each call creates a fresh SDK instance.
     */
    override fun buildInstance(user: User): UserFeedback {
        return CloudFeedback.createInstance(user)
    }
}
