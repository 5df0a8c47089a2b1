/*
 * Domain-level contract for guardian mode alarms: two flows expose the current list and status,
 * and the suspend methods fetch or change alarms. Results come back as a Resource holding either
 * the value or a GuardianModeError instead of a raw response, with times given as Joda DateTime.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface GuardianAlarmRepository {
    val alarmListFlow: Flow<List<GuardianModeAlarm>>
    val alarmStatusFlow: Flow<GuardianModeAlarm.Status>

    fun clearCachedAlarms()

    suspend fun getAlarmStatus(): Resource<GuardianModeAlarm.Status, GuardianModeError>

    suspend fun getAlarmList(): Resource<List<GuardianModeAlarm>, GuardianModeError>

    suspend fun updateAlarm(
        alarm: GuardianModeAlarm,
        newEndTime: DateTime,
    ): Resource<Unit, GuardianModeError>

    suspend fun enableAlarm(endTime: DateTime): Resource<Unit, GuardianModeError>

    suspend fun deleteAlarm(alarm: GuardianModeAlarm): Resource<Unit, GuardianModeError>

    suspend fun deleteActiveAlarms(): Resource<Unit, GuardianModeError>
}
