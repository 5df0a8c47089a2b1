/*
 * Holds one attachment's message, external user id, type and data as four required strings, read
 * and written as JSON.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) class AttachmentInfo(
  @Json(name = "message") val message: String,
  @Json(name = "externalUserId") val externalUserId: String,
  @Json(name = "type") val type: String,
  @Json(name = "data") val `data`: String
)
