/*
 * Registers the alarm feature's mapper, service, storage and repository as Koin singletons, so
 * each consumer in the container shares one instance of each. The service, storage and repository
 * are bound under their Guardian interfaces, and the repository's get() calls resolve by type to
 * those bindings plus the mapper. Koin builds each definition lazily on first request, so their
 * order here does not matter.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.alarm.api.AlarmRepository
import com.prireto.feature.guardianmode.alarm.api.AlarmService
import com.prireto.feature.guardianmode.alarm.api.AlarmStorage
import com.prireto.feature.guardianmode.alarm.api.GuardianAlarmRepository
import com.prireto.feature.guardianmode.alarm.api.GuardianAlarmService
import com.prireto.feature.guardianmode.alarm.api.GuardianAlarmStorage
import com.prireto.feature.guardianmode.alarm.models.AlarmMapper
import org.koin.core.module.Module

/** Koin definitions for Alarm feature. */
internal object AlarmModuleConfig {
    /** Defines alarm-related dependencies. */
    fun Module.defineModule() {
        single {
            AlarmMapper(get()) // Needs Gson
        }

        // Alarm Service
        single<GuardianAlarmService> {
            // Bound only under GuardianAlarmService, so the repository's alarmService argument
            // resolves to this instance.
            AlarmService(
                apiProvider = get(), // GuardianModeApi
                dispatchers = get(), // DispatcherProvider
            )
        }

        // Alarm Storage
        single<GuardianAlarmStorage> {
            AlarmStorage(
                storageProvider = get(),
            )
        }

        // Alarm Repository
        single<GuardianAlarmRepository> {
            // If any requested type has no definition in a loaded module, Koin throws when this
            // repository is first resolved.
            AlarmRepository(
                api = get(), // GuardianModeApi
                alarmService = get(), // GuardianAlarmService
                socketService = get(), // GuardianModeSocketService
                notifications = get(), // GuardianModeNotifications
                storage = get(), // GuardianAlarmStorage
                dispatchers = get(), // DispatcherProvider
                alarmMapper = get(), // AlarmMapper
            )
        }
    }
}
