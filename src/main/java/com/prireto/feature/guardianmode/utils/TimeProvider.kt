/*
 * Abstracts the current time in milliseconds so that a fixed clock can be substituted.
 */
package com.prireto.feature.guardianmode.utils

interface TimeProvider {
    fun getCurrentTime(): Long
}
