/*
 * Exposes the PIN repository's stream of valid PINs as a use case, without transforming it.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveValidPinUseCase @Inject constructor(private val pinRepository: PinRepository) : UseCaseObservable<String>() {

    override fun buildObservable(): Observable<String> {
        return pinRepository.onValidPin()
    }
}
