/*
 * Exception whose message is fixed to a Hand-Off Min fetch failure.
 */
package com.prireto.jaguar.api.error.exceptions

class HandOffMinDataException : Exception() {
    override val message: String = "Hand-Off Min data fetch error"
}
