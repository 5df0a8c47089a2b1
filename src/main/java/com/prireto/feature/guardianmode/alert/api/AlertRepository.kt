/*
 * Keeps the Guardian Mode alert in local storage up to date and exposes it as a flow. Alerts
 * pushed over the socket and alerts from a successful status request are both written into
 * storage, so alertStatusFlow observers see every stored change mapped back to a
 * GuardianModeAlert. Clearing alerts sends a PIN to the service, either passed in or fetched as a
 * token, and shows a success or error notification. Network calls run on the IO dispatcher, and
 * results come back wrapped in Resource.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alert.models.AlertMapper
import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications
import com.prireto.feature.guardianmode.socket.GuardianModeSocketService
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AlertRepository(
    private val apiProvider: GuardianModeApi,
    private val alertService: GuardianAlertService,
    socketService: GuardianModeSocketService,
    private val notificationService: GuardianModeNotifications,
    private val storage: GuardianAlertStorage,
    private val dispatchers: DispatcherProvider,
    private val alertMapper: AlertMapper
) : GuardianAlertRepository {

    /**
     * Built from storage rather than the network, so it emits whatever the socket collector or
     * getAlertStatus last stored.
     */
    override val alertStatusFlow: Flow<GuardianModeAlert> =
        storage.cachedAlert.map { alertDto ->
            alertMapper.fromAlertStatusDto(alertDto)
        }

    init {
        // Cache every alert pushed over the Guardian Mode socket
        socketService.serviceScope.launch {
            // mapNotNull drops socket messages the mapper does not read as an alert, so only
            // alerts reach storage; this collector runs in serviceScope, not in a scope owned by
            // this repository.
            socketService.onGuardianModeMessage.mapNotNull { message ->
                alertMapper.toAlertStatusOrNull(message)
            }.collect { alert ->
                storage.storeAlert(alertMapper.toAlertStatusDto(alert))
            }
        }
    }

    override fun clearCachedAlert() {
        storage.removeAlert()
    }

    override suspend fun getAlertStatus(): Resource<GuardianModeAlert, GuardianModeError> {
        val response = withContext(dispatchers.io) {
            alertService.getAlertStatus()
        }
        if (response.isSuccessful) {
            Timber.d("getAlertStatus() Successfully retrieved active alert")
            // The status code is passed along with the body, which may be null, so the mapper can
            // tell responses apart by code.
            val alert = alertMapper.toAlertStatus(response.code(), response.body())
            storage.storeAlert(alertMapper.toAlertStatusDto(alert))
            return Resource.Success(alert)
        }
        Timber.e("getAlertStatus() Unknown error retrieving Alert ${response.message()}")
        return Resource.Error(alertMapper.toAlertError(response))
    }

    override suspend fun clearActiveAlerts(): Resource<Unit, GuardianModeError> =
        when (val pinToken = withContext(dispatchers.io) { apiProvider.fetchPinToken() }.getOrNull()) {
            null, "" -> Resource.Error(GuardianModeError.PinRequired)
            else -> clearActiveAlerts(pinToken)
        }

    override suspend fun clearActiveAlerts(pin: String): Resource<Unit, GuardianModeError> {
        val response = withContext(dispatchers.io) {
            alertService.clearActiveAlerts(pin)
        }
        if (response.isSuccessful) {
            Timber.d("clearActiveAlerts() Successfully cleared Guardian Mode Alerts")
            notificationService.showSuccessNotification()
            // The cached alert is cleared only on success; on failure storage keeps the old alert.
            storage.clearAlert()
            return Resource.Success(data = Unit)
        }
        Timber.e("clearActiveAlerts() Unable to clear Guardian Mode Alerts ${response.message()}")
        notificationService.showErrorNotification()
        return Resource.Error(alertMapper.toAlertError(response))
    }
}
