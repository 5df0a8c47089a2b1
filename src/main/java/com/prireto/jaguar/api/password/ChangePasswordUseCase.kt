/*
 * Changes a password through the repository, then reads the password-complexity toggle once. When
 * the toggle is false, it turns password-invalid and dictionary-check errors into a generic error.
 * Other responses pass through unchanged.
 */
package com.prireto.jaguar.api.password

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.feature.changepassword.dto.PasswordTokenPair
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangePasswordUseCase @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseSingleWithParams<AccountSecurityResponse, PasswordTokenPair>() {

    override fun buildObservable(params: PasswordTokenPair): Single<AccountSecurityResponse> =
        changePasswordRepository
            .changePassword(params.accessToken, params.newPassword)
            .flatMap { result -> resolvePasswordResult(result) }

    /**
     * Only the first toggle value is used; if the toggle stream completes without emitting,
     * firstOrError fails the Single.
     */
    private fun resolvePasswordResult(result: AccountSecurityResponse): Single<AccountSecurityResponse> =
           featureToggleRepository
                .onPasswordComplexityToggleChanged()
                .firstOrError()
                .map { isNotDevelopment ->
                    var finalResult = result
                    // The lambda parameter named isNotDevelopment holds the toggle value, and the
                    // error remapping happens only when it is false.
                    if (!isNotDevelopment) {
                        if (result.type == AccountSecurityResponse.ResponseType.ERROR) {
                            // An ERROR response must carry an ApiErrorException here; any other
                            // exception type makes the cast throw inside map and fails the Single.
                            val cause = (result.exception as ApiErrorException).apiErrorCause
                            if (cause == ApiErrorCause.PASSWORD_INVALID
                                    || cause == ApiErrorCause.DICTIONARY_CHECK_FAILED) {
                                // Example: with the toggle false and cause
                                // DICTIONARY_CHECK_FAILED, a new error with GENERIC_ERROR is
                                // returned. With the toggle true, the original cause is kept.
                                finalResult = AccountSecurityResponse.error(ApiErrorException(ApiErrorCause.GENERIC_ERROR))
                            }
                        }
                    }
                    finalResult
                }
}
