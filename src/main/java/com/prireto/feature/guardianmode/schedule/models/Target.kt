/*
 * Non-null target, pairing an id with a TargetType.
 */
package com.prireto.feature.guardianmode.schedule.models

data class Target(val id: String, val type: TargetType)
