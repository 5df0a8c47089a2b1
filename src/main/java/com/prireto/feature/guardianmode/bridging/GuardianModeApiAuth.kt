/*
 * Holds the tokens and identity sent with API calls; authorization prefixes the access token with
 * Bearer.
 */
package com.prireto.feature.guardianmode.bridging

data class GuardianModeApiAuth(
    val accessToken: String,
    val refreshToken: String,
    val programType: String,
    val deviceId: String
) {
    val authorization: String
        get() = "Bearer $accessToken"
}
