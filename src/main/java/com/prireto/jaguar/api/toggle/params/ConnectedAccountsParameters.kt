/*
 * Connected-accounts parameters are either Empty or Valid with MarketToggleParameters, letting
 * callers branch exhaustively with when.
 */
package com.prireto.jaguar.api.toggle.params

sealed class ConnectedAccountsParameters {
    object Empty : ConnectedAccountsParameters()
    data class Valid(
        val marketToggleParameters: MarketToggleParameters
    ) : ConnectedAccountsParameters()
}
