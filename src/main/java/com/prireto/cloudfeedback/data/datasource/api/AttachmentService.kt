/*
 * Retrofit endpoint that posts an AttachmentInfo as JSON to /feedback/attachments with the
 * caller's Authorization header, returning the raw Response so status and headers stay readable.
 */
package com.prireto.cloudfeedback.data.datasource.api

import com.prireto.cloudfeedback.data.models.AttachmentInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AttachmentService {
    @Headers("Content-Type: application/json")
    @POST("/feedback/attachments")
    fun addAttachment(
        @Header("Authorization") bearerToken: String,
        @Body attachmentInfo: AttachmentInfo
    ): Single<Response<Any>>
}
