/*
 * Re-authenticates with CVP by rebuilding a login request from the current CVP user and the stored
 * user email. The given string becomes the credential beside the username. Both paths end in the
 * CVP login use case, which adds the device identifier.
 */
package com.prireto.jaguar.usecase.cvp

import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.api.cvp.CvpLoginRequest
import com.prireto.jaguar.api.cvp.CvpUser
import com.prireto.jaguar.api.data.NewSignInCredentials
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CvpReAuthUseCase @Inject constructor(
    private val cvpAuthRepository: CvpAuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val authRepository: AuthRepository,
    private val cvpLoginUseCase: CvpLoginUseCase
) : UseCaseSingleWithParams<CvpAuth, String>() {

    /**
     * Only the first emitted user info is used; an empty stream makes this Single fail.
     */
    private fun getUserEmail(): Single<String> = userInfoRepository.onUserInfoChanged()
        .firstOrError()
        .map { it.contact.emailAddress }

    override fun buildObservable(params: String): Single<CvpAuth> =
        Single.zip(
            cvpAuthRepository.getCurrentUser(),
            getUserEmail(),
            BiFunction<CvpUser, String, CvpLoginRequest> { user, email ->
                val username = if (user.isKnown()) user.username else email
                // A known CVP user supplies the username, otherwise the stored email stands in;
                // override always comes from the CVP user.
                CvpLoginRequest(NewSignInCredentials(username, params), user.isOverride)
            }
        ).flatMap { request ->
            // Without override, sign in to the core account before the CVP login
            when {
                // A failed core sign-in ends the chain before CVP login.
                request.isOverride -> cvpLoginUseCase.execute(request)
                else -> authRepository.signIn(request.credentials).flatMap { cvpLoginUseCase.execute(request) }
            }
        }
}
