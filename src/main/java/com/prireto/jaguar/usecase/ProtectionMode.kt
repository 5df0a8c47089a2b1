/*
 * Models protection mode as Off, or On until a time parsed from a timestamp string.
 */
package com.prireto.jaguar.usecase

import org.joda.time.DateTime

sealed class ProtectionMode {
    object Off : ProtectionMode() {
        override fun hashCode(): Int = 0
    }

    data class On(val timestamp: String) : ProtectionMode() {
        /**
         * Parsed eagerly by Joda's DateTime constructor, so an unparseable timestamp throws when
         * On is created.
         */
        val tillTime: DateTime = DateTime(timestamp)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is On) return false
            return timestamp == other.timestamp && tillTime == other.tillTime
        }

        override fun hashCode(): Int = tillTime.hashCode() * 31 + timestamp.hashCode()
    }
}
