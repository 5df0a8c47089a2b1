/*
 * Wraps the PIN repository's validity check as an observable use case.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckHasValidPinUseCase @Inject constructor(private val pinRepository: PinRepository) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        // fromCallable defers the check to subscription time, so each subscriber queries the
        // repository again and gets one value, or an error if the check throws.
        return Observable.fromCallable {
            pinRepository.hasValidPin()
        }
    }
}
