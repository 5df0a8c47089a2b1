/*
 * Supplies an authorization header value of the form "Bearer <token>". It reuses an OAuth token
 * kept in storage until the token is within five minutes of expiry, and otherwise fetches a new
 * one with client credentials. getAuthToken reads storage and falls back to requestNewToken when
 * nothing is stored. It then checks expiry and formats the header. requestNewToken turns the
 * relative lifetime into an absolute time and writes the token back under AUTH_KEY before emitting
 * it, so later calls find it.
 */
package com.prireto.cloudfeedback.data.repository

import com.prireto.cloudfeedback.data.datasource.api.AuthorizationService
import com.prireto.cloudfeedback.data.datasource.schedule.SchedulerProvider
import com.prireto.cloudfeedback.data.datasource.storage.StorageService
import com.prireto.cloudfeedback.data.models.OAuthToken
import com.prireto.cloudfeedback.data.models.SafeResult
import com.prireto.cloudfeedback.domain.models.AuthCredential
import com.prireto.cloudfeedback.domain.repository.AuthRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class AuthRepositoryImpl(private val authCredential: AuthCredential,
                                  private val authorizationService: AuthorizationService,
                                  private val storageService: StorageService,
                                  private val schedulerProvider: SchedulerProvider) : AuthRepository {

    companion object {
        const val GRANT_TYPE = "client_credentials"
        const val AUTH_PREFIX = "Bearer"
        const val AUTH_KEY = ".auth_key"
        /**
         * This is 300,000 ms, taken off the expiry so that a token about to lapse is renewed
         * before it is used.
         */
        val EXPIRY_THRESHOLD = TimeUnit.MINUTES.toMillis(5)
    }

    override fun getAuthToken(): Single<String> {
        return Single.fromCallable { storageService.get(AUTH_KEY, OAuthToken::class.java) }
            .flatMap {
                when (it) {
                    is SafeResult.Success -> Single.just(it.value)
                    is SafeResult.Nothing -> requestNewToken()
                }
            }
            .flatMap {
                // Example: with expiresAt at 1,000,000 ms the stored token is used until the clock
                // passes 700,000 ms, then replaced; a token just fetched is checked here too.
                if (System.currentTimeMillis() > it.expiresAt - EXPIRY_THRESHOLD) {
                    requestNewToken()
                } else {
                    Single.just(it)
                }
            }
            .map { "$AUTH_PREFIX ${it.accessToken}" }
    }

    private fun requestNewToken(): Single<OAuthToken> {
        return authorizationService.requestAccessToken(GRANT_TYPE,
                                                       authCredential.clientId,
                                                       authCredential.clientSecret)
            .map { OAuthToken(it.token, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(it.expiresIn)) }
            .flatMap { Single.fromCallable { storageService.put(AUTH_KEY, it); it } }
            .subscribeOn(schedulerProvider.io())
    }
}
