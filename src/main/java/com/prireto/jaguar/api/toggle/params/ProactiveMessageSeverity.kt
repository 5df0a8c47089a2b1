/*
 * Lower-case string constants for three severity levels of proactive messages.
 */
package com.prireto.jaguar.api.toggle.params

object ProactiveMessageSeverity {
    const val CRITICAL = "critical"
    const val MAJOR = "major"
    const val MINOR = "minor"
}
