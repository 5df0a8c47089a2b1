/*
 * Bundles a connectivity status with a manual-refresh status so both travel as one value.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen

import com.prireto.jaguar.usecase.ApplicationConnectivityStatus
import com.prireto.jaguar.usecase.ManualRefreshUseCase

@SuppressWarnings("KDocMissingDocumentation")
data class StolenStatusHolder(
        val connectionStatus: ApplicationConnectivityStatus,
        val refreshStatus: ManualRefreshUseCase.RefreshStatus
)
