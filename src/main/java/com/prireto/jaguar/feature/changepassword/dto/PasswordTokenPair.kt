/*
 * Bundles an access token with the new password as one value.
 */
package com.prireto.jaguar.feature.changepassword.dto

data class PasswordTokenPair(
    val accessToken: String,
    val newPassword: String
)
