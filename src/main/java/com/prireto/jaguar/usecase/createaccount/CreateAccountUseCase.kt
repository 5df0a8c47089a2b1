/*
 * Creates an account through the auth repository, then adjusts the result by the
 * password-complexity toggle, so password-specific failures reach callers only when that check is
 * enabled.
 */
package com.prireto.jaguar.usecase.createaccount

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateAccountUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseSingleWithParams<CreateAccountResult, CreateAccountData>() {

    /**
     * The toggle is read once, after creation succeeds; if its stream completes without a value,
     * firstOrError fails the Single.
     */
    override fun buildObservable(params: CreateAccountData): Single<CreateAccountResult> =
        authRepository.createAccount(params).flatMap { result ->
                featureToggleRepository.onPasswordComplexityToggleChanged()
                    .firstOrError()
                    .map { isPasswordComplexityEnabled ->
                        if (!isPasswordComplexityEnabled) {
                            when (result) {
                                // With the toggle off, PASSWORD_INVALID becomes UNKNOWN_ERROR,
                                // while USER_ALREADY_EXISTS passes through unchanged.
                                CreateAccountResult.DICTIONARY_CHECK_FAILED, CreateAccountResult.PASSWORD_INVALID -> CreateAccountResult.UNKNOWN_ERROR
                                else -> result
                            }
                        } else result
                    }
        }
}
