/*
 * Clears the HERE authentication, the send-to-car route, place and sync repositories and the HERE
 * map repository in a single Completable that runs on subscription.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.here.HereMapRepository
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable

import io.reactivex.Completable

import javax.inject.Inject

class SignOutFlavourUseCase @Inject constructor(
    private val hereAuthRepository: HereAuthRepository,
    private val sendToCarRouteRepository: SendToCarRouteRepository,
    private val sendToCarPlaceRepository: SendToCarPlaceRepository,
    private val sendToCarSyncRepository: SendToCarSyncRepository,
    private val hereMapRepository: HereMapRepository
) : UseCaseCompletable() {

    override fun buildCompletable(): Completable {
        // If any clear throws, fromCallable reports the error through onError and the repositories
        // after it in clearAll are not cleared, so the order matters when steps are added.
        return Completable.fromCallable {
            clearAll()
        }
    }

    private fun clearAll() {
        hereAuthRepository.clear()
        sendToCarRouteRepository.clear()
        sendToCarPlaceRepository.clear()
        sendToCarSyncRepository.clear()
        hereMapRepository.clear()
    }
}
