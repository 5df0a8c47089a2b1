/*
 * Alarm shape exchanged with the server: optional id, active flag and end time string.
 */
package com.prireto.feature.guardianmode.alarm.models

data class AlarmDto(
    val id: String?,
    val active: Boolean,
    val endTime: String?
)
