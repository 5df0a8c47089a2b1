/*
 * Lists the account-creation outcomes; the two password-related ones are remapped by the use case.
 */
package com.prireto.jaguar.usecase.createaccount

enum class CreateAccountResult {
    USER_REGISTERED,
    USER_ALREADY_EXISTS,
    USER_UNVERIFIED,
    MISSING_TELEMATICS_PROGRAM_TYPE,
    INTERNAL_SERVER_ERROR,
    DICTIONARY_CHECK_FAILED,
    PASSWORD_INVALID,
    UNKNOWN_ERROR
}
