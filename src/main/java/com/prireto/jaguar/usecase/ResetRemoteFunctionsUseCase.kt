/*
 * Clears remote-function notifications and statuses, then sets the notification stream up again,
 * all in a single Completable.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.remote.NotificationRepository
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable

import io.reactivex.Completable

import javax.inject.Inject

class ResetRemoteFunctionsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val remoteFunctionStatusRepository: RemoteFunctionStatusRepository
) : UseCaseCompletable() {

    override fun buildCompletable(): Completable {
        // fromCallable runs the reset only when the Completable is subscribed to. An exception
        // from any step is delivered as onError, and the steps after it are skipped.
        return Completable.fromCallable {
            resetAll()
        }
    }

    private fun resetAll() {
        notificationRepository.clear()
        remoteFunctionStatusRepository.resetRemoteRepositories()
        notificationRepository.setupNotificationObservable()
    }
}
