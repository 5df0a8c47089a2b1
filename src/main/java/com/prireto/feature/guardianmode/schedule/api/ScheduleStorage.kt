/*
 * Keeps the schedule list in SharedPreferences through the Storage base class, using
 * ScheduleMapper to convert between Schedule and SchedulesResponse. Each mutator reads the whole
 * list through the getter, builds a new list and assigns it back, so every call loads once and
 * then stores.
 */
package com.prireto.feature.guardianmode.schedule.api

import android.content.SharedPreferences
import com.google.gson.Gson
import com.prireto.feature.guardianmode.schedule.models.Schedule
import com.prireto.feature.guardianmode.schedule.models.ScheduleMapper
import com.prireto.feature.guardianmode.schedule.models.SchedulesResponse
import com.prireto.feature.guardianmode.storage.Storage

private const val SCHEDULES_STORAGE_KEY = ".guardian_schedules"

class ScheduleStorage(
    preferences: SharedPreferences,
    gson: Gson,
    private val scheduleMapper: ScheduleMapper,
) : Storage(preferences, gson) {

    val canSchedulesBeUpdated: Boolean
        get() = isExpired(SCHEDULES_STORAGE_KEY)

    var schedules: List<Schedule>?
        get() {
            val schedulesResponse = load(SCHEDULES_STORAGE_KEY, SchedulesResponse::class.java)
            return scheduleMapper.toSchedules(schedulesResponse)
        }
        set(value) {
            val schedulesResponse = value?.let { scheduleMapper.toSchedulesResponse(it) }
            store(schedulesResponse, SCHEDULES_STORAGE_KEY)
            // Runs after store on every assignment, including when null is assigned.
            markUpdated(schedulesResponse, SCHEDULES_STORAGE_KEY)
        }

    fun addSchedule(schedule: Schedule) {
        // A null stored list becomes a one-element list instead of staying null.
        schedules = schedules?.plus(schedule)
            ?: listOf(schedule)
    }

    fun deleteSchedule(id: String) {
        // Ids match ignoring case, so both "A1" and "a1" are removed; a null list stays null and
        // is stored again.
        schedules = schedules?.filterNot { schedule -> schedule.id.equals(id, ignoreCase = true) }
    }

    fun updateSchedule(schedule: Schedule) {
        // Replaces every id that matches ignoring case; with no match the unchanged list is still
        // stored again.
        schedules = schedules?.toMutableList()?.map { existingSchedule ->
            if (existingSchedule.id.equals(schedule.id, ignoreCase = true)) {
                schedule
            } else {
                existingSchedule
            }
        }
    }

}
