/*
 * Gson body for a refresh-token grant; the grant type defaults to refresh_token, and Gson omits
 * the push verification when it is null.
 */
package com.prireto.jaguar.api.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewRefreshToken(@SerializedName("refresh_token") private val token: String,
                           @SerializedName("grant_type") private val grantType: String = "refresh_token",
                           @SerializedName("push_verification") private val pushVerification: PushVerification? = null)
