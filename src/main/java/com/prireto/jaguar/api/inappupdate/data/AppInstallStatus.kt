/*
 * Pairs each install status with an integer code and finds a status from its code.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

@Keep
enum class AppInstallStatus constructor(private val rawValue:Int) {
    CANCELED(6),
    DOWNLOADED(11),
    DOWNLOADING(2),
    FAILED(5),
    INSTALLED(4),
    INSTALLING(3),
    PENDING(1),
    UNKNOWN(0);

    companion object {

        fun fromRawValue(rawValue: Int): AppInstallStatus? {
            // Scans every constant in turn and returns null when no constant carries the code, for
            // example 7.
            return values().firstOrNull { status -> status.rawValue == rawValue }
        }
    }
}
