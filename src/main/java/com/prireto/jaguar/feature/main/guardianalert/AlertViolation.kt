/*
 * Models an alert time as either formatted text or nothing to show.
 */
package com.prireto.jaguar.feature.main.guardianalert

sealed class AlertViolation {
    data class Valid(val violation: String) : AlertViolation()
    object Invalid : AlertViolation()
}
