/*
 * Declares the alert cache key and the storage contract; AlertStorage uses the key for reads,
 * writes, deletion and filtering change events.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.alert.models.AlertStatusDto
import kotlinx.coroutines.flow.Flow

internal const val GUARDIAN_MODE_ALERT_CACHE_KEY = "GuardianModeAlertCache"

interface GuardianAlertStorage {
    fun clearAlert()
    fun removeAlert()
    fun storeAlert(alert: AlertStatusDto)
    val cachedAlert: Flow<AlertStatusDto?>
}
