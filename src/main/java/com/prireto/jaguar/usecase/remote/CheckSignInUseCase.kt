/*
 * Maps each value of the login-without-vehicles toggle to a SignInState by reading the auth,
 * min-data and vehicle repositories at that moment. Only toggle emissions produce a new state, so
 * changes in sign-in or cached data show up with the next toggle value.
 */
package com.prireto.jaguar.usecase.remote

import com.prireto.jaguar.api.MinDataRepository
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.signin.SignInState
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case which determines the [SignInState] of the user based on their local data
 * and the login without vehicles feature toggle
 */
@Singleton
class CheckSignInUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val minDataRepository: MinDataRepository,
    private val vehicleRepository: VehicleRepository) : UseCaseObservable<SignInState>() {

    /**
     * Branches are checked in order, so being signed out wins over any cached data, and a
     * signed-in user without cached min data gets SignedInLoadMinData whatever the toggle. For
     * example, signed in, data cached, toggle on and zero provisioned vehicles give
     * SignedInCachedMinData(false).
     */
    private fun resolveSignInState(isLoginWithoutVehiclesEnabled: Boolean): SignInState {
        return when {
            !authRepository.isSignedIn() -> SignInState.SignedOut
            minDataRepository.isMinDataCached() && isLoginWithoutVehiclesEnabled -> {
                val hasVin = vehicleRepository.getNumProvisionedVehicles() > 0
                SignInState.SignedInCachedMinData(hasVin)
            }
            minDataRepository.isMinDataCached() && !isLoginWithoutVehiclesEnabled -> {
                SignInState.SignedInCachedMinDataNoVehiclesNotAllowed
            }
            else -> {
                SignInState.SignedInLoadMinData
            }
        }
    }

    override fun buildObservable(): Observable<SignInState> {
        return featureToggleRepository.onLoginWithoutVehicleFeatureToggle()
            .map { resolveSignInState(it) }
    }

}
