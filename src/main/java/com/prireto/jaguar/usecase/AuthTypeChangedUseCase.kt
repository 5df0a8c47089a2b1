/*
 * Relays the auth repository's change notifications unchanged, as Unit events from a singleton use
 * case.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthTypeChangedUseCase @Inject constructor(
    private val repository: AuthRepository
) : UseCaseObservable<Unit>() {

    override fun buildObservable(): Observable<Unit> = repository.onAuthChanged()
}
