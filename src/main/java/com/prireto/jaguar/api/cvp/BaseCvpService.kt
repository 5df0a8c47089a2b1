package com.prireto.jaguar.api.cvp

import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import okhttp3.OkHttpClient

abstract class BaseCvpService constructor(
    private val pinnedClient: OkHttpClient,
    private val unpinnedClient: OkHttpClient,
    private val environmentRepository: EnvironmentRepository
) {

    /**
     * Like client, this is re-evaluated on every read, so it follows environment switches. Only
     * the exact type "production" selects the production key.
     */
    val cvpAppId: String
        get() = if (environmentRepository.activeEnvironmentType == ProductionType) CVP_APP_KEY_PROD else CVP_APP_KEY_DEV

    // Chosen on every read: certificate pinning only applies in production
    val client: OkHttpClient
        get() = if (environmentRepository.activeEnvironmentType != ProductionType) unpinnedClient else pinnedClient

    companion object {
        private const val ProductionType = "production"
        private const val CVP_APP_KEY_PROD = "CVP_APP_ID_PRODUCTION_PLACEHOLDER"
        private const val CVP_APP_KEY_DEV = "CVP_APP_ID_DEVELOPMENT_PLACEHOLDER"
    }
}
