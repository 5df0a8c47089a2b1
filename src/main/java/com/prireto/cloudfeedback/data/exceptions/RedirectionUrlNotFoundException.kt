/*
 * A single shared error, raised when a successful response has no location header.
 */
package com.prireto.cloudfeedback.data.exceptions

object RedirectionUrlNotFoundException : Exception("Header id is null or empty")
