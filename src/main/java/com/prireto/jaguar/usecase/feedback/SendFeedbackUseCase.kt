package com.prireto.jaguar.usecase.feedback

import com.prireto.cloudfeedback.data.models.Attachment
import com.prireto.cloudfeedback.data.models.MessageId
import com.prireto.cloudfeedback.domain.UserFeedback
import com.prireto.cloudfeedback.domain.models.User
import com.prireto.jaguar.BuildConfig
import com.prireto.jaguar.api.feedback.FeedbackService
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.feature.more.feedback.FeedbackContentWithBitmap
import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends a feedback message (title and description) to the cloud feedback service, then attaches
 * the screenshot and the zipped debug logs to it. The sender is the signed-in user (name, e-mail,
 * home market), or the unauthorized placeholder user when nobody is signed in.
 */
class SendFeedbackUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val feedbackService: FeedbackService,
    private val debugLogger: DebugLogger
) : UseCaseCompletableWithParam<FeedbackContentWithBitmap>() {

    override fun buildCompletable(param: FeedbackContentWithBitmap): Completable {
        val content = param ?: return Completable.error(IllegalArgumentException("Feedback content is missing"))
        return getUser()
            .map { user -> feedbackService.buildInstance(user) }
            .flatMapCompletable { feedback -> send(feedback, content) }
    }

    private fun send(feedback: UserFeedback, content: FeedbackContentWithBitmap): Completable =
        feedback.createMessage(content.title, content.description)
            .flatMap { messageId -> addAttachments(feedback, messageId, content) }
            .ignoreElement()

    private fun addAttachments(feedback: UserFeedback, messageId: MessageId, content: FeedbackContentWithBitmap) =
        feedback.addAttachment(messageId, Attachment.Image(content.bitmap))
            .flatMap { debugLogger.zipLogs() }
            .flatMap { logs -> feedback.addAttachment(messageId, Attachment.File(logs)) }

    private fun getUser(): Single<User> =
        if (authRepository.isSignedIn) {
            userInfoRepository.onUserInfoChanged()
                .firstOrError()
                .map { userInfo ->
                    User(
                        name = "${userInfo.contact.firstName} ${userInfo.contact.lastName}",
                        email = userInfo.contact.emailAddress,
                        market = userInfo.homeMarket ?: "-",
                        brand = BuildConfig.BRAND_NAME,
                        buildNumber = BuildConfig.CI_BUILD_NUMBER,
                        appVersionName = BuildConfig.VERSION_NAME
                    )
                }
        } else {
            Single.just(User.unauthorized(BuildConfig.BRAND_NAME, BuildConfig.CI_BUILD_NUMBER, BuildConfig.VERSION_NAME))
        }
}
