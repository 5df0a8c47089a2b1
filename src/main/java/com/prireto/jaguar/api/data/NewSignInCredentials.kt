/*
 * Gson body for a password grant carrying the username, password, grant type and an optional push
 * target.
 */
package com.prireto.jaguar.api.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewSignInCredentials(
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String,
        @SerializedName("grant_type") private val grantType: String,
        @SerializedName("push_target") var pushTarget: PushTarget? = null) {
    companion object {
        const val GRANT_TYPE_VALUE = "password"
    }

    /**
     * Java callers get two- and three-argument forms, and both set the grant type to password.
     */
    @JvmOverloads
    constructor(username: String, password: String, pushTarget: PushTarget? = null) : this(username, password, GRANT_TYPE_VALUE, pushTarget)
}
