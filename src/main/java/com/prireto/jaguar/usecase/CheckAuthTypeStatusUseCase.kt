/*
 * Combines the latest sign-in state with the sign-in action flag and maps each pair to the screen
 * or step to take next. Once both sources have emitted at least once, a new Type is emitted
 * whenever either of them emits.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.feature.signin.SignInState
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

/**
 * Gets the Type of Authentication to go ahead with.. based on the current State and the sign-in action
 */

@Singleton
class CheckAuthTypeStatusUseCase @Inject constructor(
    private val checkSignInUseCase: CheckSignInUseCase,
    private val signInActionUseCase: SignInActionUseCase
) : UseCaseObservable<CheckAuthTypeStatusUseCase.Type>() {

    enum class Type {
        ShowLanding,
        ShowMain,
        ShowMainWithNoVehicles,
        ShowEnhancement,
        LoadMinDataRelay
    }

    /**
     * A true action flag leads to ShowEnhancement whatever the state. A signed-in state with
     * cached minimal data goes to the main screen, with or without vehicles depending on
     * hasValidVehicles, and any other state falls back to LoadMinDataRelay.
     */
    private fun toAuthType(pair: Pair<SignInState, Boolean>): Type {
        val (state, isAuth) = pair
        return when {
            isAuth -> Type.ShowEnhancement
            state is SignInState.SignedOut -> Type.ShowLanding
            state is SignInState.SignedInCachedMinData -> {
                if (state.hasValidVehicles) {
                    Type.ShowMain
                } else {
                    Type.ShowMainWithNoVehicles
                }
            }
            state is SignInState.SignedInCachedMinDataNoVehiclesNotAllowed -> {
                Type.ShowMain
            }
            else -> Type.LoadMinDataRelay
        }
    }

    public override fun buildObservable(): Observable<Type> {
        return Observables.combineLatest(
            checkSignInUseCase.execute(),
            signInActionUseCase.execute()
        ).map(::toAuthType)
    }

}
