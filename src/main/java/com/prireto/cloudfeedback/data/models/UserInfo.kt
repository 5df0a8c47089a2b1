package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user as the feedback backend knows it: the name and the hash of the e-mail address.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "name") val name: String,
    @Json(name = "emailHash") val email: String
)
