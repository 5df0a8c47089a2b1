/*
 * Reports wall-clock time as milliseconds since the Unix epoch.
 */
package com.prireto.feature.guardianmode.utils

class DefaultTimeProvider : TimeProvider {
    override fun getCurrentTime() = System.currentTimeMillis()
}
