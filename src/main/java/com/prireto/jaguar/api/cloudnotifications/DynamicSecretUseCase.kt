/*
 * Relays every dynamic secret received from push and caches it in AuthRepository as each item
 * passes. The cached copy is kept only when its timestamp is strictly newer.
 */
package com.prireto.jaguar.api.cloudnotifications

import com.prireto.jaguar.api.cloudnotifications.CloudNotifications.Companion.FCM_NOTIFICATIONS
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DynamicSecretUseCase @Inject constructor(
        @Named(FCM_NOTIFICATIONS) private val cloudNotifications: CloudNotifications,
        private val authRepository: AuthRepository) : UseCaseObservable<DynamicSecretMessage>() {

    // Caches the incoming secret unless both timestamps are known and the cached one is newer
    private fun cacheIfNewer(message: DynamicSecretMessage) {
        val dynamicSecret = authRepository.dynamicSecret
        if (dynamicSecret == null || message.eventTimestamp == null ||
                dynamicSecret.eventTimestamp == null) {
            authRepository.cacheDynamicSecret(message)
        } else {
            // Timestamps compare as Strings, character by character. An incoming "0500" against a
            // cached "0400" is cached, and an equal timestamp also replaces the cached secret.
            if (message.eventTimestamp >= dynamicSecret.eventTimestamp) {
                authRepository.cacheDynamicSecret(message)
            }
        }
    }

    override fun buildObservable(): Observable<DynamicSecretMessage> {
        // Caching happens in doOnNext, before downstream subscribers see the message.
        return cloudNotifications.onDynamicSecretReceived()
                .doOnNext { cacheIfNewer(it) }
    }
}
