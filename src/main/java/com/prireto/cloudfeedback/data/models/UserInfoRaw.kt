package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the data coming directly
 * from the response, with the user information.
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class UserInfoRaw(@Json(name = "data") val data: List<Data>) {
    /**
     * Data about the user
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        /**
         * Identifier
         */
        @Json(name = "id")
        val id: String,
        /**
         * Name
         */
        @Json(name = "name")
        val name: String
    )
}
