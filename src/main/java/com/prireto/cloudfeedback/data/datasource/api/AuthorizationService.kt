package com.prireto.cloudfeedback.data.datasource.api

import com.prireto.cloudfeedback.data.models.OAuthTokenRaw
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Fields go form-encoded in the POST body, as OAuth2 token endpoints expect; the caller chooses
 * the grant type.
 */
interface AuthorizationService {
    /**
     * Obtains OAuth token
     *
     * @param type OAuth2 grant type
     * @param id OAuth2 client id
     * @param secret OAuth2 client secret
     * @return raw token object
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    fun requestAccessToken(
        @Field("grant_type") type: String,
        @Field("client_id") id: String,
        @Field("client_secret") secret: String
    ): Single<OAuthTokenRaw>
}
