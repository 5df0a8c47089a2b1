/*
 * Supplies the string resource id for the new-password hint, which follows the password-complexity
 * toggle. The class is singleton-scoped, so one instance is shared.
 */
package com.prireto.jaguar.feature.changepassword

import com.prireto.jaguar.R
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordMessageUseCase @Inject constructor(
        private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<Int>() {

    override fun buildObservable(): Observable<Int> =
            featureToggleRepository.onPasswordComplexityToggleChanged()
                    .map {
                        // For example, a true emission maps to create_account_form_instructions_2,
                        // and a later false maps to change_password_new_password_hint.
                        if (it) R.string.create_account_form_instructions_2
                        else R.string.change_password_new_password_hint
                    }
}
