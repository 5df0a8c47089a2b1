/*
 * Registers the alert feature's Koin singletons, mirroring the alarm setup: a mapper under its
 * concrete class, then service, storage and repository under their Guardian interfaces. The
 * repository is built last in the dependency chain, so its get() calls pull in the service,
 * storage and mapper defined here. Each instance is created once, on first request.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.alert.api.AlertRepository
import com.prireto.feature.guardianmode.alert.api.AlertService
import com.prireto.feature.guardianmode.alert.api.AlertStorage
import com.prireto.feature.guardianmode.alert.api.GuardianAlertRepository
import com.prireto.feature.guardianmode.alert.api.GuardianAlertService
import com.prireto.feature.guardianmode.alert.api.GuardianAlertStorage
import com.prireto.feature.guardianmode.alert.models.AlertMapper
import org.koin.core.module.Module

/** Koin definitions for Alert feature. */
internal object AlertModuleConfig {
    /** Defines alert-related dependencies. */
    fun Module.defineModule() {
        // Left under its concrete type because the repository's alertMapper argument requests
        // AlertMapper itself.
        single {
            AlertMapper(
                gson = get(),
            )
        }

        // Alert Service
        single<GuardianAlertService> {
            AlertService(
                apiProvider = get(), // GuardianModeApi
                dispatchers = get(), // DispatcherProvider
            )
        }

        // Alert Storage
        single<GuardianAlertStorage> {
            // Callers must ask for GuardianAlertStorage, since AlertStorage is not registered
            // under its own class.
            AlertStorage(
                storageProvider = get(),
            )
        }

        // Alert Repository
        single<GuardianAlertRepository> {
            // A type without a definition in any loaded module makes this factory throw on first
            // resolution.
            AlertRepository(
                apiProvider = get(), // GuardianModeApi
                alertService = get(), // GuardianAlertService
                socketService = get(), // GuardianModeSocketService
                notificationService = get(), // GuardianModeNotifications
                storage = get(), // GuardianAlertStorage
                dispatchers = get(), // DispatcherProvider
                alertMapper = get(), // AlertMapper
            )
        }
    }
}
