/*
 * Causes carried by ApiErrorException; ApiErrorResponseMapper picks one from the exception type,
 * the error body label or the HTTP status.
 */
package com.prireto.jaguar.api.error

enum class ApiErrorCause {
    SERVER_DOWN,
    NO_INTERNET,
    WRONG_CREDENTIALS,
    TOO_MANY_ATTEMPTS,
    NO_VEHICLES,
    TOKEN_EXPIRED,
    UNTRUSTED_NETWORK,
    VEHICLE_DOES_NOT_EXIST,
    ACCOUNT_ALREADY_EXISTS,
    VEHICLE_INFO_NOT_AVAILABLE,
    ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED,
    REQUEST_TIMEOUT,
    GENERIC_ERROR,
    NOT_MODIFIED,
    ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED,
    AUTHENTICATION_DEVICE_FAILED,
    DICTIONARY_CHECK_FAILED,
    PASSWORD_INVALID
}
