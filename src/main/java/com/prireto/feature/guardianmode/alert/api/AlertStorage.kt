/*
 * Caches the guardian-mode alert in key-value storage and exposes it as a flow. A coroutine
 * started at construction emits the stored value, then re-reads it and emits again whenever the
 * provider reports that the alert key changed.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.alert.models.AlertStatusDto
import com.prireto.feature.guardianmode.storage.StorageProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class AlertStorage(
    private val storageProvider: StorageProvider
) : GuardianAlertStorage {

    /**
     * A replay of one gives a late collector the latest read at once; null means nothing is stored
     * or the entry has expired.
     */
    override val cachedAlert = MutableSharedFlow<AlertStatusDto?>(replay = 1)

    init {
        storageProvider.storageScope.launch {
            cachedAlert.emit(readStoredAlert())

            // Re-read the cached alert whenever its storage key changes
            storageProvider.onStorageKeyChangedFlow
                .filter { it == GUARDIAN_MODE_ALERT_CACHE_KEY }
                .collect {
                    cachedAlert.emit(readStoredAlert())
                }
        }
    }

    private fun readStoredAlert(): AlertStatusDto? {
        val vehicleAlert = storageProvider.getAny(GUARDIAN_MODE_ALERT_CACHE_KEY, AlertStatusDto::class.java)
        // An expired entry reads as null, so collectors see no alert.
        return if (storageProvider.hasNotExpired(vehicleAlert)) vehicleAlert.data else null
    }

    /**
     * Writes a default DTO instead of deleting the key, unlike removeAlert below.
     */
    override fun clearAlert() {
        storeAlert(AlertStatusDto())
    }

    override fun removeAlert() {
        storageProvider.clearKeys(GUARDIAN_MODE_ALERT_CACHE_KEY)
    }

    override fun storeAlert(alert: AlertStatusDto) {
        // Launched, so the write may finish after this call returns.
        storageProvider.storageScope.launch {
            storageProvider.putAny(GUARDIAN_MODE_ALERT_CACHE_KEY, alert)
        }
    }
}
