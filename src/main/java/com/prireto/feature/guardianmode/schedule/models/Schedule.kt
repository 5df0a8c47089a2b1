/*
 * Holds one guardian-mode schedule in app form, defaulting to disabled, blank id, default name and
 * no target.
 */
package com.prireto.feature.guardianmode.schedule.models

const val DEFAULT_SCHEDULE_NAME = "New Schedule"

data class Schedule(
  val config: Config,
  val enabled: Boolean = false,
  val id: String = "",
  val name: String = DEFAULT_SCHEDULE_NAME,
  val target: Target? = null,
  val timing: Timing
)
