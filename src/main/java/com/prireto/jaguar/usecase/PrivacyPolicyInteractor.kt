/*
 * Gives fixed results for privacy policy operations. Each call finishes at once with a constant,
 * except waitForTimer, which never emits or terminates.
 */
package com.prireto.jaguar.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PrivacyPolicyInteractor @Inject constructor() {
    fun checkUpdates(): Completable = Completable.complete()
    fun getLink(): Single<String> = Single.just("")
    /**
     * Emits false once, then completes.
     */
    fun onPrivacyPolicyAvailable(): Observable<Boolean> = Observable.just(false)
    fun startDataTransferring(): Single<Unit> = Single.just(Unit)
    fun stopDataTransferring(): Single<Unit> = Single.just(Unit)
    fun waitForTimer(): Observable<Boolean> = Observable.never()
    fun acceptVersion() = Unit
}
