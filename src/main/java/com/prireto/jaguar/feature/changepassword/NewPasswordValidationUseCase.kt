/*
 * Checks the given password with one of two validators, picked by the password-complexity toggle.
 * A new true or false verdict is emitted each time the toggle stream emits.
 */
package com.prireto.jaguar.feature.changepassword

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import com.prireto.jaguar.utils.password.LegacyPasswordValidator
import com.prireto.jaguar.utils.password.PasswordValidator
import com.prireto.jaguar.utils.password.UpdatedPasswordValidator
import io.reactivex.Observable
import javax.inject.Inject

class NewPasswordValidationUseCase @Inject constructor(
        private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservableWithParams<Boolean, String>() {
    override fun buildObservable(params: String): Observable<Boolean> =
            featureToggleRepository.onPasswordComplexityToggleChanged()
                    .map<PasswordValidator> {
                        if (it) UpdatedPasswordValidator()
                        else LegacyPasswordValidator()
                    }
                    .map { it.isValid(params) }
}
