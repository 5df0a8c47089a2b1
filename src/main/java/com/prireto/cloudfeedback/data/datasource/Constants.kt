/*
 * Shares one constant, the header name "location", exposed as the id key.
 */
package com.prireto.cloudfeedback.data.datasource

object Constants {
    const val HEADER_ID_KEY = "location"
}
