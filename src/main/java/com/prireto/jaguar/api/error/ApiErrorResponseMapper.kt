/*
 * Turns errors from network calls into the app's own exceptions. map sorts by exception type: host
 * lookup and TLS handshake failures get fixed causes, an HttpException goes through
 * mapHttpException, and anything else is returned unchanged. For HTTP errors the label in the JSON
 * error body is tried first, then the status code, and SERVER_DOWN covers whatever neither
 * recognises.
 */
package com.prireto.jaguar.api.error

import com.google.gson.Gson
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.error.exceptions.PinAuthenticationException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

@Singleton
class ApiErrorResponseMapper @Inject constructor(
    private val gson: Gson
) {

    /**
     * Known error body labels. fromError matches them ignoring case, and a label that matches
     * none, including a missing one, becomes UNKNOWN.
     */
    enum class Type(private val label: String) {
        VEHICLE_DOES_NOT_EXIST("VehicleDoesNotExist"),
        INVALID_USERNAME("InvalidUsername"),
        INVALID_CREDENTIALS("InvalidCredentials"),
        USER_DOES_NOT_EXIST("UserDoesNotExist"),
        DICTIONARY_CHECK_FAILED("InvalidDictionaryCheckExtensionError"),
        PASSWORD_INVALID("InvalidDictionaryCheck"),
        UNKNOWN("");

        companion object {
            fun fromError(error: String): Type {
                return values().firstOrNull { it.label.equals(error, ignoreCase = true) } ?: UNKNOWN
            }
        }
    }

    fun map(throwable: Throwable): Throwable {
        return when (throwable) {
            is UnknownHostException -> {
                ApiErrorException(ApiErrorCause.NO_INTERNET)
            }
            is SSLHandshakeException -> {
                ApiErrorException(ApiErrorCause.UNTRUSTED_NETWORK)
            }
            is HttpException -> {
                mapHttpException(throwable)
            }
            else -> {
                throwable
            }
        }
    }

    private fun mapHttpException(httpException: HttpException): Throwable {
        // Order matters, because a recognised body label wins over the status. A 423 whose body
        // label is "InvalidCredentials" yields PinAuthenticationException, while the same 423 with
        // an unreadable body gives TOO_MANY_ATTEMPTS.
        val error = mapErrorBody(httpException) ?: mapStatusCode(httpException)

        // For example, a 502 with no known label reaches this line and becomes SERVER_DOWN.
        return error ?: ApiErrorException(ApiErrorCause.SERVER_DOWN)
    }

    private fun mapErrorBody(httpException: HttpException): Throwable? {
        val bodyResponse = parseErrorBody(httpException) ?: return null

        // Two labels share the VEHICLE_DOES_NOT_EXIST cause, and the credentials case passes the
        // server's description on.
        return when (Type.fromError(bodyResponse.label.orEmpty())) {
            Type.VEHICLE_DOES_NOT_EXIST, Type.INVALID_USERNAME -> {
                ApiErrorException(ApiErrorCause.VEHICLE_DOES_NOT_EXIST)
            }
            Type.INVALID_CREDENTIALS -> {
                PinAuthenticationException(bodyResponse.description)
            }
            Type.USER_DOES_NOT_EXIST -> {
                ApiErrorException(ApiErrorCause.GENERIC_ERROR)
            }
            Type.DICTIONARY_CHECK_FAILED -> {
                ApiErrorException(ApiErrorCause.DICTIONARY_CHECK_FAILED)
            }
            Type.PASSWORD_INVALID -> {
                ApiErrorException(ApiErrorCause.PASSWORD_INVALID)
            }
            else -> {
                // UNKNOWN gives null, so mapHttpException falls back to the status code.
                null
            }
        }
    }

    private fun parseErrorBody(httpException: HttpException): ApiErrorBodyResponse? {
        return try {
            // string() consumes the body, so it can be read only once. A missing response or body
            // yields null, which Gson turns into a null result.
            val bodyError = httpException.response()?.errorBody()?.string()
            gson.fromJson(bodyError, ApiErrorBodyResponse::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    private fun mapStatusCode(httpException: HttpException): Throwable? {
        // Matches 500, 423, 401, 406, 412, 403 and 404; any other status gives null.
        return when (httpException.code()) {
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                ApiErrorException(ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE)
            }
            ApiErrorResponseCode.LOCKED -> {
                ApiErrorException(ApiErrorCause.TOO_MANY_ATTEMPTS)
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                ApiErrorException(ApiErrorCause.TOKEN_EXPIRED)
            }
            HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                ApiErrorException(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED)
            }
            HttpURLConnection.HTTP_PRECON_FAILED -> {
                ApiErrorException(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED)
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                ApiErrorException(ApiErrorCause.WRONG_CREDENTIALS)
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                ApiErrorException(ApiErrorCause.GENERIC_ERROR)
            }
            else -> {
                null
            }
        }
    }
}
