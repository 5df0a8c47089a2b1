/*
 * Sends user feedback to the backend by creating a message and then adding encoded attachments to
 * it, returning typed identifiers. createMessage gets platform information, merges it with the
 * user's details into a MessageInfo and posts it. addAttachment encodes the attachment and posts
 * it against an existing MessageId, so a message must be created before anything can be attached.
 * Both chains pass the service result through flatMapRedirection, wrap the resulting string with
 * the matching mapper, and subscribe on the io scheduler. The authorization string is passed to
 * the services unchanged.
 */
package com.prireto.cloudfeedback.data.repository

import androidx.annotation.Keep
import com.prireto.cloudfeedback.data.datasource.api.AttachmentService
import com.prireto.cloudfeedback.data.datasource.api.MessageService
import com.prireto.cloudfeedback.data.datasource.platform.FileEncoderService
import com.prireto.cloudfeedback.data.datasource.platform.PlatformService
import com.prireto.cloudfeedback.data.datasource.schedule.SchedulerProvider
import com.prireto.cloudfeedback.data.extension.flatMapRedirection
import com.prireto.cloudfeedback.data.models.AdditionalInfo
import com.prireto.cloudfeedback.data.models.Attachment
import com.prireto.cloudfeedback.data.models.AttachmentId
import com.prireto.cloudfeedback.data.models.AttachmentInfo
import com.prireto.cloudfeedback.data.models.DeviceProperties
import com.prireto.cloudfeedback.data.models.MessageId
import com.prireto.cloudfeedback.data.models.MessageInfo
import com.prireto.cloudfeedback.data.models.MessageType
import com.prireto.cloudfeedback.domain.models.User
import com.prireto.cloudfeedback.domain.repository.MessageRepository
import io.reactivex.Single

@Keep
internal class MessageRepositoryImpl(private val messageService: MessageService,
                                     private val attachmentService: AttachmentService,
                                     private val platformService: PlatformService,
                                     private val fileEncoderService: FileEncoderService,
                                     private val schedulerProvider: SchedulerProvider) : MessageRepository {

    override fun createMessage(authorization: String,
                               user: User,
                               subject: String,
                               text: String): Single<MessageId> {

        // The message cannot be built until platform information arrives. Language, OS and device
        // fields come from the platform, while name, brand, market, build number and app version
        // come from user. The user's email is sent as externalUserId, and type and source are
        // fixed for every message.
        return platformService.getPlatformInformation().flatMap { platform ->

            val messageInfo = MessageInfo(name = user.name,
                                          brand = user.brand,
                                          externalUserId = user.email,
                                          language = platform.language,
                                          market = user.market,
                                          subject = subject,
                                          text = text,
                                          type = MessageType.BUG.toString(),
                                          source = "icr",
                                          additionalInfo =
                                          AdditionalInfo(
                                              DeviceProperties(
                                                  os = platform.os,
                                                  osVersion = platform.osVersion,
                                                  deviceManufacturer = platform.deviceManufacturer,
                                                  deviceModel = platform.deviceModel,
                                                  buildNumber = user.buildNumber),
                                              appVersionName = user.appVersionName))

            // The mapping below expects flatMapRedirection to yield the new message's id as a
            // String, which MessageIdMapper then wraps.
            messageService.createMessage(authorization, messageInfo)
        }.flatMapRedirection()
            .map { MessageIdMapper.instance.apply(it) }
            .subscribeOn(schedulerProvider.io())
    }

    override fun addAttachment(authorization: String,
                               messageId: MessageId,
                               user: User,
                               attachment: Attachment): Single<AttachmentId> {

        // Encoding runs first, because the content type and encoded data it yields are needed to
        // build the request body.
        return fileEncoderService.encode(attachment)
            .flatMap { contentInfo ->

                val attachmentInfo = AttachmentInfo(messageId.value,
                                                    user.email,
                                                    contentInfo.type,
                                                    contentInfo.data)

                // messageId.value ties the attachment to its message, and the user's email is sent
                // alongside it, the same value used as externalUserId in createMessage.
                attachmentService.addAttachment(authorization, attachmentInfo)
            }.flatMapRedirection()
            .map { AttachmentIdMapper.instance.apply(it) }
            .subscribeOn(schedulerProvider.io())
    }
}
