/*
 * Pairs one password string with the validity verdict computed for it.
 */
package com.prireto.jaguar.feature.changepassword

data class ValidPasswordPair(
        val password: String,
        val isValid: Boolean
)
