/*
 * Alert model with an Active or Inactive status and optional times; positional construction takes
 * violation before created.
 */
package com.prireto.feature.guardianmode.alert.models

import org.joda.time.DateTime

data class GuardianModeAlert(val status: Status, val violation: DateTime? = null, val created: DateTime? = null) {
    sealed class Status {
        object Active : Status()
        object Inactive : Status()
    }

    fun isActive() = status is Status.Active
}
