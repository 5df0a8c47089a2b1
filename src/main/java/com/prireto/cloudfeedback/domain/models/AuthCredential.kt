/*
 * Holds a client id and secret pair as an immutable value.
 */
package com.prireto.cloudfeedback.domain.models

data class AuthCredential(
    val clientId: String,
    val clientSecret: String
)
