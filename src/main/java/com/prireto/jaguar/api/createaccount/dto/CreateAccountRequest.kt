/*
 * Gson-mapped payload with market, first and last name, username, password, language and two
 * consent flags; each JSON key matches its property name.
 */
package com.prireto.jaguar.api.createaccount.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateAccountRequest(
    @SerializedName("primaryMarket")
    val primaryMarket: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName :String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("termsAndConditions")
    val termsAndConditions: Boolean,
    @SerializedName("privacyAndPolicy")
    val privacyAndPolicy: Boolean
)
