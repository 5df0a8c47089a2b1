/*
 * Schedule operations in domain terms: each call returns a Resource that holds either its result
 * or a GuardianModeError. clearCachedSchedules is the only member that does not suspend.
 */
package com.prireto.feature.guardianmode.schedule.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.schedule.models.Schedule
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow

interface GuardianScheduleRepository {
    suspend fun getScheduleById(id: String): Resource<Schedule, GuardianModeError>
    /**
     * This call both suspends and returns a Flow, so a caller may receive more than one list
     * result through the flow.
     */
    suspend fun getSchedules(): Flow<Resource<List<Schedule>, GuardianModeError>>
    suspend fun createSchedule(schedule: Schedule): Resource<Schedule, GuardianModeError>
    suspend fun deleteSchedule(id: String): Resource<Unit, GuardianModeError>
    suspend fun editSchedule(schedule: Schedule): Resource<Schedule, GuardianModeError>
    fun clearCachedSchedules()
}
