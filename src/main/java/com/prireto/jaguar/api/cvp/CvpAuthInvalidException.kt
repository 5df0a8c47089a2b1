/*
 * Exception whose fixed message reports an invalid CVP auth token.
 */
package com.prireto.jaguar.api.cvp

class CvpAuthInvalidException : Exception("CVP Auth token is not valid") {
    companion object
}
