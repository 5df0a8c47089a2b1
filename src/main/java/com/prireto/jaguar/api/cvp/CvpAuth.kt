/*
 * Holds an access token, its lifetime in seconds and its creation time in milliseconds, and
 * reports whether that lifetime has passed.
 */
package com.prireto.jaguar.api.cvp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

@Keep
data class CvpAuth(
    @SerializedName("access_token")
    var accessToken: String = INVALID_TOKEN_VALUE,
    @SerializedName("expires_in")
    var expiresIn: Long = INVALID_EXPIRY_VALUE,
    @SerializedName("time_stamp")
    var timestamp: Long = System.currentTimeMillis()
) {

    /**
     * For example, expiresIn 3600 adds 3,600,000 ms to timestamp. The default of -1 puts the
     * deadline 1000 ms before creation, so it is false.
     */
    fun isValid(): Boolean =
        timestamp + TimeUnit.MILLISECONDS.convert(expiresIn, TimeUnit.SECONDS) >= System.currentTimeMillis()

    companion object {
        const val INVALID_TOKEN_VALUE = ""
        const val INVALID_EXPIRY_VALUE = -1L

        fun invalid() = CvpAuth()
    }
}
