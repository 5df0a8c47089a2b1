/*
 * Pairs sign-in credentials with an override flag that defaults to false.
 */
package com.prireto.jaguar.api.cvp

import com.prireto.jaguar.api.data.NewSignInCredentials

data class CvpLoginRequest(
        val credentials: NewSignInCredentials,
        val isOverride: Boolean = false
)
