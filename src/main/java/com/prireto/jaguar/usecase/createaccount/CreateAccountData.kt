/*
 * Holds the values sent to the account-creation request, including both consent flags as booleans.
 */
package com.prireto.jaguar.usecase.createaccount

data class CreateAccountData(
    val primaryMarket: String,
    val firstName: String,
    val surname: String,
    val email: String,
    val password: String,
    val language: String,
    val termsAndConditions: Boolean,
    val privacyAndPolicy: Boolean)
