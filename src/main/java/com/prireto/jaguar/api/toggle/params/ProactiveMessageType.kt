/*
 * Lower-case string constants for two kinds of proactive message: incident and maintenance.
 */
package com.prireto.jaguar.api.toggle.params

object ProactiveMessageType {
    const val INCIDENT = "incident"
    const val MAINTENANCE = "maintenance"
}
