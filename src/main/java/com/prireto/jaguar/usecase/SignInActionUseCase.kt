/*
 * Emits true only when the auth feature toggle is on, the auth repository reports a dynamic secret
 * and the user is signed in.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInActionUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        // distinctUntilChanged filters only the toggle, so both repository checks are read again
        // only when the toggle value changes. The mapped output can still repeat a value.
        return featureToggleRepository.onAuthFeatureToggleChanged()
            .distinctUntilChanged()
            .map { authFeatureToggle ->
                authFeatureToggle
                    && authRepository.isDynamicSecret()
                    && authRepository.isSignedIn()
            }
    }
}
