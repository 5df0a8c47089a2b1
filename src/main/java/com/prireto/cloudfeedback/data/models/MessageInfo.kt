/*
 * Feedback message payload mapped to JSON; every field is a required non-null String except
 * additionalInfo, which uses the key additionalInformation, and @Keep stops shrinkers removing the
 * class.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MessageInfo(
	@Json(name = "name") val name: String,
	@Json(name = "brand") val brand: String,
	@Json(name = "externalUserId") val externalUserId: String,
	@Json(name = "language") val language: String,
	@Json(name = "market") val market: String,
	@Json(name = "subject") val subject: String,
	@Json(name = "text") val text: String,
	@Json(name = "type") val type: String,
	@Json(name = "source") val source: String,
	@Json(name = "additionalInformation") val additionalInfo: AdditionalInfo
)
