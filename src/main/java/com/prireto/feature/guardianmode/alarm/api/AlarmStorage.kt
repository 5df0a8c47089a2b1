/*
 * Caches alarm DTOs in the storage provider under one key and republishes them through a shared
 * flow. Writes run in the provider's storage scope, started undispatched and serialized by a mutex
 * so that two read-modify-write passes over the list cannot interleave. The init collector
 * re-reads the list after every change to that key, so subscribers see writes from this class and
 * from anywhere else. Missing or expired data is published as null.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.alarm.models.AlarmDto
import com.prireto.feature.guardianmode.storage.StorageProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AlarmStorage(
    private val storageProvider: StorageProvider,
) : GuardianAlarmStorage {
    /**
     * Replays the last emission, so a late subscriber gets the current list at once.
     */
    override val cachedAlarms = MutableSharedFlow<List<AlarmDto>?>(1)

    private val alarmCacheMutex = Mutex()

    init {
        // Publish the current cache, then publish it again whenever the alarm cache key changes
        storageProvider.storageScope.launch {
            cachedAlarms.emit(getStoredAlarms())
            storageProvider.onStorageKeyChangedFlow.filter { it == "GuardianModeAlarmCache" }.collect {
                cachedAlarms.emit(getStoredAlarms())
            }
        }
    }

    /**
     * Returns the list only while the provider reports the stored wrapper as not expired,
     * otherwise null.
     */
    internal fun getStoredAlarms(): List<AlarmDto>? {
        val storedAlarms = storageProvider.getAnyList("GuardianModeAlarmCache", AlarmDto::class.java)
        if (storageProvider.hasNotExpired(storedAlarms)) {
            return storedAlarms.data
        }
        return null
    }

    /**
     * Matches on id or end time, so clearAlarm also drops a stored alarm with a different id that
     * ends at the same time.
     */
    private fun isSameAlarm(alarm: AlarmDto, storedAlarm: AlarmDto): Boolean {
        return storedAlarm.id == alarm.id ||
                storedAlarm.endTime == alarm.endTime
    }

    override fun clearAlarm(alarm: AlarmDto) {
        // Undispatched start runs on the caller's thread until the first suspension, so a free
        // mutex is taken before launch returns.
        storageProvider.storageScope.launch(start = CoroutineStart.UNDISPATCHED) {
            alarmCacheMutex.withLock {
                val storedAlarms: MutableList<AlarmDto> = mutableListOf()
                // With no valid cache an empty list is written, which also replaces expired data.
                getStoredAlarms()?.let {
                    storedAlarms.addAll(it)
                    storedAlarms.removeIf { storedAlarm -> isSameAlarm(alarm, storedAlarm) }
                }
                storageProvider.putAnyList("GuardianModeAlarmCache", storedAlarms)
            }
        }
    }

    override fun removeAlarms() {
        storageProvider.clearKeys("GuardianModeAlarmCache")
    }

    override fun storeAlarm(alarm: AlarmDto) {
        storageProvider.storageScope.launch(start = CoroutineStart.UNDISPATCHED) {
            alarmCacheMutex.withLock {
                val storedAlarms: MutableList<AlarmDto> = mutableListOf()
                // Drops any stored alarm with the same id, then appends the new one, so an update
                // moves that alarm to the end of the list.
                getStoredAlarms()?.let {
                    storedAlarms.addAll(
                        it.filter { storedAlarm ->
                            storedAlarm.id != alarm.id
                        },
                    )
                }
                storedAlarms.add(alarm)
                storageProvider.putAnyList("GuardianModeAlarmCache", storedAlarms)
            }
        }
    }

    override fun storeAlarms(alarms: List<AlarmDto>) {
        storageProvider.storageScope.launch(start = CoroutineStart.UNDISPATCHED) {
            alarmCacheMutex.withLock {
                // Replaces the whole cached list with the given one.
                storageProvider.putAnyList("GuardianModeAlarmCache", alarms)
            }
        }
    }
}
