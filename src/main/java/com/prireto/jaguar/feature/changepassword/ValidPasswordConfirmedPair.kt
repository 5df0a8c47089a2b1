/*
 * Holds a new password, its confirmation, and one validity flag for both.
 */
package com.prireto.jaguar.feature.changepassword

data class ValidPasswordConfirmedPair(
        val newPassword: String,
        val confirmPassword: String,
        val isValid: Boolean
)
