package com.prireto.jaguar.api.connectedaccounts

import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider
import com.prireto.jaguar.api.connectedaccounts.dto.DisconnectAccountResponse
import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.api.cvp.CvpAuthInvalidException
import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.repository.AuthRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connected accounts of the signed-in user. Each call needs a valid cached CVP token; a missing,
 * expired or rejected one fails with CvpAuthInvalidException and invalidates the cached token, so
 * the caller can ask the user to authenticate again.
 */
@Singleton
class ConnectedAccountRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val cvpAuthRepository: CvpAuthRepository,
    private val connectedAccountService: ConnectedAccountService
) {

    fun getProviders(): Single<List<ConnectedAccountProvider>> =
        withCvpToken { cvpAuth ->
            authRepository.executeAuthTask { auth ->
                connectedAccountService.getProviders(cvpAuth.accessToken, auth.deviceId)
            }
        }

    fun getConnectedAccountLink(providerId: String): Single<ConnectedAccountLink> =
        withCvpToken { cvpAuth ->
            authRepository.executeAuthTask { auth ->
                connectedAccountService.getConnectedAccountLink(cvpAuth.accessToken, auth.deviceId, providerId)
            }
        }

    fun disconnectAccount(providerId: String): Single<DisconnectAccountResponse> =
        withCvpToken { cvpAuth ->
            authRepository.executeAuthTask { auth ->
                connectedAccountService.disconnectAccount(cvpAuth.accessToken, auth.deviceId, providerId)
            }
        }

    private fun <T> withCvpToken(call: (CvpAuth) -> Single<T>): Single<T> =
        cvpAuthRepository.getCachedAccessToken()
            .flatMap { cvpAuth -> if (cvpAuth.isValid()) call(cvpAuth) else Single.error(CvpAuthInvalidException()) }
            .doOnError { if (it is CvpAuthInvalidException) cvpAuthRepository.invalidateAuthTokenForUser() }
}
