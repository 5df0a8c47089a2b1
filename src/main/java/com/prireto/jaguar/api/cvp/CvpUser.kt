/*
 * Describes a user whose username defaults to a sentinel string, and isKnown compares against that
 * string.
 */
package com.prireto.jaguar.api.cvp

data class CvpUser(
        val username: String = UNKNOWN_USER,
        val isOverride: Boolean = false
) {
    companion object {
        fun unknown(): CvpUser {
            return CvpUser()
        }

        const val UNKNOWN_USER = "USER_NOT_KNOWN"
    }

    fun isKnown(): Boolean {
        return username != UNKNOWN_USER
    }
}
