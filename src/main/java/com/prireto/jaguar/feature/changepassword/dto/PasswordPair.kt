/*
 * Carries the new password and its confirmation entry as plain strings.
 */
package com.prireto.jaguar.feature.changepassword.dto

data class PasswordPair(
    val passwordNew: String,
    val passwordConfirm: String
)
