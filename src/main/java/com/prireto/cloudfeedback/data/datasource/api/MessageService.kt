package com.prireto.cloudfeedback.data.datasource.api

import com.prireto.cloudfeedback.data.models.MessageInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The raw Response keeps the status and headers, such as location, for the caller; bearerToken
 * must already hold any scheme prefix.
 */
interface MessageService {
    /**
     * Creates a feedback message
     * @param bearerToken value of the Authorization header
     * @param messageInfo feedback message info
     * @return response of the request
     */
    @Headers("Content-Type: application/json")
    @POST("/feedback/messages")
    fun createMessage(
        @Header("Authorization") bearerToken: String,
        @Body messageInfo: MessageInfo
    ): Single<Response<Any>>
}
