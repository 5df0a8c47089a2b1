/*
 * Keeps a local alarm cache in step with the backend and the Guardian Mode socket, and turns each
 * network call into a Resource of either data or a GuardianModeError. Both public flows are
 * derived from storage.cachedAlarms, so every write to storage, whether from the socket collector
 * started in init or from getAlarmList and getAlarmStatus, reaches their collectors. The two read
 * calls answer from the cache when it holds at least one alarm, and otherwise fetch on the io
 * dispatcher, store and return. Delete and update first fetch a pin token and stop with
 * PinRequired if there is none. Create, update and delete show a success or error notification but
 * do not write to storage themselves.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alarm.models.AlarmMapper
import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications
import com.prireto.feature.guardianmode.socket.GuardianModeSocketService
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import timber.log.Timber

internal class AlarmRepository(
    private val api: GuardianModeApi,
    private val alarmService: GuardianAlarmService,
    private val socketService: GuardianModeSocketService,
    private val notifications: GuardianModeNotifications,
    private val storage: GuardianAlarmStorage,
    private val dispatchers: DispatcherProvider,
    private val alarmMapper: AlarmMapper,
) : GuardianAlarmRepository {

    /**
     * Flow Entity of current Guardian Mode Alarm Status.
     *
     * When the alarm status changes, we receive this update from the @see onGuardianModeMessage
     **/
    override val alarmStatusFlow = storage.cachedAlarms.map {
        // find picks the first alarm whose active flag is set. The mapper gets null when the cache
        // is null or no alarm is active.
        alarmMapper.fromAlarmDtoToStatus(it?.find { alarm -> alarm.active })
    }

    override val alarmListFlow: Flow<List<GuardianModeAlarm>> = storage.cachedAlarms.map {
        alarmMapper.fromAlarmDtoList(it)
    }

    /**
     * The collector runs in socketService.serviceScope, so it lives as long as that scope rather
     * than this repository. It starts as soon as the repository is constructed.
     */
    init {
        // Whilst Guardian Mode feature in active and the service socket is active
        // This collector will emit messages from the Guardian Mode Web Socket @see GuardianModeSocketService
        socketService.serviceScope.launch {
            // Messages that toAlarmStatusOrNull cannot turn into an alarm status are dropped. Only
            // mapped statuses reach storage.
            socketService.onGuardianModeMessage.mapNotNull {
                alarmMapper.toAlarmStatusOrNull(it)
            }.collect {
                storage.storeAlarm(alarmMapper.toAlarmDto(it))
            }
        }
    }

    override fun clearCachedAlarms() {
        storage.removeAlarms()
    }

    override suspend fun deleteActiveAlarms(): Resource<Unit, GuardianModeError> {
        // firstOrNull reads only the current list snapshot and does not wait for later emissions.
        val activeAlarms = alarmListFlow.firstOrNull()?.filter { it.isActive }
        // An empty active list means there is nothing to delete, so this returns AlarmNotFound
        // without any network call.
        if (activeAlarms != null && activeAlarms.isEmpty()) {
            return Resource.Error(GuardianModeError.AlarmNotFound)
        }
        // map is eager, so alarms are deleted one after another and every delete runs even after
        // an earlier one fails. Each delete fetches its own pin and shows its own notification.
        // With three active alarms where the second fails, the third is still sent and the
        // second's error is returned.
        return activeAlarms!!.map {
            deleteAlarm(it)
        }.find { !it.isSuccess }?.error?.let {
            Resource.Error(it)
        } ?: run {
            Resource.Success(Unit)
        }
    }

    override suspend fun deleteAlarm(
        alarm: GuardianModeAlarm,
    ): Resource<Unit, GuardianModeError> {
        // A failed pin fetch becomes null through getOrNull, so it is handled the same as a
        // missing or empty pin.
        val pin = withContext(dispatchers.io) { api.fetchPinToken() }.getOrNull()
        return when {
            pin.isNullOrEmpty() -> {
                Resource.Error(GuardianModeError.PinRequired)
            }

            else -> {
                val result = withContext(dispatchers.io) { alarmService.deleteAlarm(pin, alarm.id) }
                if (result.isSuccessful) {
                    Timber.d("deleteAlarm() Successfully deleted alarm with id ${alarm.id}")
                    notifications.showSuccessNotification()
                    Resource.Success(Unit)
                } else {
                    Timber.e("deleteAlarm() Unable to delete alarm with it ${alarm.id}")
                    notifications.showErrorNotification()
                    Resource.Error(alarmMapper.toAlarmError(result))
                }
            }
        }
    }

    override suspend fun enableAlarm(
        endTime: DateTime,
    ): Resource<Unit, GuardianModeError> {
        // The same mapped timestamp is sent in the request and written to the logs.
        val timestamp = alarmMapper.toTimestamp(endTime)

        val response = withContext(dispatchers.io) { alarmService.createAlarm(timestamp) }
        return if (response.isSuccessful) {
            Timber.d("enableAlarm($timestamp) Successfully created alarm")
            notifications.showSuccessNotification()
            Resource.Success(Unit)
        } else {
            Timber.e("enableAlarm($timestamp) Error creating alarm ${response.errorBody()}")
            notifications.showErrorNotification()
            Resource.Error(alarmMapper.toCreateAlarmError(response))
        }
    }

    /**
     * An empty cached list counts as no cache, so it falls through to a network fetch.
     */
    override suspend fun getAlarmList(): Resource<List<GuardianModeAlarm>, GuardianModeError> {
        // Check local storage first
        storage.cachedAlarms.firstOrNull()?.let { cached ->
            if (cached.isNotEmpty()) {
                return Resource.Success(alarmMapper.fromAlarmDtoList(cached))
            }
        }
        val response = withContext(dispatchers.io) { alarmService.getAlarmList() }
        return if (response.isSuccessful) {
            Timber.d("getAlarmList() Successfully retrieved Alarms")
            // The fetched list is written to storage, which also pushes it through alarmStatusFlow
            // and alarmListFlow.
            alarmMapper.toAlarmList(response.body()).let {
                storage.storeAlarms(alarmMapper.toAlarmDtoList(it))
                Resource.Success(it)
            }
        } else {
            Timber.e("getAlarmList() Error retrieving Alarms ${response.errorBody()}")
            Resource.Error(alarmMapper.toAlarmError(response))
        }
    }

    /**
     * Uses the same cache-first rule as getAlarmList, applied to the active alarm only.
     */
    override suspend fun getAlarmStatus(): Resource<GuardianModeAlarm.Status, GuardianModeError> {
        // Check local storage first
        storage.cachedAlarms.firstOrNull()?.let { cached ->
            if (cached.isNotEmpty()) {
                // If the cache is non-empty but no alarm is active, null is passed to the mapper.
                // The network is still skipped in that case.
                val activeAlarm = cached.find { it.active }
                return Resource.Success(alarmMapper.fromAlarmDtoToStatus(activeAlarm))
            }
        }
        // If not in storage, fetch from API
        val response = withContext(dispatchers.io) { alarmService.getAlarmStatus() }
        return if (response.isSuccessful) {
            Timber.d("getAlarmStatus() Successfully retrieved Alarm")
            // Only the single returned status is stored, via storeAlarm rather than storeAlarms.
            alarmMapper.toAlarmStatus(response.body()).let { alarmStatus ->
                storage.storeAlarm(alarmMapper.toAlarmDto(alarmStatus))
                Resource.Success(alarmStatus)
            }
        } else {
            Timber.e("getAlarmStatus() Unknown Error retrieving Alarm ${response.message()}")
            Resource.Error(alarmMapper.toAlarmError(response))
        }
    }

    override suspend fun updateAlarm(
        alarm: GuardianModeAlarm,
        newEndTime: DateTime,
    ): Resource<Unit, GuardianModeError> {
        // Uses the same pin gate as deleteAlarm: a null, empty or failed pin fetch returns
        // PinRequired before any request is sent.
        val pin = withContext(dispatchers.io) { api.fetchPinToken() }.getOrNull()

        return when {
            pin.isNullOrEmpty() -> {
                Resource.Error(GuardianModeError.PinRequired)
            }

            else -> {
                // The timestamp is converted only after the pin check has passed.
                val timestamp = alarmMapper.toTimestamp(newEndTime)
                val result =
                    withContext(dispatchers.io) {
                        alarmService.updateAlarm(pin, alarm.id, timestamp)
                    }
                if (result.isSuccessful) {
                    Timber.d("updateAlarm() Successfully updated alarm with id ${alarm.id}")
                    notifications.showSuccessNotification()
                    Resource.Success(Unit)
                } else {
                    Timber.e("updateAlarm() Unable to update alarm with it ${alarm.id}")
                    notifications.showErrorNotification()
                    Resource.Error(alarmMapper.toAlarmError(result))
                }
            }
        }
    }
}
