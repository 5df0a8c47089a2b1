/*
 * Turns an Attachment into an AttachmentDescriptor that holds its type name and its bytes as
 * Base64 text. encode picks the path by subtype: a file is read whole, and a bitmap is compressed
 * first. Each path runs inside Single.fromCallable, so no work starts until subscription, and then
 * it runs on the provider's computation scheduler.
 */
package com.prireto.cloudfeedback.data.datasource.platform

import android.graphics.Bitmap
import android.util.Base64
import com.prireto.cloudfeedback.data.datasource.schedule.SchedulerProvider
import com.prireto.cloudfeedback.data.models.Attachment
import com.prireto.cloudfeedback.data.models.AttachmentDescriptor
import com.prireto.cloudfeedback.data.models.AttachmentType
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File

internal class FileEncoderService(private val schedulerProvider: SchedulerProvider) {

    fun encode(attachment: Attachment): Single<AttachmentDescriptor> {
        return when (attachment) {
            is Attachment.File -> encodeFileAsync(attachment.file)
            is Attachment.Image -> encodeBitmapAsync(attachment.bitmap)
        }
    }

    private fun encodeFileAsync(file: File): Single<AttachmentDescriptor> {
        return Single.fromCallable {
            // NO_WRAP keeps the Base64 on one line, with no line breaks every 76 characters, so
            // the text drops straight into a JSON string.
            val data = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            AttachmentDescriptor(AttachmentType.ZIP.toString(), data)
        }
                .subscribeOn(schedulerProvider.computation())
    }

    private fun encodeBitmapAsync(bitmap: Bitmap): Single<AttachmentDescriptor> {
        return Single.fromCallable {
            val outputStream = ByteArrayOutputStream()
            // JPEG at quality 50 trades image detail for a smaller payload, and any alpha channel
            // is lost because JPEG has none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)

            val data = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
            AttachmentDescriptor(AttachmentType.IMAGE.toString(), data)
        }
                .subscribeOn(schedulerProvider.computation())
    }

}
