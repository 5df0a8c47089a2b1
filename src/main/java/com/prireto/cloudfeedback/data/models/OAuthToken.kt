/*
 * Access token plus its expiry value, mapped to JSON keys of the same names.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OAuthToken(
	@Json(name = "accessToken") val accessToken: String,
	@Json(name = "expiresAt") val expiresAt: Long
)
