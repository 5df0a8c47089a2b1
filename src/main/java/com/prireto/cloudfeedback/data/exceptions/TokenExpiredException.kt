/*
 * A single shared error, signalling that the auth token has expired.
 */
package com.prireto.cloudfeedback.data.exceptions

object TokenExpiredException : Exception("Auth token is expired")
