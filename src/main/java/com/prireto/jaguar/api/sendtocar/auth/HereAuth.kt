/*
 * Holds a HERE access token, its lifetime in seconds and its creation time, and checks whether
 * that lifetime has run out.
 */
package com.prireto.jaguar.api.sendtocar.auth

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.concurrent.TimeUnit

@Keep
data class HereAuth(
    @SerializedName("access_token") var accessToken: String = INVALID_TOKEN_VALUE,
    @SerializedName("expires_in") var expiresIn: Long = INVALID_EXPIRY_VALUE,
    @SerializedName("time_stamp") var timestamp: Long = System.currentTimeMillis()
) {
    companion object {
        const val INVALID_EXPIRY_VALUE = -1L
        const val INVALID_TOKEN_VALUE = ""
    }

    /**
     * A default instance is invalid: expiresIn -1 becomes -1000 ms, so timestamp minus 1000 falls
     * before the current time.
     */
    fun isValid() = timestamp + TimeUnit.MILLISECONDS.convert(expiresIn, TimeUnit.SECONDS) >= System.currentTimeMillis()
}
