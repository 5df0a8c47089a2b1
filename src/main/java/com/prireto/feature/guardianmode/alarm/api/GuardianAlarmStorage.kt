/*
 * Contract for the local alarm cache: writes and removals return nothing, and cachedAlarms
 * publishes the cached list or null.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.alarm.models.AlarmDto
import kotlinx.coroutines.flow.Flow

interface GuardianAlarmStorage {
    fun removeAlarms()
    fun clearAlarm(alarm: AlarmDto)
    fun storeAlarm(alarm: AlarmDto)
    fun storeAlarms(alarms: List<AlarmDto>)
    val cachedAlarms: Flow<List<AlarmDto>?>
}
