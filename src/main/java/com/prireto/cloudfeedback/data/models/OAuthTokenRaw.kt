package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the token response JSON from the authentication process.
 *
 * This class represents the data coming directly from the response,
 * mapped from the JSON field names with the [Json] annotation.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OAuthTokenRaw(
    /**
     * The token.
     */
    @Json(name = "access_token")
    val token: String,
    /**
     * Expiry value of the token as sent in the response.
     */
    @Json(name = "expires_in")
    val expiresIn: Long
)
