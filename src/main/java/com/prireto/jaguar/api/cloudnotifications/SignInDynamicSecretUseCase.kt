/*
 * Once the user subscribes to push, caches dynamic secrets from either the push stream or the
 * repository's present-secret stream and passes them on. Every secret is written through
 * AuthRepository whatever its timestamp, with no newer-than check.
 */
package com.prireto.jaguar.api.cloudnotifications

import com.prireto.jaguar.api.cloudnotifications.CloudNotifications.Companion.FCM_NOTIFICATIONS
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SignInDynamicSecretUseCase @Inject constructor(
        @Named(FCM_NOTIFICATIONS) private val cloudNotifications: CloudNotifications,
        private val authRepository: AuthRepository,
        @param:Named("computation") private val computationScheduler: Scheduler) : UseCaseObservable<DynamicSecretMessage>() {

    override fun buildObservable(): Observable<DynamicSecretMessage> {
        // flatMap keeps earlier merged streams running, so each further push-subscribe signal adds
        // another concurrent merge.
        return authRepository.onSubscribeToPush().flatMap { mergeDynamicSecretStreams(it) }
    }

    private fun mergeDynamicSecretStreams(unit: Unit): ObservableSource<DynamicSecretMessage> {
        return Observable.merge(cloudNotifications.onDynamicSecretReceived(), authRepository.onDynamicSecretPresent())
                .doOnNext { cacheDynamicSecret(it) }
                .timeout(10, TimeUnit.SECONDS, computationScheduler)
    }

    private fun cacheDynamicSecret(message: DynamicSecretMessage) {
        authRepository.cacheDynamicSecret(message)
    }
}
